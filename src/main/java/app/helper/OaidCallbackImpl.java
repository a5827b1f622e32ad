/*
 * Receives an OAID result and, when it is non-empty, stores it through DeviceInfo under "oaid" and
 * caches it in the static DeviceInfo.oaid field; a null or empty result leaves both untouched.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

public class OaidCallbackImpl implements OaidHelper.OaidListener {

    public final Context context;

    public OaidCallbackImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onOaidResult(String oaid, String str, String extra, String oaidType) {
        if (!TextUtils.isEmpty(oaid)) {
            DeviceInfo.getInstance(context).putString("oaid", oaid);
            DeviceInfo.oaid = oaid;
        }
    }
}
