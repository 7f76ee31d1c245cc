package unnamed;

import java.util.Set;
import java.util.UUID;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class TaggedWorkSpec extends WorkRequestBase {
    // All three arguments go to the base constructor unchanged.
    public TaggedWorkSpec(@NonNull4 UUID id, @NonNull4 WorkSpec workSpec, @NonNull4 Set<String> tags) {
        super(id, workSpec, tags);
    }
}
