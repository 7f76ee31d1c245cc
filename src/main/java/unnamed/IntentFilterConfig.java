/*
 * Immutable configuration that pairs a set of RuleFilter rules and a placeholder Intent with the
 * width, height, ratio and count that FilterConfigBase keeps. withFilter builds a new config
 * instead of changing this one. equals and hashCode combine the base fields with the filters and
 * the intent.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ImmutableValue
public final class IntentFilterConfig extends FilterConfigBase {
    @NotNull
    public final Set<RuleFilter> filters;
    @NotNull
    public final Intent placeholderIntent;

    @NotNull
    public final Set<RuleFilter> getFilters() {
        return this.filters;
    }

    @NotNull
    public final Intent getPlaceholderIntent() {
        return this.placeholderIntent;
    }

    public IntentFilterConfig(@NotNull Set<RuleFilter> filters, @NotNull Intent placeholderIntent, int width, int height, float ratio, int count) {
        super(width, height, ratio, count);
        this.placeholderIntent = placeholderIntent;
        // Keeps the set returned by toSet rather than the caller's set.
        this.filters = CollectionsKt.toSet(filters);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentFilterConfig)) {
            return false;
        }
        // The base fields must match before the filter set and intent are compared.
        if (!super.equals(other)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        Set<RuleFilter> set = this.filters;
        IntentFilterConfig intentFilterConfig = (IntentFilterConfig) other;
        if (!Intrinsics.areEqual(set, intentFilterConfig.filters) || !Intrinsics.areEqual(this.placeholderIntent, intentFilterConfig.placeholderIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The 31 multiplier chain covers the same three parts that equals compares, so equal
        // configs have equal hashes.
        return (((super.hashCode() * 31) + this.filters.hashCode()) * 31) + this.placeholderIntent.hashCode();
    }

    @NotNull
    public final IntentFilterConfig withFilter(@NotNull RuleFilter filter) {
        // The LinkedHashSet keeps existing filters in their order and appends the new one; a
        // filter already present leaves the set unchanged.
        Set linkedHashSet = new LinkedHashSet();
        linkedHashSet.addAll(this.filters);
        linkedHashSet.add(filter);
        return new IntentFilterConfig(CollectionsKt.toSet(linkedHashSet), this.placeholderIntent, getWidth(), getHeight(), getRatio(), getCount());
    }

    public IntentFilterConfig(Set filters, Intent placeholderIntent, int width, int height, float ratio, int count, int mask, DefaultConstructorMarker constructorTag) {
        // Each mask bit swaps one argument for its default: 4 sets width to 0, 8 sets height to 0,
        // 16 sets ratio to 0.5f and 32 sets count to 3. For example, mask 48 keeps width and
        // height and uses ratio 0.5f with count 3. The DefaultConstructorMarker only sets this
        // signature apart.
        this(filters, placeholderIntent, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height, (mask & 16) != 0 ? 0.5f : ratio, (mask & 32) != 0 ? 3 : count);
    }
}
