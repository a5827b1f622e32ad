/*
 * Writes a debug log line after filling the format string with the arguments.
 */
package app.helper;

import android.util.Log;

public class AppLog {

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
