package app.util;

/**
 * Text joining helpers.
 */
public class AngleMath {

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilderWith(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
