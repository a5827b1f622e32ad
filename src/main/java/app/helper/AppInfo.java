/*
 * Plain holder for one app's package name, label, icon and launch intent, with a shared EMPTY
 * sentinel; the app list comes from DeviceInfo.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.List;

public class AppInfo {

    public static final AppInfo EMPTY = new AppInfo();
    public String pkgName;
    public String appName;
    public Drawable appIcon;
    public Intent appIntent;

    public static List<AppInfo> getAppList(Context context) {
        return DeviceInfo.getInstalledApps(context);
    }

    public boolean isEmpty() {
        // Identity comparison: only the EMPTY instance counts, so a separate instance with all
        // fields null is still not empty.
        return this == EMPTY;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", appName='" + appName + '\'' +
                ", appIcon=" + appIcon +
                ", appIntent=" + appIntent +
                '}';
    }
}
