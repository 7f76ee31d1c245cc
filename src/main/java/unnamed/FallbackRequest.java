package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;

public final class FallbackRequest extends GeneratedMessageLite.Builder implements FallbackRequestFields {
    // Always fails with a NullPointerException before the base class is set up.
    public FallbackRequest() {
        super(Objects.requireNonNull(null));
    }

    /**
     * The marker is unused; it only selects this constructor, which starts from the default
     * message.
     */
    public FallbackRequest(BuilderMarker marker) {
        super(FallbackRequestMessage.getDefaultInstance());
    }
}
