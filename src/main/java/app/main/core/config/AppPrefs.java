package app.main.core.config;

import app.core.AppHelper;

/**
 * The privacy agreement state and its pages, as the splash screen's dialogs use them.
 */
public class AppPrefs {

    public static void setPrivacyAgreed() {
        AppHelper.localStore.setAgreed();
    }

    public static String getPrivacyPolicyUrl() {
        return AppHelper.INSTANCE.getPrivacyUrl();
    }

    public static String getUserAgreementUrl() {
        return AppHelper.INSTANCE.getUserAgreementUrl();
    }
}
