package unnamed;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry of pluggable strategies.
 * <p>
 * Each getter returns the registered strategy; if none is registered yet, it loads an implementation
 * named in the system properties, or falls back to a default. A strategy can be registered only
 * once; {@link #resetStrategies()} clears the strategies of the singleton.
 */
public class StrategyRegistry {
    /** Singleton instance. */
    public static final StrategyRegistry DEFAULT = new StrategyRegistry();

    public static final PluginHook NOOP_STRATEGY = new PluginHook() {
    };

    public final AtomicReference<PluginHook> firstStrategy =
            new AtomicReference<PluginHook>();
    public final AtomicReference<DeprecatedTransforms> secondStrategy =
            new AtomicReference<DeprecatedTransforms>();
    public final AtomicReference<DeprecatedHooks> thirdStrategy =
            new AtomicReference<DeprecatedHooks>();
    public final AtomicReference<HookBase> fourthStrategy =
            new AtomicReference<HookBase>();
    public final AtomicReference<Schedulers> fifthStrategy =
            new AtomicReference<Schedulers>();

    /**
     * @return the singleton {@link StrategyRegistry} instance.
     */
    @Deprecated
    public static StrategyRegistry getInstance() {
        return DEFAULT;
    }

    public static Object loadImplementation(Class<?> motto, Properties input) {
        Properties prop = (Properties) input.clone();

        String keyName = motto.getSimpleName();

        // Set the implementation from a property.
        String implementingClass = prop.getProperty("" + keyName + ".implementation");
        if (implementingClass == null) {
            // Otherwise look for a ".class" property whose value is the simple name and read the
            // implementation from the matching ".impl" property.
            try {
                for (Map.Entry<Object, Object> set : prop.entrySet()) {
                    final String key = set.getKey().toString();
                    if (key.startsWith("") && key.endsWith(".class")) {
                        String className = set.getValue().toString();

                        if (!keyName.equals(className)) {
                            continue;
                        }

                        String implementationPrefix =
                                ""
                                        + key.substring(0, key.length() - ".class".length())
                                        .substring(14);
                        String implementingKey = implementationPrefix + ".impl";
                        implementingClass = prop.getProperty(implementingKey);
                        if (implementingClass == null) {
                            throw new IllegalStateException(
                                    "Implementing class declaration for "
                                            + keyName
                                            + " missing: "
                                            + implementingKey);
                        }
                        break;
                    }
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }

        if (implementingClass != null) {
            try {
                Class<?> implementingClassClass = Class.forName(implementingClass);
                Class<?> desiredClass = (Class<?>) implementingClassClass.asSubclass(motto);

                return (Object) desiredClass.newInstance();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "" + keyName
                                + " implementation is not an instance of " + keyName + ": " + implementingClass,
                        e);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(
                        "" + keyName + " implementation class not found: " + implementingClass, e);
            } catch (InstantiationException e) {
                throw new IllegalStateException(
                        ""
                                + keyName
                                + " implementation not able to be instantiated: "
                                + implementingClass,
                        e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(
                        "" + keyName
                                + " implementation not able to be accessed: " + implementingClass,
                        e);
            }
        }
        return null;
    }

    public static Properties getSystemProperties() {
        try {
            return System.getProperties();
        } catch (SecurityException e) {
            return new Properties();
        }
    }

    /**
     * Registers the given {@link Schedulers} instance as the default strategy.
     *
     * @param impl the {@link Schedulers} instance to register as the default strategy
     * @throws IllegalStateException if another strategy implementation is already registered or one
     * of the {@code setXXX} or {@code getXXX} methods were called before.
     */
    public void setFifthStrategy(Schedulers impl) {
        if (!fifthStrategy.compareAndSet(null, impl)) {
            throw new IllegalStateException(
                    "Another strategy was already registered: " + fifthStrategy.get());
        }
    }

    /**
     * Registers the given {@link DeprecatedTransforms} instance as the default strategy.
     *
     * @param impl the {@link DeprecatedTransforms} instance to register as the default strategy
     * @throws IllegalStateException if another strategy implementation is already registered or one
     * of the {@code setXXX} or {@code getXXX} methods were called before.
     */
    public void setSecondStrategy(DeprecatedTransforms impl) {
        if (!secondStrategy.compareAndSet(null, impl)) {
            throw new IllegalStateException(
                    "Another strategy was already registered: " + secondStrategy.get());
        }
    }

    /**
     * Registers the given {@link PluginHook} instance as the default strategy.
     *
     * @param impl the {@link PluginHook} instance
     * @throws IllegalStateException if another strategy implementation is already registered or one
     * of the {@code setXXX} or {@code getXXX} methods were called before.
     */
    public void setFirstStrategy(PluginHook impl) {
        if (!firstStrategy.compareAndSet(null, impl)) {
            throw new IllegalStateException(
                    "Another strategy was already registered: " + firstStrategy.get());
        }
    }

    /**
     * Registers the given {@link DeprecatedHooks} instance as the default strategy.
     *
     * @param impl the {@link DeprecatedHooks} instance to register as the default strategy
     * @throws IllegalStateException if another strategy implementation is already registered or one
     * of the {@code setXXX} or {@code getXXX} methods were called before.
     */
    public void setThirdStrategy(DeprecatedHooks impl) {
        if (!thirdStrategy.compareAndSet(null, impl)) {
            throw new IllegalStateException(
                    "Another strategy was already registered: " + thirdStrategy.get());
        }
    }

    /**
     * Registers the given {@link HookBase} instance as the default strategy.
     *
     * @param impl the {@link HookBase} instance to register as the default strategy
     * @throws IllegalStateException if another strategy implementation is already registered or one
     * of the {@code setXXX} or {@code getXXX} methods were called before.
     */
    public void setFourthStrategy(HookBase impl) {
        if (!fourthStrategy.compareAndSet(null, impl)) {
            throw new IllegalStateException(
                    "Another strategy was already registered: " + fourthStrategy.get());
        }
    }

    /**
     * Clears all strategies registered on the singleton instance.
     */
    public void resetStrategies() {
        DEFAULT.firstStrategy.set(null);
        DEFAULT.secondStrategy.set(null);
        DEFAULT.thirdStrategy.set(null);
        DEFAULT.fourthStrategy.set(null);
        DEFAULT.fifthStrategy.set(null);
    }

    /**
     * Returns the {@link PluginHook}, loading a default implementation via the global system
     * properties if such a property is set.
     *
     * @return the registered or default {@link PluginHook} instance
     */
    public PluginHook getFirstStrategy() {
        // although this may attempt to initialize multiple strategies,
        // the first instance set will be the only one left.

        if (firstStrategy.get() == null) {
            Object impl = loadImplementation(PluginHook.class, getSystemProperties());
            if (impl == null) {
                firstStrategy.compareAndSet(null, NOOP_STRATEGY);
            } else {
                firstStrategy.compareAndSet(null, (PluginHook) impl);
            }
        }

        return firstStrategy.get();
    }

    /**
     * Returns the {@link DeprecatedTransforms} instance, loading a default implementation via global
     * system properties if such a property is set.
     *
     * @return the registered or default {@link DeprecatedTransforms} instance
     */
    public DeprecatedTransforms getSecondStrategy() {
        if (secondStrategy.get() == null) {
            Object impl = loadImplementation(DeprecatedTransforms.class, getSystemProperties());
            if (impl == null) {
                secondStrategy.compareAndSet(null, DefaultTransforms.getInstance());
            } else {
                secondStrategy.compareAndSet(null, (DeprecatedTransforms) impl);
            }
        }

        return secondStrategy.get();
    }

    /**
     * Returns the {@link Schedulers} instance, loading a default implementation via global system
     * properties if such a property is set.
     *
     * @return the registered or default {@link Schedulers} instance
     */
    public Schedulers getFifthStrategy() {
        if (fifthStrategy.get() == null) {
            Object impl = loadImplementation(Schedulers.class, getSystemProperties());
            if (impl == null) {
                fifthStrategy.compareAndSet(null, Schedulers.getInstance());
            } else {
                fifthStrategy.compareAndSet(null, (Schedulers) impl);
            }
        }

        return fifthStrategy.get();
    }

    /**
     * Returns the {@link DeprecatedHooks} instance, loading a default implementation via global
     * system properties if such a property is set.
     *
     * @return the registered or default {@link DeprecatedHooks} instance
     */
    public DeprecatedHooks getThirdStrategy() {
        if (thirdStrategy.get() == null) {
            Object impl = loadImplementation(DeprecatedHooks.class, getSystemProperties());
            if (impl == null) {
                thirdStrategy.compareAndSet(null, DefaultHooks.getInstance());
            } else {
                thirdStrategy.compareAndSet(null, (DeprecatedHooks) impl);
            }
        }

        return thirdStrategy.get();
    }

    /**
     * Returns the {@link HookBase} instance, loading a default implementation via global system
     * properties if such a property is set.
     *
     * @return the registered or default {@link HookBase} instance
     */
    public HookBase getFourthStrategy() {
        if (fourthStrategy.get() == null) {
            Object impl = loadImplementation(HookBase.class, getSystemProperties());
            if (impl == null) {
                fourthStrategy.compareAndSet(null, new HookBase() {
                });
            } else {
                fourthStrategy.compareAndSet(null, (HookBase) impl);
            }
        }

        return fourthStrategy.get();
    }
}
