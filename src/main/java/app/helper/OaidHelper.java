package app.helper;

public class OaidHelper {

    /**
     * Receives the device's advertising id once the system has looked it up.
     */
    public interface OaidListener {
        void onOaidResult(String oaid, String str, String extra, String oaidType);
    }
}
