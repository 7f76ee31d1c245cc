/*
 * Annotation carrying an expression string and its imports, kept in class files; its empty target
 * list allows use only as another annotation's member.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionLevel(BinaryMode.BINARY)
@ApplicableTargets(allowedTargets = {})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@Documented2
public @interface ScriptExpression {
    String expression();

    String[] imports();
}
