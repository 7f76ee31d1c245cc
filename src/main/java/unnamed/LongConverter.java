/*
 * Single-method interface that maps one long to another, so it can serve as a lambda target.
 */
package unnamed;

public interface LongConverter {

  long convert(long value);

}
