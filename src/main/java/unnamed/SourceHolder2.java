package unnamed;

import java.util.Objects;

public final class SourceHolder2 implements SourceContract {

    public final SourceValue source;

    public SourceHolder2(SourceValue source, byte[] bytes) {
        // A null source fails here; the byte array is not kept.
        this.source = Objects.requireNonNull(source);
    }
}
