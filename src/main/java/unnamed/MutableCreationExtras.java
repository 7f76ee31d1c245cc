/*
 * Editable extras container. Reads and writes go straight to the map from getExtrasMap, and the
 * constructors seed that map from a given map or from another ViewModelOwner's map.
 */
package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * [ViewModelOwner] extras which can be modified.
 */
public final class MutableCreationExtras extends ViewModelOwner {
    @Overloads
    public MutableCreationExtras() {
        // Passes mask 1, so the synthetic constructor substitutes ViewModelOwner.Empty.INSTANCE
        // for the null argument.
        this(null, 1, null);
    }

    /**
     * Gets a value associated with the [ExtraKey].
     */
    @Nullable
    @Override
    public <T> T getExtra(@NotNull ExtraKey<T> key) {
        // Unchecked cast, so the stored value is assumed to match the key's type parameter.
        return (T) getExtrasMap().get(key);
    }

    /**
     * Sets a value for a given [ExtraKey].
     */
    public final <T> void setExtra(@NotNull ExtraKey<T> key, T t) {
        getExtrasMap().put(key, t);
    }
    public MutableCreationExtras(@NotNull Map<ExtraKey<?>, ? extends Object> initialExtras) {
        getExtrasMap().putAll(initialExtras);
    }

    @Overloads
    public MutableCreationExtras(@NotNull ViewModelOwner initialExtras) {
        this(initialExtras.getExtrasMap());
    }

    public MutableCreationExtras(ViewModelOwner initialExtras, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 of defaultsMask means initialExtras was omitted: mask 1 selects Empty.INSTANCE,
        // while mask 0 keeps the argument.
        this((defaultsMask & 1) != 0 ? ViewModelOwner.Empty.INSTANCE : initialExtras);
    }
}
