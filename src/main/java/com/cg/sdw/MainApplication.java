/*
 * Runs process-wide setup at startup. AppHelper is set up in every process. The cache, request
 * queue, Umeng analytics and Bugly crash and upgrade reporting are set up only when the current
 * process name equals the package name. The Application object is kept in a static field for
 * getInstance.
 */
package com.cg.sdw;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.core.AppHelper;
import app.core.main.data.cache.CacheManager;
import app.core.main.data.remote.api.request.RequestQueue;
import app.helper.DeviceInfo;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

public class MainApplication extends Application {
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so getInstance returns this object during the calls below.
        instance = this;

        final String packageName = getPackageName();
        // Looked up from this process's pid. An empty or null name makes the check below skip all
        // SDK setup.
        final String processName = DeviceInfo.getProcessName(android.os.Process.myPid());

        AppHelper.init(instance);

        // 仅在主进程中初始化第三方SDK
        if (!TextUtils.isEmpty(processName) && packageName.equals(processName)) {
            Log.i("AppLog", "QLApplication init main2");
            CacheManager.init(instance);
            RequestQueue.init(this);

            UMConfigure.setLogEnabled(false);
            String umeng_app_key = AppHelper.INSTANCE.getAppKey();
            String umeng_channel = "def";
            // preInit is called before init, with the same key and channel.
            UMConfigure.preInit(instance, umeng_app_key, umeng_channel);
            UMConfigure.init(instance, umeng_app_key, umeng_channel, UMConfigure.DEVICE_TYPE_PHONE, null);

            Beta.autoInit = true;
            // Automatic upgrade checks are off on the first launch and on for later launches.
            Beta.autoCheckUpgrade = !AppHelper.INSTANCE.isFirstLaunch();
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            // Inside this branch processName is non-empty and equals packageName, so the argument
            // is true.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            String bugly_app_id = AppHelper.INSTANCE.getAppId();
            AppHelper.INSTANCE.getAppSecret();
            Bugly.init(instance, bugly_app_id, false, strategy);
        }

        AppHelper.init(this);
    }


    public static Application getInstance()
    {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the secondary dex files are installed before
        // the setup above needs classes from them.
        MultiDex.install(base);
    }
}
