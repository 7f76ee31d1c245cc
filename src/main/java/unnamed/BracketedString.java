package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BracketedString {
    @NotNull
    @FieldMarker
    public final String value;

    // Returns null when given this marker itself, otherwise the argument cast to T.
    public final <T> T cast(@Nullable Object nullCheckTarget) {
        return nullCheckTarget == this ? null : (T) nullCheckTarget;
    }

    public BracketedString(@NotNull String value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return "<" + value + ">";
    }
}
