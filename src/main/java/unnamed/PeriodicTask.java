/*
 * A repeating background job for a ListenableWorker, made through the nested Builder. Each Builder
 * constructor stores the repeat interval, and optionally a flex interval, in milliseconds on the
 * inherited workSpec. build then checks one option combination and passes the builder's id,
 * workSpec and tags to WorkTask.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.work.ListenableWorker;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class PeriodicTask extends WorkTask {

    /**
     * 900000 ms is 15 minutes.
     */
    @SuppressLint({"MinMaxConstant"})
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 900000;
    /**
     * 300000 ms is 5 minutes.
     */
    @SuppressLint({"MinMaxConstant"})
    public static final long MIN_FLEX_INTERVAL_MILLIS = 300000;

    public PeriodicTask(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkTask.Builder<Builder, PeriodicTask> {
        public Builder(@NonNull Class<? extends ListenableWorker> workerClass, long repeatInterval,
                @NonNull TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            // Converts to milliseconds before storing, e.g. 2 HOURS becomes 7200000;
            // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
            workSpec.setPeriodic(repeatIntervalTimeUnit.toMillis(repeatInterval));
        }

        /**
         * The Duration overloads need API 26 because java.time is only present from that level on
         * Android.
         */
        @RequiresApi(26)
        public Builder(
                @NonNull Class<? extends ListenableWorker> workerClass,
                @NonNull Duration repeatInterval) {
            super(workerClass);
            workSpec.setPeriodic(repeatInterval.toMillis());
        }

        public Builder(@NonNull Class<? extends ListenableWorker> workerClass,
                       long repeatInterval,
                       @NonNull TimeUnit repeatIntervalTimeUnit,
                       long flexInterval,
                       @NonNull TimeUnit flexIntervalTimeUnit) {
            super(workerClass);
            // Each interval is converted with its own unit, e.g. 1 HOURS with 15 MINUTES gives
            // 3600000 and 900000.
            workSpec.setPeriodic(repeatIntervalTimeUnit.toMillis(repeatInterval),
                    flexIntervalTimeUnit.toMillis(flexInterval));
        }

        @RequiresApi(26)
        public Builder(
                @NonNull Class<? extends ListenableWorker> workerClass,
                @NonNull Duration repeatInterval,
                @NonNull Duration flexInterval) {
            super(workerClass);
            workSpec.setPeriodic(repeatInterval.toMillis(), flexInterval.toMillis());
        }

        @Override
        @NonNull
        public Builder self() {
            return this;
        }

        @Override
        @NonNull
        public PeriodicTask build() {
            // Backoff criteria and a device-idle constraint are each allowed alone; only both
            // together are rejected.
            if (backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            return new PeriodicTask(this);
        }
    }
}
