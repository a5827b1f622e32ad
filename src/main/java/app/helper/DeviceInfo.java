/*
 * Gathers facts about the device and its apps: process names, this app's label and version, the
 * Android ID and the apps the launcher can start. Instances only write strings into the
 * device_info preferences. The static oaid field is a single value shared by every caller.
 */
package app.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo {

    public static String oaid;

    private final SharedPreferences prefs;

    private DeviceInfo(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("device_info", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new object on every call, and every one of them writes to the same device_info
     * preference file.
     */
    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * The name of the process with this pid: this process's own name, or another's from /proc.
     */
    public static String getProcessName(int pid) {
        // This process's own name comes from Application.getProcessName, which needs API level 28
        // or later.
        if (pid == android.os.Process.myPid()) {
            return Application.getProcessName();
        }
        // For other processes, /proc/<pid>/cmdline holds the command line with NUL-separated
        // arguments. The name is the bytes up to the first NUL, reading at most 256.
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            // read returns -1 on an empty stream, and clamping that to 0 turns it into an empty
            // name.
            int len = Math.max(in.read(buf), 0);
            int end = 0;
            while (end < len && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end).trim();
        } catch (IOException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string if the package manager does not know this package.
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The apps that the launcher can start, with their names, icons and start intents.
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        // There is one entry per launcher activity, so a package with two launcher activities
        // appears twice. appIntent is the package's launch intent, which can be null.
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            AppInfo app = new AppInfo();
            app.pkgName = info.activityInfo.packageName;
            app.appName = info.loadLabel(pm).toString();
            app.appIcon = info.loadIcon(pm);
            app.appIntent = pm.getLaunchIntentForPackage(app.pkgName);
            apps.add(app);
        }
        return apps;
    }
}
