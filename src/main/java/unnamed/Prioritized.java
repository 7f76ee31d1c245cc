/*
 * Comparable contract exposing a number, a FieldType and a repeated flag.
 */
package unnamed;

public interface Prioritized extends Comparable {
	int getNumber();

	FieldType getType();

	boolean isRepeated();
}
