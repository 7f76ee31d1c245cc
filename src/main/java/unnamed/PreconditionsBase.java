package unnamed;

/** The part of Kotlin's PreconditionsKt facade chain below Preconditions6 (the stdlib's package-private PreconditionsKt__AssertionsJVMKt); no caller uses a member of it. */
public class PreconditionsBase {
}
