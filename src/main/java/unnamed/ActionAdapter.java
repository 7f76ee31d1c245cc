package unnamed;

/**
 * Hands the wrapped {@link AdRequestParams} to each {@link Receiver} it accepts.
 */
public final class ActionAdapter implements Acceptor {

    public final AdRequestParams wrapped;

    public ActionAdapter(AdRequestParams wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * value must be a Receiver, or a ClassCastException is thrown.
     */
    @Override
    public final void accept(Object value) {
        ((Receiver) value).receive(wrapped);
    }
}
