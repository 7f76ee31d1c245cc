/*
 * Adapts a FlagSource to Provider2: get and getSourceText both re-read the source's current string
 * and pass it through Preconditions.OooO0O0 before returning it.
 */
package unnamed;

public final class StringFieldWrapper implements Provider2 {
    public final FlagSource source;

    public StringFieldWrapper(FlagSource flagSource) {
        this.source = flagSource;
    }

    public static StringFieldWrapper of(FlagSource flagSource) {
        return new StringFieldWrapper(flagSource);
    }

    public final String getSourceText() {
        return validatedString(this.source);
    }

    public static String validatedString(FlagSource flagSource) {
        String value = flagSource.getValue();
        Preconditions.OooO0O0(value);
        return value;
    }

    /**
     * Returns the same string as getSourceText, fetched again on every call.
     */
    @Override
    public final Object get() {
        return validatedString(this.source);
    }
}
