/*
 * Builder whose byte-array constructor ignores its argument and hands zI2.o000oo00() to the
 * superclass constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultResult extends GeneratedMessageLite.Builder implements PF2{
    public DefaultResult(byte[] size) {
        super(zI2.o000oo00());
    }

    public DefaultResult() {
        super(null);
        // This constructor always fails.
        throw null;
    }
}
