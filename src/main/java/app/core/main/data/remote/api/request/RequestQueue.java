package app.core.main.data.remote.api.request;

import android.content.Context;

/**
 * Holds the application context that requests are made with.
 */
public class RequestQueue {

    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
