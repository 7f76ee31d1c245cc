/*
 * Offers set operations on Android regions against rectangles or other regions, plus a point test
 * and two ways to visit a region's rectangles. Every operation copies the receiver into a new
 * Region and applies the change there, so the inputs are left unmodified. forEach hands each
 * rectangle to a callback, and RegionRectIterator exposes the same sequence as a read-only
 * Iterator.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRegion.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Region.kt\nandroidx/core/graphics/RegionKt\n*L\n1#1,158:1\n71#1,3:159\n35#1,3:162\n44#1,3:165\n*S KotlinDebug\n*F\n+ 1 Region.kt\nandroidx/core/graphics/RegionKt\n*L\n79#1:159,3\n84#1:162,3\n89#1:165,3\n*E\n")
public final class RegionUtils {
    @NotNull
    public static final Region union(@NotNull Region region, @NotNull Rect rect) {
        // Copying first keeps the argument unchanged, and every operation below follows this same
        // pattern; plus with a Rect does exactly the same work.
        Region region2 = new Region(region);
        region2.union(rect);
        return region2;
    }

    @NotNull
    public static final Region intersect(@NotNull Region region, @NotNull Rect rect) {
        Region region2 = new Region(region);
        region2.op(rect, Region.Op.INTERSECT);
        return region2;
    }

    @NotNull
    public static final Region intersect(@NotNull Region region, @NotNull Region region2) {
        Region region3 = new Region(region);
        region3.op(region2, Region.Op.INTERSECT);
        return region3;
    }

    public static final boolean contains(@NotNull Region region, @NotNull Point point) {
        return region.contains(point.x, point.y);
    }

    public static final void forEach(@NotNull Region region, @NotNull Function1<? super Rect, UnitSingleton> block) {
        RegionIterator regionIterator = new RegionIterator(region);
        while (true) {
            // A new Rect per step lets the callback keep each rectangle it receives, since the
            // next step does not overwrite it.
            Rect rect = new Rect();
            if (regionIterator.next(rect)) {
                block.invoke(rect);
            } else {
                return;
            }
        }
    }

    @NotNull
    public static final Region subtract(@NotNull Region region, @NotNull Rect rect) {
        Region region2 = new Region(region);
        region2.op(rect, Region.Op.DIFFERENCE);
        return region2;
    }

    @NotNull
    public static final Iterator<Rect> iterator(@NotNull Region region) {
        return new RegionRectIterator(region);
    }

    @NotNull
    public static final Region subtract(@NotNull Region region, @NotNull Region region2) {
        Region region3 = new Region(region);
        region3.op(region2, Region.Op.DIFFERENCE);
        return region3;
    }

    @NotNull
    public static final Region inverse(@NotNull Region region) {
        // The complement is taken within the bounding box. For a region made of (0,0,10,10) and
        // (20,0,30,10), the bounds are (0,0,30,10) and the result is (10,0,20,10). negate computes
        // the same thing.
        Region region2 = new Region(region.getBounds());
        region2.op(region, Region.Op.DIFFERENCE);
        return region2;
    }

    @NotNull
    public static final Region union(@NotNull Region region, @NotNull Region region2) {
        Region region3 = new Region(region);
        region3.op(region2, Region.Op.UNION);
        return region3;
    }

    @NotNull
    public static final Region plus(@NotNull Region region, @NotNull Rect rect) {
        Region region2 = new Region(region);
        region2.union(rect);
        return region2;
    }

    @NotNull
    public static final Region plus(@NotNull Region region, @NotNull Region region2) {
        Region region3 = new Region(region);
        region3.op(region2, Region.Op.UNION);
        return region3;
    }

    @NotNull
    public static final Region xor(@NotNull Region region, @NotNull Rect rect) {
        Region region2 = new Region(region);
        region2.op(rect, Region.Op.XOR);
        return region2;
    }

    @NotNull
    public static final Region negate(@NotNull Region region) {
        Region region2 = new Region(region.getBounds());
        region2.op(region, Region.Op.DIFFERENCE);
        return region2;
    }

    @NotNull
    public static final Region xor(@NotNull Region region, @NotNull Region region2) {
        Region region3 = new Region(region);
        region3.op(region2, Region.Op.XOR);
        return region3;
    }

    /**
     * Reads one rectangle ahead, with hasNextRect recording whether the pending rect holds a value
     * not yet returned. That is why the constructor fetches the first rectangle.
     */
    public static final class RegionRectIterator implements Iterator<Rect>, KMappedMarker {
        @NotNull
        private final RegionIterator iterator;
        private boolean hasNextRect;
        @NotNull
        private final Rect rect;

        RegionRectIterator(Region region) {
            this.iterator = new RegionIterator(region);
            this.rect = new Rect();
            this.hasNextRect = this.iterator.next(this.rect);
        }

        @Override // java.util.Iterator
        @NotNull
        public Rect next() {
            if (this.hasNextRect) {
                // The shared rect is refilled right after this, so the caller receives a copy
                // taken before that refill.
                Rect rect = new Rect(this.rect);
                this.hasNextRect = this.iterator.next(this.rect);
                return rect;
            }
            // Calling next after the last rectangle raises IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.hasNextRect;
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
