/*
 * Work request type that takes an id, a WorkSpec and a tag set and passes them unchanged to
 * WorkRequestBase.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class TaggedWorkSpec extends WorkRequestBase {
    public TaggedWorkSpec(@NonNull UUID id, @NonNull WorkSpec workSpec, @NonNull Set<String> tags) {
        super(id, workSpec, tags);
    }
}
