/*
 * Holder whose value is fixed at construction, so getValue computes nothing and isPresent is
 * always true. toString gives the text "null" for a null value.
 */
package unnamed;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;

public final class ImmediateLazy<T> implements ValueHolder9<T>, Serializable {
	public final T value;

	public ImmediateLazy(T value) {
		this.value = value;
	}

	@Override public T getValue() {
		return value;
	}

	@Override public @NotNull String toString() {
		return String.valueOf(getValue());
	}

	@Override public boolean isPresent() { return true; }
}
