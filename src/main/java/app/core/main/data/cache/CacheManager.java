package app.core.main.data.cache;

import android.content.Context;

import java.io.File;

/**
 * The app's data cache folder, made at start-up.
 */
public class CacheManager {

    public static File cacheDir;

    public static void init(Context context) {
        cacheDir = new File(context.getCacheDir(), "data");
        cacheDir.mkdirs();
    }
}
