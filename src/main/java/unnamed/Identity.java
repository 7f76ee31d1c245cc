package unnamed;

@Explicit
@Annotated
public final class Identity {
    /**
     * Returns the argument as is; only the declared nullness differs.
     */
    @NonNull3
    public static <T> T identity(@Nullable2 T object) {
        return object;
    }

}
