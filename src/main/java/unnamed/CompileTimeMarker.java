package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;

@Retention(AnnotationRetention.BINARY)
@Target(allowedTargets = AnnotationTarget.CLASS)
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
@java.lang.annotation.Target(ElementType.TYPE)
@SinceKotlin(version = "1.3")
public @interface CompileTimeMarker {}
