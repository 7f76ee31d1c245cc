/*
 * Holds a GroupElement position plus a ten-element long array, and fills both from an ArrayState
 * using Curve25519Field multiplications.
 */
package unnamed;

public final class Transform {
    public final GroupElement position;
    public final long[] data;

    public Transform(GroupElement position, long[] data) {
        this.position = position;
        this.data = data;
    }

    public Transform() {
        // Starts from a new GroupElement and a zeroed ten-element array, which multiplyInto then
        // overwrites.
        this(new GroupElement(), new long[10]);
    }

    public Transform(ArrayState arrayState) {
        this();
        multiplyInto(this, arrayState);
    }

    public static Transform multiply(Transform transform, ArrayState arrayState) {
        multiplyInto(transform, arrayState);
        return transform;
    }

    /**
     * Sets x to x2 times t2, y to y2 times z2, z to z2 times t2, and data to x2 times y2,
     * overwriting the target's arrays in place. multiply makes the same call and returns the
     * target.
     */
    public static Transform multiplyInto(Transform transform, ArrayState arrayState) {
        long[] x = transform.position.x;
        long[] x2 = arrayState.transform.x;
        long[] y2 = arrayState.transform.y;
        long[] z2 = arrayState.transform.z;
        long[] t2 = arrayState.timestamps;
        Curve25519Field.multiply(x, x2, t2);
        GroupElement position = transform.position;
        long[] y = position.y;
        long[] z = position.z;
        Curve25519Field.multiply(y, y2, z2);
        Curve25519Field.multiply(z, z2, t2);
        Curve25519Field.multiply(transform.data, x2, y2);
        return transform;
    }
}
