/*
 * Holds one mutable value field. The byte-array constructor ignores its argument and leaves value
 * null.
 */
package unnamed;

public final class Holder4 implements AdRequestSource {

    public AdRequestConfig5 value;

    public Holder4() {
        throw null;
    }

    public Holder4(byte[] bytes) {}
}
