package app.helper;

import java.util.Random;

/**
 * Random figures for the screens' estimates.
 */
public class RandomFigures {

    private static final Random RANDOM = new Random();

    /**
     * A whole number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static boolean hasHistory() {
        return RANDOM.nextBoolean();
    }
}
