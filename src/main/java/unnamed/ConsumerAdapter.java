/*
 * Consumer that casts each accepted object to Lifecycle2 and has it observe the Signal given at
 * construction; an argument of any other type fails the cast.
 */
package unnamed;

public final class ConsumerAdapter
implements Consumer2 {
    public final Signal delegate;

    public ConsumerAdapter(Signal signal) {
        this.delegate = signal;
    }

    @Override
    public final void accept(Object object) {
        ((Lifecycle2)object).observe(this.delegate);
    }
}
