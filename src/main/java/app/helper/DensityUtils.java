/*
 * Converts dp to pixels by the display density.
 */
package app.helper;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtils {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which
     * becomes 5 instead of 4.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
