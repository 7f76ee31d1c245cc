/*
 * Turns timestamped rotation vectors into 4x4 OpenGL matrices. put stores vectors in a time-keyed
 * buffer, and getMatrix takes the vector at or before a given timestamp, converts it to a rotation
 * matrix and multiplies it by a model matrix. The model matrix is a Y-axis rotation taken from the
 * first view matrix after construction or reset. reset clears both the buffer and that reference.
 */
package unnamed;

import android.opengl.Matrix;

public final class OrientationTracker {


    public final TimedRingBuffer<float[]> cache;
    public final float[] modelMatrix;
    public final float[] viewMatrix;

    public boolean hasUpdated;

    public OrientationTracker() {
        this.modelMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.cache = new TimedRingBuffer<>();
    }

    public static void setRotationFromVector(float[] matrix, float[] vec) {
        // Y and Z are negated before use, which flips those two axes of the input.
        float x = vec[0];
        float y = -vec[1];
        float z = -vec[2];
        float len = Matrix.length(x, y, z);
        // The vector's length is the angle in radians and its direction is the axis. For example,
        // (0, 0, 1.5708) becomes a 90-degree turn about (0, 0, -1). A zero vector gives the
        // identity matrix.
        if (len != 0) {
            Matrix.setRotateM(matrix, 0, (float) Math.toDegrees(len), x / len, y / len, z / len);
        } else {
            Matrix.setIdentityM(matrix, 0);
        }
    }

    public static void setRotationY(float[] result, float[] matrix) {
        Matrix.setIdentityM(result, 0);
        float m10 = matrix[10];
        float m8 = matrix[8];
        // Normalizes the (m10, m8) pair into the cosine and sine of a rotation about Y.
        float length = (float) Math.sqrt((m10 * m10) + (m8 * m8));
        result[0] = m10 / length;
        result[2] = m8 / length;
        result[8] = (-m8) / length;
        result[10] = m10 / length;
    }

    public boolean getMatrix(float[] outMatrix, long timestampNs) {
        float[] cachedVector = this.cache.removeAtOrBefore(timestampNs);
        // Returns false when the buffer has nothing at or before timestampNs, leaving outMatrix
        // untouched.
        if (cachedVector == null) {
            return false;
        }
        setRotationFromVector(this.viewMatrix, cachedVector);
        // Only the first successful call after construction or reset fixes the model matrix; later
        // calls reuse it.
        if (!this.hasUpdated) {
            setRotationY(this.modelMatrix, this.viewMatrix);
            this.hasUpdated = true;
        }
        // outMatrix = modelMatrix × viewMatrix, in OpenGL column-major order.
        Matrix.multiplyMM(outMatrix, 0, this.modelMatrix, 0, this.viewMatrix, 0);
        return true;
    }

    public void reset() {
        this.cache.clear();
        this.hasUpdated = false;
    }
    
    public void put(long rotationTimestamp, float[] rotation) {
        this.cache.put(rotationTimestamp, rotation);
    }
}
