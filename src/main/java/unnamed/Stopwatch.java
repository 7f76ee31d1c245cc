/*
 * Measures elapsed time by reading a Ticker. start records the current tick, stop adds the
 * interval since then to a running total, and elapsedNanos also adds the open interval while
 * running. Calls must alternate between start and stop; repeating either one fails checkState with
 * an IllegalStateException. toString scales the elapsed nanoseconds into the largest unit that
 * holds at least one whole unit.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.TimeUnit;

@ApiMarker
@GwtCompatible3(emulated = true)
public final class Stopwatch {
    /**
     * Total of all completed start-stop intervals, in nanoseconds; reset clears it.
     */
    public long accumulatedNanos;
    public boolean isRunning;
    public final Ticker ticker;
    /**
     * Tick read by the latest start; it is only meaningful while isRunning is true.
     */
    public long startTick;

    public static String abbreviate(TimeUnit timeUnit) {
        switch (timeUnit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "μs";
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
            default:
                throw new AssertionError();
        }
    }

    public static TimeUnit chooseUnit(long j) {
        // Checked from the largest unit down; 90,000,000,000 ns is 0 days and 0 hours but 1
        // minute, so MINUTES is chosen.
        if (TimeUnit.DAYS.convert(j, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.DAYS;
        }
        if (TimeUnit.HOURS.convert(j, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.HOURS;
        }
        if (TimeUnit.MINUTES.convert(j, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MINUTES;
        }
        if (TimeUnit.SECONDS.convert(j, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.SECONDS;
        }
        if (TimeUnit.MILLISECONDS.convert(j, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MILLISECONDS;
        }
        return TimeUnit.MICROSECONDS.convert(j, TimeUnit.NANOSECONDS) > 0 ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
    }

    public static Stopwatch createStarted() {
        return new Stopwatch().start();
    }

    public static Stopwatch createUnstarted(Ticker ticker) {
        return new Stopwatch(ticker);
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    public long elapsed(TimeUnit timeUnit) {
        return timeUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    public final long elapsedNanos() {
        // Only differences between ticker readings are used, so the absolute origin of the ticker
        // does not matter.
        return this.isRunning ? (this.ticker.read() - this.startTick) + this.accumulatedNanos : this.accumulatedNanos;
    }

    @ClassRetainedMarker
    public Stopwatch reset() {
        this.accumulatedNanos = 0L;
        // startTick is left as it is; the next start overwrites it before it is read again.
        this.isRunning = false;
        return this;
    }

    @ClassRetainedMarker
    public Stopwatch start() {
        Preconditions.checkState(!this.isRunning, "This stopwatch is already running.");
        this.isRunning = true;
        this.startTick = this.ticker.read();
        return this;
    }

    @ClassRetainedMarker
    public Stopwatch stop() {
        // The tick is taken before the state check, so the check's own time is not counted.
        long now = this.ticker.read();
        Preconditions.checkState(this.isRunning, "This stopwatch is already stopped.");
        this.isRunning = false;
        this.accumulatedNanos += now - this.startTick;
        return this;
    }

    @Override
    public String toString() {
        long elapsedNanos = elapsedNanos();
        TimeUnit chooseUnit = chooseUnit(elapsedNanos);
        double d = elapsedNanos;
        // Nanoseconds per chosen unit; continuing the example, 90,000,000,000 / 60,000,000,000 =
        // 1.5 is formatted and followed by " min".
        double convert = TimeUnit.NANOSECONDS.convert(1L, chooseUnit);
        String formatted = CommonUtil.formatCompact(d / convert);
        String abbreviate = abbreviate(chooseUnit);
        StringBuilder sb = new StringBuilder(String.valueOf(formatted).length() + 1 + String.valueOf(abbreviate).length());
        sb.append(formatted);
        sb.append(" ");
        sb.append(abbreviate);
        return sb.toString();
    }

    public Stopwatch(Ticker ticker) {
        this.ticker = Preconditions.checkNotNull(ticker, "ticker");
    }

    public static Stopwatch createStarted(Ticker ticker) {
        return new Stopwatch(ticker).start();
    }

    public static Stopwatch createUnstarted() {
        return new Stopwatch();
    }

    public Stopwatch() {
        this.ticker = Ticker.systemTicker();
    }
}
