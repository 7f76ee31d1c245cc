/*
 * Deprecated marker interface for adapter view events, adding nothing to Event.
 */
package unnamed;

@Deprecated
public interface LegacyAdapterViewEvent extends Event {
}
