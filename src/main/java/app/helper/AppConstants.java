/*
 * Holds one constant string named as a log tag.
 */
package app.helper;

public class AppConstants {

    public static final String TAG = "APPICHLPER";
}
