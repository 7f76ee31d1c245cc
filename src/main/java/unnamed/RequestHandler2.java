/*
 * Handles an input of type T with a non-null ValueSource and returns a D.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@Since(version = "1.4")
public interface RequestHandler2<T, D> {
  D handle(T t, @NotNull ValueSource<?> valueSource);
}
