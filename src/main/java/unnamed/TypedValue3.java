/*
 * Holds a type code and a time, and isValid accepts only the type codes 0 and 1.
 */
package unnamed;

public final class TypedValue3 {
    public final int type;
    public final long time;

    public TypedValue3(int i, long j, byte[] bArr) {
        this.type = i;
        this.time = j;
    }

    public final boolean isValid() {
        int i = this.type;
        return i == 0 || i == 1;
    }

    public final int getType() {
        return this.type;
    }

    public final long getTime() {
        return this.time;
    }
}
