package unnamed;

public final class DefaultTargetBuilder extends AbstractBuilder implements MessageOrBuilder {
    // This form never completes.
    public DefaultTargetBuilder() {
        super(null);
        throw null;
    }

    /**
     * Starts from the shared default ProtoDefaults instance.
     */
    public DefaultTargetBuilder(ProtoOptions params) {
        super(ProtoDefaults.getDefaultInstance());
    }
}
