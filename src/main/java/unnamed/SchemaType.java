/*
 * Marker interface with a Numbered type parameter and no methods.
 */
package unnamed;

public interface SchemaType<T extends Numbered> {}
