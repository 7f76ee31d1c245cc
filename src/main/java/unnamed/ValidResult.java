/*
 * Successful branch of a Validation, carrying a value with its tag, verification mode and logger.
 * require tests a condition against the value and returns this same object when it holds. When the
 * condition fails it returns a new ValidationFailure carrying the value, tag, message, logger and
 * mode, so later calls in a chain run on that failure object instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ValidResult<T> extends Validation<T> {
  @NotNull
  public final T value;
  @NotNull
  public final String tag;
  @NotNull
  public final Validation.VerificationMode verificationMode;
  @NotNull
  public final EventListener3 logger;

  /**
   * All four arguments are checked for null before any field is set.
   */
  public ValidResult(@NotNull T value, @NotNull String tag, @NotNull Validation.VerificationMode verificationMode, @NotNull EventListener3 logger) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
    Intrinsics.checkNotNullParameter(logger, "logger");
    this.value = value;
    this.tag = tag;
    this.verificationMode = verificationMode;
    this.logger = logger;
  }

  @NotNull
  public final T getValue() {
    return this.value;
  }

  @NotNull
  public final String getTag() {
    return this.tag;
  }

  @NotNull
  public final Validation.VerificationMode getVerificationMode() {
    return this.verificationMode;
  }

  @NotNull
  public final EventListener3 getLogger() {
    return this.logger;
  }

  @Override
  @NotNull
  public Validation<T> require(@NotNull String message, @NotNull Function1<? super T, Boolean> condition) {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(condition, "condition");
    return condition.invoke(this.value).booleanValue() ? this : new ValidationFailure<>(this.value, this.tag, message, this.logger, this.verificationMode);
  }

  @Override
  @NotNull
  public T get() {
    // Returns the value with no further checks, since this branch only exists for values that
    // passed.
    return this.value;
  }
}
