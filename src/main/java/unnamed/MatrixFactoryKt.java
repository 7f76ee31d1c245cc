/*
 * Factory functions for ColorMatrix objects. Each builder makes a new ColorMatrix, calls put once
 * per key/value pair in argument order, and returns it. The newWith family returns the result
 * typed as ColorMatrixSource and the newColorMatrixWith family as ColorMatrix, with the same
 * contents for the same arguments. getEmpty and getIdentity instead hand back one shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MatrixFactoryKt {

    @NotNull
    public static final ColorMatrix EMPTY = new ColorMatrix(0);

    @NotNull
    public static final ColorMatrixSource getEmpty() {
        return EMPTY;
    }

    @NotNull
    public static final ColorMatrixSource getIdentity() {
        return EMPTY;
    }

    @NotNull
    public static final ColorMatrixSource newWith1(int x, float a) {
        // Built with the no-argument constructor, unlike EMPTY, so each call returns a distinct
        // object.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrixSource newWith2(int x, float a, int y, float b) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Pairs are put in the order given; when keys repeat, the result depends on how
        // ColorMatrix.put treats an existing key.
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrixSource newWith4(
            int x,
            float a,
            int y,
            float b,
            int z,
            float c,
            int w,
            float d
    ) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        colorMatrix.put(z, c);
        colorMatrix.put(w, d);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrixSource newWith3(
            int x,
            float a,
            int y,
            float b,
            int z,
            float c
    ) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        colorMatrix.put(z, c);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrixSource newWith5(
            int x,
            float a,
            int y,
            float b,
            int z,
            float c,
            int w,
            float d,
            int o,
            float e
    ) {
        // Example: newWith5(0, 1f, 1, 2f, 2, 3f, 3, 4f, 4, 5f) puts key 0 with 1f, then key 1 with
        // 2f, and so on up to key 4 with 5f.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        colorMatrix.put(z, c);
        colorMatrix.put(w, d);
        colorMatrix.put(o, e);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrix newEmpty() {
        // Returns a fresh matrix with no puts, unlike getEmpty, which returns the shared EMPTY.
        return new ColorMatrix();
    }

    @NotNull
    public static final ColorMatrix newColorMatrixWith1(int x, float a) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Same as newWith1 except for the declared return type, so callers get the ColorMatrix API
        // without a cast.
        colorMatrix.put(x, a);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrix newColorMatrixWith2(int x, float a, int y, float b) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrix newColorMatrixWith3(
            int x,
            float a,
            int y,
            float b,
            int z,
            float c
    ) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        colorMatrix.put(z, c);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrix newColorMatrixWith4(
            int x,
            float a,
            int y,
            float b,
            int z,
            float c,
            int w,
            float d
    ) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        colorMatrix.put(z, c);
        colorMatrix.put(w, d);
        return colorMatrix;
    }

    @NotNull
    public static final ColorMatrix newColorMatrixWith5(
            int x,
            float a,
            int y,
            float b,
            int z,
            float c,
            int w,
            float d,
            int o,
            float e
    ) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.put(x, a);
        colorMatrix.put(y, b);
        colorMatrix.put(z, c);
        colorMatrix.put(w, d);
        colorMatrix.put(o, e);
        return colorMatrix;
    }
}
