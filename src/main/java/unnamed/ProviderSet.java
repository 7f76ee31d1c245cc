/*
 * Abstract accessor for four dependencies, where getReader and getWriter both return a
 * SignalCollector7.
 */
package unnamed;

public abstract class ProviderSet {

    abstract public LoadResponse getFactory();

    abstract public SignalCollector7 getReader();

    abstract public ScheduledExecutor getClock();

    abstract public SignalCollector7 getWriter();
}
