package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.cg.sdw.act.WebActivity;

/**
 * Holds the application context, the app's data preferences and its configuration.
 */
public class AppHelper {

    public static final AppHelper INSTANCE = new AppHelper();

    public static final LocalStore localStore = new LocalStore();

    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private static Context context;

    private static DataPrefs dataPrefs;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        dataPrefs = new DataPrefs(context.getSharedPreferences("app_data", Context.MODE_PRIVATE));
    }

    public static Context getContext() {
        return context;
    }

    public static DataPrefs getDataPrefs() {
        return dataPrefs;
    }

    /**
     * The SDK keys are issued per app; this build carries none, so the SDKs start unregistered.
     */
    public String getAppKey() {
        return "";
    }

    public String getAppId() {
        return "";
    }

    public String getAppSecret() {
        return "";
    }

    /**
     * The first launch is the one before the privacy agreement is accepted.
     */
    public boolean isFirstLaunch() {
        return localStore.shouldShowAgreement();
    }

    public String getUserAgreementUrl() {
        return WebActivity.userUrl;
    }

    public String getPrivacyUrl() {
        return WebActivity.privacyUrl;
    }

    public static class LocalStore {
        public boolean shouldShowAgreement() {
            return !dataPrefs.prefs.getBoolean(KEY_PRIVACY_AGREED, false);
        }

        public void setAgreed() {
            dataPrefs.prefs.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply();
        }
    }

    public static class DataPrefs {
        public final SharedPreferences prefs;

        public DataPrefs(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
        }

        public int getInt(String key, int defValue) {
            return prefs.getInt(key, defValue);
        }

        /**
         * Adds one to the stored count, which starts from 0, and returns the new count.
         */
        public int incrementInt(String key) {
            int count = prefs.getInt(key, 0) + 1;
            putInt(key, count);
            return count;
        }

        public String getString(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        public long getLong(String key, long defValue) {
            return prefs.getLong(key, defValue);
        }
    }
}
