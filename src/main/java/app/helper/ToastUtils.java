/*
 * Shows a short toast using MainApplication.instance as its context instead of a context passed in
 * by the caller.
 */
package app.helper;

import android.widget.Toast;

import com.cg.sdw.MainApplication;

public class ToastUtils {

    public static final void show(String content) {
        Toast.makeText(MainApplication.instance, content, Toast.LENGTH_SHORT).show();
    }
}
