/*
 * Mutable pair of long bounds that serializes itself as exactly two longs, start then end. Nothing
 * enforces an order between them, so start may exceed end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@oooo0Oo0
public final class LongRange implements Externalizable {

    public static final long serialVersionUID = 0L;
    @NonNull
    public static final Companion EMPTY = new Companion((DefaultConstructorMarker)null);
    public long start;
    public long end;

    public LongRange(long start, long end) {
        super();
        this.start = start;
        this.end = end;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    public final Object toSpan() {
        // Passes start and end, in that order, to yn0.OooooO0.OooO0O0 and returns its result.
        return yn0.OooooO0.OooO0O0(this.start, this.end);
    }

    public final void setEnd(long end) {
        this.end = end;
    }

    public final void setStart(long start) {
        this.start = start;
    }

    @Override
    public void readExternal(@NonNull ObjectInput input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        this.start = input.readLong();
        this.end = input.readLong();
    }

    @Override
    public void writeExternal(@NonNull ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeLong(this.start);
        output.writeLong(this.end);
    }

    /**
     * Externalizable deserialization creates the object through this public no-argument
     * constructor, which gives a range of 0 to 0, and then calls readExternal to fill it.
     */
    public LongRange() {
        this(0L, 0L);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
         	super();
        }
    }
}
