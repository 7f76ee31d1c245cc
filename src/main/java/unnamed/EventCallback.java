/*
 * Receives events as an int and a long, optionally with a string.
 */
package unnamed;

public interface EventCallback
{

	public abstract void onEvent(int i, long l);

	public abstract void onEventData(int i, long l, String s);
}
