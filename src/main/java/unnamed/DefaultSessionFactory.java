package unnamed;

public final class DefaultSessionFactory implements ThrowingCallable {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultSessionFactory INSTANCE = new DefaultSessionFactory();

    @Override // unnamed.ThrowingCallable
    public final Object call() {
        // Reading the constant makes sure its holder class is initialized first.
        KeyType keyType = KeyTypes.DEFAULT;
        // Each call returns parameters for the default variant and reads no other input.
        return KeyParameters.of(Variant2.DEFAULT);
    }
}
