/*
 * Holds an immutable scheduler source, parallelism count and debug flag. Kotlin-style
 * default-argument constructors fill in omitted values, and the Builder copies an existing
 * configuration, lets each field be changed, then builds a new one whose scheduler is merged with
 * the saved-state module. DEFAULT passes mask 7, so it uses the saved-state module, parallelism 2
 * and debug off.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds a scheduler source, a parallelism value and a debug flag.
 */
public final class Configuration2 {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Default configuration.
     */
    @NotNull
    @FieldMarker
    public static final Configuration2 DEFAULT = new Configuration2(null, 0, false, 7, null);

    /**
     * {@code SchedulerSource} of this configuration.
     */
    @NotNull
    public final SchedulerSource scheduler;
    /**
     * No range check is applied; the default path sets 2.
     */
    public final int parallelism;
    public final boolean debug;

    /**
     * The marker argument only gives this overload a distinct signature; the values go unchanged
     * to the three-argument constructor.
     */
    public Configuration2(SchedulerSource scheduler, int parallelism, boolean debug, DefaultConstructorMarker constructorTag) {
        this(scheduler, parallelism, debug);
    }

    /**
     * Provides the parallelism of this configuration.
     *
     * @return the parallelism.
     */
    public final int getParallelism() {
        return this.parallelism;
    }

    /**
     * Provides the debug flag.
     */
    public final boolean isDebug() {
        return this.debug;
    }

    /**
     * {@code SchedulerSource} of this configuration.
     *
     * @return the {@code SchedulerSource}.
     */
    @NotNull
    public final SchedulerSource getScheduler() {
        return this.scheduler;
    }

    public Configuration2(SchedulerSource scheduler, int parallelism, boolean debug) {
        this.scheduler = scheduler;
        this.parallelism = parallelism;
        this.debug = debug;
    }

    // Bits of i2 select defaults: 1 for the scheduler, 2 for parallelism, 4 for debug.
    public Configuration2(SchedulerSource schedulerSource, int i, boolean z, int i2, DefaultConstructorMarker constructorTag) {
        // Example: mask 7 (1 | 2 | 4) ignores all three passed values, while mask 2 keeps the
        // passed scheduler and debug flag but forces parallelism to 2.
        this((i2 & 1) != 0 ? SavedStateConfigurationKt.getSavedStateModule() : schedulerSource, (i2 & 2) != 0 ? 2 : i, (i2 & 4) != 0 ? false : z);
    }

    /**
     * Builder has only a copying constructor, so building starts from an existing configuration
     * such as DEFAULT.
     */
    public static final class Builder {
        @NotNull
        public SchedulerSource scheduler;

        public boolean debug;

        public int parallelism;

        public final void setScheduler(@NotNull SchedulerSource schedulerSource) {
            // The Kotlin intrinsic throws when a null scheduler is passed, keeping the field
            // non-null for build.
            Intrinsics.checkNotNullParameter(schedulerSource, "<set-?>");
            this.scheduler = schedulerSource;
        }

        @NotNull
        public final SchedulerSource getScheduler() {
            return this.scheduler;
        }

        public final void setParallelism(int i) {
            this.parallelism = i;
        }

        public final int getParallelism() {
            return this.parallelism;
        }

        public final void setDebug(boolean z) {
            this.debug = z;
        }

        public final boolean isDebug() {
            return this.debug;
        }

        public Builder(@NotNull Configuration2 configuration) {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            // The getters copy every field, so build without changes gives the same parallelism
            // and debug flag.
            this.scheduler = configuration.getScheduler();
            this.debug = configuration.isDebug();
            this.parallelism = configuration.getParallelism();
        }

        @NotNull
        public final Configuration2 build() {
            // The scheduler is always merged with the saved-state module before use, even when it
            // was copied unchanged from a configuration that already went through this step.
            return new Configuration2(SchedulerMerger.merge(SavedStateConfigurationKt.getSavedStateModule(), this.scheduler), this.parallelism, this.debug, null);
        }

        public static void prepare() {
        }

        public static void initialize() {
        }
    }

    /**
     * Companion holds no members; both constructors create an empty instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorTag) {
            this();
        }

        public Companion() {
        }
    }
}
