/*
 * Captures an AdStatus and two strings when built, then passes all three unchanged to the onClosed
 * method of the listener it is handed.
 */
package unnamed;

public final class BindingConsumer implements Action {
    public final AdStatus target;
    public final String first;
    public final String second;

    public BindingConsumer(AdStatus status, String first, String second) {
        this.target = status;
        this.first = first;
        this.second = second;
    }

    /**
     * The listener must be an AdCloseListener; any other object makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((AdCloseListener) listener).onClosed(this.target, this.first, this.second);
    }
}
