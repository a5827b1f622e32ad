/*
 * Hands out the running Application by reading MainApplication's stored instance.
 */
package app.helper;

import android.app.Application;

import com.cg.sdw.MainApplication;

public class AppProvider {

    /**
     * Null until MainApplication.onCreate has run.
     */
    public static Application getApplication() {
        return MainApplication.getInstance();
    }
}
