package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value as non-null; {@link #when} tells how far that holds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierAnnotation
public @interface WhenNonNull {
  /**
   * Whether the annotated value is non-null.
   *
   * <p>Defaults to {@code ALWAYS}.
   */
  NullnessWhen when() default NullnessWhen.ALWAYS;

  /** Reports {@code NEVER} for a null value and {@code ALWAYS} otherwise. */
  static class NullCheckCondition implements AnnotationResolver<WhenNonNull> {
    @Override
    public NullnessWhen forConstantValue(WhenNonNull annotation, Object value) {
      if (value == null) {
        return NullnessWhen.NEVER;
      } else {
        return NullnessWhen.ALWAYS;
      }
    }
  }
}
