/*
 * Converts shape geometry into Android Path objects. fillPathFromSegments rewinds a path and
 * writes a closed figure of cubic segments, and it serves both a morph at a given ratio and a
 * rounded polygon. The $default variants create a new Path when their mask bit marks the path
 * argument as omitted. transform maps each polygon point through a Matrix and packs the result
 * into a long.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class PathUtils {
    
    public static final void fillPathFromSegments(Path path, List<? extends Cubic> segments) {
        // rewind clears earlier contours so that a reused Path holds only this shape.
        path.rewind();
        boolean first = true;
        int i = 0;
        for (int size = segments.size(); i < size; i++) {
            Cubic segment = segments.get(i);
            // Only the first segment's start anchor gets a moveTo; later segments continue from
            // the previous end point, so their start anchors are never read.
            if (first) {
                path.moveTo(segment.getAnchor0X(), segment.getAnchor0Y());
                first = false;
            }
            path.cubicTo(segment.getControl0X(), segment.getControl0Y(), segment.getControl1X(), segment.getControl1Y(), segment.getAnchor1X(), segment.getAnchor1Y());
        }
        // close joins the last end point back to the first start; with no segments, close is the
        // only call made after rewind.
        path.close();
    }

    @NotNull
    public static final Path buildPathAt(@NotNull Morph morph, float ratio, @NotNull Path path) {
        fillPathFromSegments(path, morph.asCubics(ratio));
        return path;
    }

    public static Path buildPathAt$default(Morph morph, float f, Path path, int i, Object obj) {
        // Bit 2 of the mask marks the path argument as omitted, so a fresh Path is created; the
        // other arguments pass through unchanged.
        if ((i & 2) != 0) {
            path = new Path();
        }
        return buildPathAt(morph, f, path);
    }

    @Annotated
    @NotNull
    public static final Path toPath(@NotNull RoundedPolygon polygon) {
        // Mask 1 makes toPath$default create a fresh Path.
        return toPath$default(polygon, null, 1, null);
    }

    @Annotated
    @NotNull
    public static final Path toPath(@NotNull RoundedPolygon polygon, @NotNull Path path) {
        fillPathFromSegments(path, polygon.getCubics());
        return path;
    }

    public static Path toPath$default(RoundedPolygon polygon, Path path, int i, Object obj) {
        // Bit 1 of the mask marks the path as omitted, so a fresh Path is created.
        if ((i & 1) != 0) {
            path = new Path();
        }
        return toPath(polygon, path);
    }

    @NotNull
    public static final RoundedPolygon transform(@NotNull RoundedPolygon polygon, @NotNull final Matrix matrix) {
        // Reused buffer for mapping one point at a time.
        final float[] point = new float[2];
        // The function reuses one two-float buffer across calls; each call overwrites both slots
        // before mapping, so no value carries over between points.
        return polygon.transformed(new LongPairFunction() {
            @Override
            public final long compute(float f, float f2) {
                float[] coords = point;
                coords[0] = f;
                coords[1] = f2;
                // mapPoints maps the x and y pair in place through the matrix.
                matrix.mapPoints(coords);
                float[] mapped = point;
                // The mapped x and y are packed into one long for the transformed polygon.
                return PackedPoint.pack(mapped[0], mapped[1]);
            }
        });
    }
}
