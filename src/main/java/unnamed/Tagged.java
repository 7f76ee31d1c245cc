/*
 * Marker interface with no members, annotated with TypeConverter and Nonnull.
 */
package unnamed;

@TypeConverter
@Nonnull
public interface Tagged {
}
