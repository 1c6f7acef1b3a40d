/*
 * Checks, under Robolectric, that PackagesInfo finds the installed package whose application
 * process name matches a given name, and returns null otherwise.
 */
package com.ralnevan.autocleanmemory.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.*;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void install(String name) {
        ApplicationInfo a = new ApplicationInfo();
        a.processName = name + ":p";
        a.metaData = new Bundle();
        // The metadata value echoes the package name so the second test can confirm metadata
        // reaches the returned info.
        a.metaData.putString("k", name);
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.applicationInfo = a;
        shadowOf(context.getPackageManager()).installPackage(p);
    }

    @Test
    public void getInfoFindsAppByProcessName() {
        install("x.mail");
        install("x.music");
        PackagesInfo info = new PackagesInfo(context);
        assertEquals("x.music", info.getInfo("x.music:p").packageName);
        assertEquals("x.mail", info.getInfo("x.mail:p").packageName);
        // A null process name must give null rather than throw.
        assertNull(info.getInfo(null));
        assertNull(info.getInfo("x.music"));
    }

    @Test
    public void getInfoWithMetaData() {
        install("x.music");
        assertEquals("x.music",
                new PackagesInfo(context, "m").getInfo("x.music:p").metaData.getString("k"));
    }
}
