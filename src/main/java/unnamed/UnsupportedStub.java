package unnamed;

/**
 * Placeholder MessageInfo whose every method throws NullPointerException through throw null.
 */
public final class UnsupportedStub implements MessageInfo {
    @Override // unnamed.MessageInfo
    public final boolean isReady() {
        throw null;
    }

    @Override // unnamed.MessageInfo
    public final DefaultInstance2 getFormat() {
        throw null;
    }

    @Override // unnamed.MessageInfo
    public final int getSize() {
        throw null;
    }
}
