/*
 * Blends one polygon outline into another. The constructor pairs the cubic curves of the start and
 * end polygons once, through Companion.match, so that each pair covers the same stretch of
 * outline, and keeps the pairs in segments. asCubics and the forEachCubic overloads then blend
 * each pair at a given progress, while the bound methods merge the boxes of the two end shapes.
 * The $default statics fill in omitted arguments from a bit mask.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nMorph.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Morph.kt\nandroidx/graphics/shapes/Morph\n*L\n1#1,342:1\n173#1,10:343\n*S KotlinDebug\n*F\n+ 1 Morph.kt\nandroidx/graphics/shapes/Morph\n*L\n-1#1:343,10\n*E\n")
public final class Morph {
   @NotNull
   public final Polygon start;
   @NotNull
   public final Polygon end;
   /**
    * Each pair holds a start cubic and its matching end cubic. The list's size sets how many
    * cubics every interpolation produces.
    */
   @NotNull
   public final List<Pair<Cubic, Cubic>> segments;
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public Morph(@NotNull Polygon start, @NotNull Polygon end) {
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(end, "end");
      this.start = start;
      this.end = end;
      this.segments = Companion.match(start, end);
   }

   @NotNull
   public final List<Cubic> asCubics(float progress) {
      List<Cubic> result = Lists.createListBuilder();
      // Despite the names, firstCubic holds the most recently built cubic, which is only added one
      // step later, and lastCubic holds the very first one. With no segments both stay null and an
      // empty list is returned.
      Cubic firstCubic = null;
      Cubic lastCubic = null;
      int index = 0;

      for(int size = this.segments.size(); index < size; ++index) {
         float[] points = new float[8];
         int i = 0;

         for(int count = 8; i < count; ++i) {
            // Each of the eight stored coordinates is blended with lerp at the same progress.
            points[i] = GeometryUtilsKt.lerp(this.segments.get(index).getFirst().getPoints()[i], this.segments.get(index).getSecond().getPoints()[i], progress);
         }

         Cubic cubic = new Cubic(points);
         if (lastCubic == null) {
            lastCubic = cubic;
         }

         if (firstCubic != null) {
            result.add(firstCubic);
         }

         firstCubic = cubic;
      }

      // Close the shape: the last cubic ends at the start of the first one.
      if (firstCubic != null && lastCubic != null) {
         // The first three points of the final cubic are kept, and only its end point is replaced
         // by anchor0 of the first cubic.
         result.add(CubicFactory.createCubic(firstCubic.getAnchor0X(), firstCubic.getAnchor0Y(), firstCubic.getControl0X(), firstCubic.getControl0Y(), firstCubic.getControl1X(), firstCubic.getControl1Y(), lastCubic.getAnchor0X(), lastCubic.getAnchor0Y()));
      }

      return Lists.build(result);
   }

   /**
    * Bit 1 of mask means bounds was omitted and a new float[4] is used. Bit 2 means approximate
    * was omitted and it becomes true. For example, calculateBounds() passes 3 and gets a fresh
    * array with approximate true.
    */
   public static float[] calculateBounds$default(Morph morph, float[] bounds, boolean approximate, int mask, Object unused) {
      return morph.calculateBounds((mask & 1) != 0 ? new float[4] : bounds, (mask & 2) != 0 ? true : approximate);
   }

   public static float[] calculateMaxBounds$default(Morph morph, float[] bounds, int mask, Object unused) {
      return morph.calculateMaxBounds((mask & 1) != 0 ? new float[4] : bounds);
   }

   /**
    * Bit 2 of mask stands for an omitted mutableCubic, which is replaced by a new one before the
    * same loop as the public overloads runs.
    */
   public static void forEachCubic$default(Morph morph, float progress, MutableCubic mutableCubic, Function1 callback, int mask, Object unused) {
      if ((mask & 2) != 0) {
         mutableCubic = new MutableCubic();
      }
      Intrinsics.checkNotNullParameter(mutableCubic, "mutableCubic");
      Intrinsics.checkNotNullParameter(callback, "callback");
      int size = morph.getSegments().size();
      for (int i = 0; i < size; i++) {
         mutableCubic.interpolate((Cubic) ((Pair) morph.getSegments().get(i)).getFirst(), (Cubic) ((Pair) morph.getSegments().get(i)).getSecond(),
                 progress);
         callback.invoke(mutableCubic);
      }
   }

   @InternalApi
   public static void getSegments$annotations() {
   }

   @JvmStatic
   @NotNull
   public static final List<Pair<Cubic, Cubic>> match(@NotNull Polygon p1, @NotNull Polygon p2) {
      return Companion.match(p1, p2);
   }

   @JvmOverloads
   public final void forEachCubic(float progress, @NotNull MutableCubic mutableCubic, @NotNull Function1<? super MutableCubic, Unit> callback) {
      Intrinsics.checkNotNullParameter(mutableCubic, "mutableCubic");
      Intrinsics.checkNotNullParameter(callback, "callback");
      int size = getSegments().size();
      for (int i = 0; i < size; i++) {
         mutableCubic.interpolate((Cubic) ((Pair) getSegments().get(i)).getFirst(), (Cubic) ((Pair) getSegments().get(i)).getSecond(),
                 progress);
         callback.invoke(mutableCubic);
      }
   }

   @JvmOverloads
   @NotNull
   public final float[] calculateBounds() {
      return calculateBounds$default(this, null, false, 3, null);
   }

   @JvmOverloads
   @NotNull
   public final float[] calculateBounds(@NotNull float[] bounds) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      // Mask 2 keeps the caller's array and leaves approximate at its default, true.
      return calculateBounds$default(this, bounds, false, 2, null);
   }

   @JvmOverloads
   @NotNull
   public final float[] calculateBounds(@NotNull float[] bounds, boolean approximate) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      // bounds is laid out as minX, minY, maxX, maxY. The start box is written first and copied
      // into locals because the end call overwrites the same array, and the union is then written
      // back. Example: start (0,0,10,10) and end (-5,2,8,12) give (-5,0,10,12). Only the two end
      // shapes are measured, not shapes at in-between progress.
      this.start.calculateBounds(bounds, approximate);
      float minX = bounds[0];
      float minY = bounds[1];
      float maxX = bounds[2];
      float maxY = bounds[3];
      this.end.calculateBounds(bounds, approximate);
      bounds[0] = Math.min(minX, bounds[0]);
      bounds[1] = Math.min(minY, bounds[1]);
      bounds[2] = Math.max(maxX, bounds[2]);
      bounds[3] = Math.max(maxY, bounds[3]);
      return bounds;
   }

   @NotNull
   public final float[] calculateMaxBounds(@NotNull float[] bounds) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      // This is the same union as calculateBounds, taken over each polygon's calculateMaxBounds
      // result.
      this.start.calculateMaxBounds(bounds);
      float minX = bounds[0];
      float minY = bounds[1];
      float maxX = bounds[2];
      float maxY = bounds[3];
      this.end.calculateMaxBounds(bounds);
      bounds[0] = Math.min(minX, bounds[0]);
      bounds[1] = Math.min(minY, bounds[1]);
      bounds[2] = Math.max(maxX, bounds[2]);
      bounds[3] = Math.max(maxY, bounds[3]);
      return bounds;
   }

   @JvmOverloads
   public final void forEachCubic(float progress, @NotNull Function1<? super MutableCubic, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // One MutableCubic is allocated per call and reused across all segments, as in the
      // three-argument overload.
      MutableCubic mutableCubic = new MutableCubic();
      int size = getSegments().size();
      for (int i = 0; i < size; i++) {
         mutableCubic.interpolate((Cubic) ((Pair) getSegments().get(i)).getFirst(), (Cubic) ((Pair) getSegments().get(i)).getSecond(), progress);
         callback.invoke(mutableCubic);
      }
   }

   @NotNull
   public final List<Pair<Cubic, Cubic>> getSegments() {
      return this.segments;
   }

   @SourceDebugExtension("SMAP\nMorph.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Morph.kt\nandroidx/graphics/shapes/Morph$Companion\n+ 2 Utils.kt\nandroidx/graphics/shapes/Utils\n*L\n1#1,342:1\n108#2,4:343\n108#2,4:347\n108#2,4:351\n108#2,4:355\n108#2,4:359\n*S KotlinDebug\n*F\n+ 1 Morph.kt\nandroidx/graphics/shapes/Morph$Companion\n*L\n239#1:343,4\n284#1:347,4\n290#1:351,4\n297#1:355,4\n304#1:359,4\n*E\n")
   public static final class Companion {
      public Companion(DefaultConstructorMarker tag) {
         this();
      }

      @JvmStatic
      @NotNull
      public final List<Pair<Cubic, Cubic>> match(@NotNull Polygon p1, @NotNull Polygon p2) {
         Intrinsics.checkNotNullParameter(p1, "p1");
         Intrinsics.checkNotNullParameter(p2, "p2");
         MeasuredPolygon.Companion measurer = MeasuredPolygon.Companion;
         // Each outline is measured from its own center. This gives cubics that carry progress
         // ranges along the outline.
         MeasuredPolygon measuredPolygon1 = measurer.measurePolygon(new Point(p1.getCenterX(), p1.getCenterY()), p1);
         MeasuredPolygon measuredPolygon2 = measurer.measurePolygon(new Point(p2.getCenterX(), p2.getCenterY()), p2);
         // doubleMapper turns progress on the first outline into progress on the second, and
         // inverse turns it back. shift is where the first outline's 0 lands on the second, and
         // the second outline is cut and rotated there so both walks begin at matching points.
         DoubleMapper doubleMapper = DoubleMapperFactory.createFromLengths(measuredPolygon1.getLength(), measuredPolygon2.getLength());
         float shift = doubleMapper.map(0.0F);
         Utils.debugCheck();
         MeasuredPolygon measuredPolygon = measuredPolygon2.cutAndShift(shift);
         List matches = new ArrayList<>();
         // getOrNull yields null for an empty outline. Two empty polygons therefore give an empty
         // list, and a single empty polygon leads to the exception below.
         MeasuredPolygon.MeasuredCubic cubic1 = CollectionsKt.getOrNull(measuredPolygon1, 0);
         MeasuredPolygon.MeasuredCubic cubic2 = CollectionsKt.getOrNull(measuredPolygon, 0);
         // ix1 and ix2 index the next whole cubic to take once the current one is used up.
         int ix1 = 1;
         int ix2 = 1;

         // Walk both outlines, cutting cubics so that matched pieces cover the same progress range.
         while (cubic1 != null && cubic2 != null) {
            // The last cubic of each outline is treated as ending at exactly 1. p2Next is cubic2's
            // end moved into the first outline's progress: the shift is added back, the value is
            // wrapped into 0..1, and then it is inverse-mapped.
            float p1Next = ix1 == measuredPolygon1.size() ? 1.0F : cubic1.getEndProgress();
            float p2Next = ix2 == measuredPolygon.size() ? 1.0F : doubleMapper.inverse(GeometryUtilsKt.positiveModF(cubic2.getEndProgress() + shift, 1.0F));
            float minP = Math.min(p1Next, p2Next);
            Utils.debugCheck();
            // A cubic that ends within 1e-6 past minP is taken whole rather than cut, so
            // near-equal ends do not leave a tiny sliver. Example: p1Next 0.4 and p2Next 0.25 give
            // minP 0.25; cubic1 is cut at 0.25 and its remainder kept, while cubic2 is taken whole
            // and ix2 advances.
            float eps = 1.0E-6F;
            Pair split1;
            if (p1Next > minP + eps) {
               Utils.debugCheck();
               split1 = cubic1.cutAtProgress(minP);
            } else {
               // getOrNull returns null past the end, and that ends the loop.
               split1 = TuplesKt.to(cubic1, CollectionsKt.getOrNull(measuredPolygon1, ix1));
               ix1++;
            }
            MeasuredPolygon.MeasuredCubic cut1 = (MeasuredPolygon.MeasuredCubic)split1.component1();
            cubic1 = (MeasuredPolygon.MeasuredCubic)split1.component2();
            Pair split2;
            if (p2Next > minP + eps) {
               Utils.debugCheck();
               // minP is in the first outline's progress, so it is mapped to the second, the shift
               // is removed and the result is wrapped modulo 1 before cubic2 is cut.
               split2 = cubic2.cutAtProgress(GeometryUtilsKt.positiveModF(doubleMapper.map(minP) - shift, 1.0F));
            } else {
               split2 = TuplesKt.to(cubic2, CollectionsKt.getOrNull(measuredPolygon, ix2));
               ix2++;
            }
            MeasuredPolygon.MeasuredCubic cut2 = (MeasuredPolygon.MeasuredCubic)split2.component1();
            cubic2 = (MeasuredPolygon.MeasuredCubic)split2.component2();
            Utils.debugCheck();
            matches.add(TuplesKt.to(cut1.getCubic(), cut2.getCubic()));
         }

         // Leftover cubics mean that one outline ran out first, and such a pairing is rejected.
         if (cubic1 != null || cubic2 != null) {
            throw new IllegalArgumentException("Expected both Polygon's Cubic to be fully matched");
         }
         return matches;
      }

      public Companion() {
      }
   }
}
