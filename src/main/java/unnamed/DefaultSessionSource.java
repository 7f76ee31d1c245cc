package unnamed;

import java.util.Objects;

public final class DefaultSessionSource extends AbstractBuilder implements MessageOrBuilder {
    public DefaultSessionSource() {
        // Always fails before the superclass is initialized.
        super(Objects.requireNonNull(null));
    }

    public DefaultSessionSource(BuilderMarker request) {
        super(ProtoMessage11.getDefaultInstance());
    }
}
