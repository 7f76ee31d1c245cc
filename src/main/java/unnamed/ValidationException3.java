/*
 * A checked exception that requires a non-null ValidationTarget, with an optional cause; the
 * target is checked but not stored.
 */
package unnamed;

import java.util.Objects;

public final class ValidationException3 extends Exception {
    public ValidationException3(ValidationTarget validationTarget) {
        super();
        Objects.requireNonNull(validationTarget);
    }

    public ValidationException3(ValidationTarget validationTarget, Throwable th) {
        super(th);
        Objects.requireNonNull(validationTarget);
    }
}
