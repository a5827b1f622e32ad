package app.common.core.util;

import android.content.Context;

public class BatteryUtils {

    /**
     * The battery's design capacity in mAh from the system's power profile, 0 where it is unknown.
     */
    public static double getBatteryCapacity(Context context) {
        try {
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context);
            return (double) profile.getMethod("getBatteryCapacity").invoke(instance);
        } catch (Exception | LinkageError e) {
            return 0;
        }
    }
}
