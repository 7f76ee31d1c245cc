package unnamed;

import org.jetbrains.annotations.TestOnly;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Singleton that holds the current strategy.
 * <p>
 * This holder provides thread-safe access to the strategy.
 * The strategy can only be set once using registerStrategy().
 *
 * @see DefaultProvider2
 */
public final class StrategyHolder {
    public static final StrategyHolder INSTANCE = new StrategyHolder();
    public final AtomicReference<DefaultProvider2> strategyRef = new AtomicReference<>();

    /**
     * @return The singleton instance of StrategyHolder
     */
    public static StrategyHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the current strategy.
     * <p>
     * If no strategy has been explicitly registered, returns the default implementation
     * from {@link DefaultProvider2}.
     *
     * @return The current strategy instance
     */
    public DefaultProvider2 getStrategy() {
        // First access will initialize with default strategy if none is set
        if (strategyRef.get() == null) {
            strategyRef.compareAndSet(null, DefaultProvider2.getInstance());
        }
        return strategyRef.get();
    }

    /**
     * Registers the strategy to use.
     * <p>
     * This method can only be called once.
     * Subsequent calls will throw {@link IllegalStateException}.
     *
     * @param strategy The strategy to register
     * @throws IllegalStateException if a strategy has already been registered
     */
    public void registerStrategy(DefaultProvider2 strategy) {
        if (!strategyRef.compareAndSet(null, strategy)) {
            throw new IllegalStateException(
                "Another strategy was already registered: " + strategyRef.get());
        }
    }

    /**
     * Resets the strategy state.
     * <p>
     * This method is intended for testing purposes only.
     */
    @TestOnly
    public void reset() {
        strategyRef.set(null);
    }
}
