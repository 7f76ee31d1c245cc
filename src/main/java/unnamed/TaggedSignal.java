/*
 * Marker interface that adds no members to SignalBase.
 */
package unnamed;

public interface TaggedSignal extends SignalBase {
}
