/*
 * Holds a point and the ZoomLevel tied to it, made directly, from an int level, or by searching
 * for the level whose scaled value matches the point's y. getCachedTileIndex keeps the int form of
 * a ZoomLevel for each zoom at this point, and Builder keeps the scaled value for each level
 * during its search.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ZoomScale {
    public double pointX;
    public double pointY;
    public ZoomLevel zoom;
    public Map<Integer, Integer> cache = new HashMap<>();

    public ZoomScale(double pointX, double pointY, ZoomLevel zoom) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.zoom = zoom;
    }

    public static ZoomScale fromZoom(ZoomLevel zoom) {
        return new ZoomScale(zoom.getPointX(), zoom.getPointY(), zoom);
    }

    public static ZoomScale fromPoint(double pointX, double pointY) {
        // The level is found by the Builder's search instead of being given.
        ZoomLevel zoom = new Builder(pointX, pointY).build();
        return new ZoomScale(pointX, pointY, zoom);
    }

    public static ZoomScale fromZoomLevel(int zoomLevel) {
        ZoomLevel zoom = ZoomLevel.fromInt(zoomLevel);
        return fromZoom(zoom);
    }

    public double getPointY() {
        return pointY;
    }

    public double getPointX() {
        return pointX;
    }

    public ZoomLevel zoomAt(double level) {
        return ZoomLevel.of(pointX, this.pointY, level);
    }

    public ZoomLevel getZoom() {
        return zoom;
    }

    /**
     * The first call for a zoom builds the ZoomLevel from this point and stores its int form;
     * later calls with the same zoom reuse it.
     */
    public int getCachedTileIndex(int zoom) {
        Integer index = cache.get(zoom);
        if (index == null) {
            index = ZoomLevel.of(pointX, pointY, zoom).toInt();
            cache.put(zoom, index);
        }
        return index;
    }

    public static final class Builder {
        public static final double MAX_ZOOM = 200.0;
        public final Map<Integer, Double> cache = new HashMap<>();
        public final double targetX;
        public final double targetY;

        public Builder(double targetX, double targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
        }

        /**
         * Bisects levels 0 to 100, comparing each midpoint's scaled value with targetY less 0.01,
         * and returns a level for targetX and targetY at the final left bound.
         */
        public ZoomLevel build() {
            int left = 0;
            int right = 100;

            while (left < right) {
                int mid = (left + right) / 2;
                boolean midLeJustRight = getScaledValue(mid) < getScaledValue(mid + 1);
                // At or above the target, left moves up to mid only when left is at least as far
                // from 50 as right, and the search ends if that would not move it. First step:
                // left 0, right 100, mid 50, both 50 away, so left becomes 50; from there mid 75
                // is checked, and 50 is not at least as far from 50 as 100, so right becomes 75.
                if (getScaledValue(mid) >= this.targetY - 0.01) {
                    if (Math.abs(left - 50) >= Math.abs(right - 50)) {
                        if (left == mid) return ZoomLevel.of(this.targetX, this.targetY, left);
                        left = mid;
                        continue;
                    }
                } else if (midLeJustRight) {
                    left = mid + 1;
                    continue;
                }
                right = mid;
            }
            return ZoomLevel.of(this.targetX, this.targetY, left);
        }

        /**
         * Stores each level's value so the bisection, which asks for mid and mid + 1 again and
         * again, builds each ZoomLevel once; the value is the y of a level made at targetX with
         * MAX_ZOOM as y.
         */
        public final double getScaledValue(int num) {
            if (cache.get(num) == null) {
                cache.put(num, ZoomLevel.of(this.targetX, MAX_ZOOM, num).getPointY());
            }
            return cache.get(num);
        }
    }
}
