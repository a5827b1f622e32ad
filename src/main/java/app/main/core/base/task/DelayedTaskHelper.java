/*
 * Posts tasks to a handler on the main looper after a delay, and cancels them by the same Runnable
 * instance.
 */
package app.main.core.base.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread.
 */
public class DelayedTaskHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    /**
     * Only pending posts of that exact Runnable object are cancelled; a task that has already run
     * is not affected.
     */
    public static void remove(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
