package unnamed;

/** Creates a {@link BuiltConfig} from a non-null builder. */
public final class FlowBuilderKt {
    /**
     * Fails fast on a null builder.
     */
    @ReturnsNonNull
    public static final BuiltConfig build(ConfigBuilder builder) {
        ParameterChecks.checkNotNull(builder, "builder");
        // The second argument is always null here.
        return new BuiltConfig(builder, null);
    }
}
