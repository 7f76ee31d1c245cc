package unnamed;

public final class ClientAdapter extends AbstractBuilder implements ClientMessageOrBuilder {
    public ClientAdapter() {
        super(null);
        // This constructor is not usable.
        throw null;
    }

    /**
     * The registry argument is unused; the builder starts from the default message.
     */
    public ClientAdapter(ExtensionRegistry2 extensionRegistry) {
        super(ClientMessage.getDefaultInstance());
    }
}
