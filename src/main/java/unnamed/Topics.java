/*
 * Wraps a list of topics whose equality ignores order: two instances are equal when their lists
 * have the same size and contain the same distinct elements.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Topics {
    @NotNull
    public final List<Topic> topics;

    public Topics(@NotNull List<Topic> topics) {
        KotlinChecks.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @NotNull
    public final List<Topic> getTopics() {
        return this.topics;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof Topics)) {
                return false;
            }
            Topics that = (Topics) other;
            // Rejects differing lengths cheaply before any sets are built.
            if (this.topics.size() != that.topics.size()) {
                return false;
            }
            // Copying into sets drops order and duplicate counts, so [a, b] equals [b, a], and [a,
            // a, b] equals [a, b, b] since sizes and sets both match.
            Set thisSet = new HashSet(this.topics);
            Set thatSet = new HashSet(that.topics);
            if (!KotlinChecks.areEqual(thisSet, thatSet)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.topics);
    }

    @Override
    @NotNull
    public String toString() {
        return "Topics=" + this.topics;
    }
}
