package unnamed;

public final class ErrorUtil {
    /**
     * The Void return type lets a call appear where an expression is required.
     */
    @NeverNull
    @ApiMarker
    public static final Void reportError(@NeverNull String str) {
        return ErrorThrower.fail(str);
    }
}
