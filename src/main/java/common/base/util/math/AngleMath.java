package common.base.util.math;

/**
 * Drawing arithmetic for the gate and snow scene views.
 */
public class AngleMath {

    /**
     * degrees * pi / halfTurn: degrees to radians when pi and 180 are passed. The degrees come
     * twice from the callers; the first is used.
     */
    public static double normalizeAngle(float degrees, float sameDegrees, double pi, int halfTurn) {
        return degrees * pi / halfTurn;
    }

    /**
     * The start of a flake path: factor of the size.
     */
    public static double startPoint(double size, double sameSize, double factor, double fullSize) {
        return size * factor;
    }

    /**
     * (nextY - currY) * yDist + xDistSquared: the squared distance between two path points when
     * yDist is nextY - currY.
     */
    public static float squaredDistance(float nextY, float currY, float yDist, float xDistSquared) {
        return (nextY - currY) * yDist + xDistSquared;
    }
}
