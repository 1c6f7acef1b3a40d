/*
 * Looks up an installed application by process name. Either constructor takes a one-time snapshot
 * of installed applications from the package manager, and getInfo scans that snapshot in order.
 */
package com.ralnevan.autocleanmemory.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

public class PackagesInfo {

    /**
     * Holds ApplicationInfo entries; apps installed after construction are not seen.
     */
    private List appList;

    public PackagesInfo(Context appContext) {
        PackageManager pm = appContext.getApplicationContext().getPackageManager();
        appList =  pm.getInstalledApplications(0);
    }

    /**
     * The String argument is not read; this variant asks for each entry's metadata too.
     */
    public PackagesInfo(Context appContext, String n) {
        PackageManager pm = appContext.getApplicationContext().getPackageManager();
        appList =  pm.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public ApplicationInfo getInfo(String processName) {
        // Null is returned for a null processName or when no application's processName matches.
        ApplicationInfo info = null;
        if (processName != null) {
            // Stops at the first match; without one, null is returned
            for(Object i : appList){
                info = (ApplicationInfo) i;
                String s = info.processName;
                if (processName.equals(s)) {
                    Log.d("SHORT: ",processName+" "+s);
                    break;
                }
                // Clearing here keeps a non-matching last entry from being returned.
                info = null;
            }
        }
        return info;
    }
}
