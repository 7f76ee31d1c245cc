/*
 * Creates a fresh, empty ThreadLocal on each call, and also offers a method that does nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Utility functions for thread locals.
 */
public final class ThreadLocals {
	@NotNull
	public static final <T> ThreadLocal<T> createThreadLocal(@NotNull BracketedString name) {
		// The name argument is not used, so every call returns a new, separate ThreadLocal.
		ThreadLocal<T> threadLocal = new ThreadLocal<>();
		return threadLocal;
	}

	public static void noOp() {
	}
}
