/*
 * Keeps one process-wide Application reference and hands it out. When none has been supplied, it
 * falls back to asking the framework's ActivityThread for the current application through
 * reflection. The static field starts from AppProvider, and getApplication fills it lazily through
 * setApplication. Once a value is stored, setApplication replaces it only with an instance of a
 * different class. Also offers a null-tolerant check for whether an activity is unusable, and a
 * listing of installed packages.
 */
package app.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class ActivityChecker {

    /**
     * Assigned once when the class loads; if it is null here, getApplication resolves it on first
     * use.
     */
    public static Application application = AppProvider.getApplication();

    public static void setApplication(Application application) {
        // With nothing stored yet, a null argument triggers the reflective lookup, which throws
        // instead of returning null when it fails.
        if (ActivityChecker.application == null) {
            if (application == null) {
                ActivityChecker.application = getApplicationByReflection();
                return;
            }
            ActivityChecker.application = application;
            return;
        }
        // Once set, a non-null argument of the same class is ignored, so only a different
        // Application subclass replaces the stored one.
        if (application != null && application.getClass() != ActivityChecker.application.getClass()) {
            ActivityChecker.application = application;
        }
    }

    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        // Only reached when nothing is stored; the result is passed to setApplication so later
        // calls return the cached value.
        Application app = getApplicationByReflection();
        setApplication(app);
        return app;
    }

    public static boolean isActivityDead(final Activity activity) {
        // Null is tested first so isDestroyed and isFinishing are never called on a null activity;
        // a finishing but not yet destroyed activity also counts as dead.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for the basic PackageInfo fields only, with no activities, permissions or
        // signatures filled in.
        return pm.getInstalledPackages(0);
    }

    public static Application getApplicationByReflection() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Reached only after one of the reflective exceptions was caught and printed, so every
        // failure path ends in the same NullPointerException and the method never returns null.
        throw new NullPointerException("u should init first");
    }
}
