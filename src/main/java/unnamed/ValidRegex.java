/*
 * Runtime annotation whose nested Validator reports ALWAYS for a String constant that compiles as
 * a java.util.regex Pattern and NEVER otherwise.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@Syntax(value = "RegEx")
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@NonnullDefault
public @interface ValidRegex {
	NullnessWhen when() default NullnessWhen.ALWAYS;

	public class Validator implements AnnotationResolver<ValidRegex> {
		@Override
		public NullnessWhen forConstantValue(ValidRegex annotation, Object value) {
			// Non-String values, including null, give NEVER without an attempt to compile; a
			// PatternSyntaxException also gives NEVER.
			if (!(value instanceof String)) {
				return NullnessWhen.NEVER;
			}
			try {
				Pattern.compile((String)value);
				return NullnessWhen.ALWAYS;
			}
			catch (PatternSyntaxException ex) {
				return NullnessWhen.NEVER;
			}
		}
	}
}
