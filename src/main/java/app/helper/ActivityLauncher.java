/*
 * Starts a screen for one of two entry titles. It routes to ResultActivity instead when that
 * flow's stored timestamp is less than five minutes old. Both launch and canShowResult compare the
 * current time with a long read through PreferenceHelper under BATTERY_KEY or TEMPERATURE_KEY. The
 * default is 0, so a key that was never stored counts as long ago and the normal screen is shown.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cg.sdw.act.ResultActivity;

public class ActivityLauncher {

    /**
     * 5 * 60 * 1000 = 300000 ms, the window inside which a flow counts as recently run.
     */
    public static final long INTERVAL_MS = 5 * 60 * 1000; /// 五分钟

    public static final String TITLE_BATTERY = "一键省电";

    public static final String TITLE_TEMPERATURE = "电池降温";

    public static final String BATTERY_KEY = "BATTERY";

    public static final String TEMPERATURE_KEY = "TEMPERATURE";

    public static void launch(Context context, Class<?> clazz, String entry) {
        long now = System.currentTimeMillis();
        Intent intent = new Intent();
        // Only an exact match of one of the two title strings adds extras; any other entry,
        // including null or empty, launches clazz with an empty intent.
        if (!TextUtils.isEmpty(entry) && entry.equals(TITLE_TEMPERATURE)) {
            intent.putExtra("title", TITLE_TEMPERATURE);
            intent.putExtra("type", TEMPERATURE_KEY);
            // Example: a stored time 100000 ms before now gives 100000 < 300000, so show is set to
            // false and the target becomes ResultActivity.
            long lastTemperatureTime = (long) PreferenceHelper.get(context, TEMPERATURE_KEY, 0L);
            if ((now - lastTemperatureTime) < INTERVAL_MS) {
            intent.putExtra("show", false);
                clazz = ResultActivity.class;
            }
        } else if (!TextUtils.isEmpty(entry) && entry.equals(TITLE_BATTERY)) {
            intent.putExtra("title", TITLE_BATTERY);
            intent.putExtra("type", BATTERY_KEY);
            long lastBatteryTime = (long) PreferenceHelper.get(context, BATTERY_KEY, 0L);
            if ((now - lastBatteryTime) < INTERVAL_MS) {
            intent.putExtra("show", false);
                clazz = ResultActivity.class;
            }
        }
        // The possibly replaced clazz is applied here, after the branch has decided whether the
        // recent-use rule applies.
        context.startActivity(intent.setClass(context, clazz));
    }

    /**
     * True when the flow under key ran within the last five minutes.
     */
    public static boolean wasRecentlyUsed(Context context, String key) {
        return !canShowResult(context, key);
    }

    public static boolean canShowResult(Context context, String key) {
        long now = System.currentTimeMillis();
        // key must be non-null because equals is called on it; a key other than the two constants
        // falls through and returns true.
        if (key.equals(BATTERY_KEY)) {
            long lastBatteryTime = (long) PreferenceHelper.get(context, BATTERY_KEY, 0L);
            if ((now - lastBatteryTime) < INTERVAL_MS) {
                 return false;
            }
        } else if (key.equals(TEMPERATURE_KEY)) {
            long lastTemperatureTime = (long) PreferenceHelper.get(context, TEMPERATURE_KEY, 0L);
            if ((now - lastTemperatureTime) < INTERVAL_MS) {
                 return false;
            }
        }
        return true;
    }
}
