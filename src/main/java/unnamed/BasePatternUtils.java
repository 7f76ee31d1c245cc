package unnamed;

/** The part of Kotlin's StringsKt facade chain below PatternUtils (the stdlib's package-private StringsKt__RegexExtensionsKt); no caller uses a member of it. */
public class BasePatternUtils {
}
