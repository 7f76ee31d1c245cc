/*
 * Interface for an object holding a long time value that can be read, set or reset.
 */
package unnamed;

@Experimental3
@F3
public interface Clock4 {
    void reset();
    long getTime();
    void setTime(long time);
}
