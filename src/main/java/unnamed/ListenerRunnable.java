/*
 * When run, wraps the first listener in a new ListenerToken and passes that token to the second
 * listener's accept.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
	public final FirstListener mFirst;
	public final SecondListener mSecond;

	public ListenerRunnable(FirstListener firstListener, SecondListener secondListener) {
		mFirst = firstListener;
		mSecond = secondListener;
	}

	@Override
	public final void run() {
		ListenerToken listenerHandle = new ListenerToken(mFirst);

		mSecond.accept(listenerHandle);
	}
}
