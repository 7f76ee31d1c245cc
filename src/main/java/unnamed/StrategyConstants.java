/*
 * Holds one shared default Strategy, a StrategyImpl built with false.
 */
package unnamed;

public final class StrategyConstants {
    public static final Strategy DEFAULT = new StrategyImpl(false);
}
