/*
 * Abstract Runnable carrying a mutable time value and flag; the no-argument constructor sets them
 * to 0 and false.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {

    @FieldMarker
    public long timeMillis;

    @FieldMarker
    public boolean flag;

    public TimedRunnable(long timeMillis, boolean flag) {
        this.timeMillis = timeMillis;
        this.flag = flag;
    }

    public TimedRunnable() {
        this(0L, false);
    }
}
