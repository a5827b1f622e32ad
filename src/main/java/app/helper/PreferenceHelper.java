/*
 * Stores and reads typed values in the app_prefs file, choosing the SharedPreferences method by
 * each value's runtime type. A key must be written and read with the same type.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preference store for values that pages record and other pages read back.
 */
public class PreferenceHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Long, Integer and Boolean keep their types. Anything else, Float included, is stored as
        // its String.valueOf text, so a null value is stored as "null".
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reads the value of the default's type.
     */
    public static Object get(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        // The type of the default picks the getter. Reading a key with a default of a different
        // type than the one stored throws ClassCastException.
        if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        }
        // A null default reads the key as a string and gives null if it is absent.
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }
}
