/*
 * Supplies two loaders, one timed and one remote, to whatever consumes them.
 */
package unnamed;

public interface Providers {
    TimedAdLoader getFirstProvider();

    RemoteAdLoader getSecondProvider();
}
