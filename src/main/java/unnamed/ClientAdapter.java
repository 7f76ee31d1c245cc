package unnamed;

public final class ClientAdapter extends AbstractBuilder implements MessageOrBuilder {
    public ClientAdapter() {
        super(null);
        // This constructor is not usable.
        throw null;
    }

    /**
     * The registry argument is unused; the builder starts from the default message.
     */
    public ClientAdapter(BuilderMarker extensionRegistry) {
        super(ClientMessage.getDefaultInstance());
    }
}
