/*
 * Abstract base that exposes a long length and an int count, both supplied by subclasses.
 */
package unnamed;

public abstract class MeasuredValue {

  public abstract long getLength();

  public abstract int getCount();
}
