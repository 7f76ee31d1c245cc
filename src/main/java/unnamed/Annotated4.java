/*
 * Marker interface with no members, carrying the @Nonnull and @Meta annotations.
 */
package unnamed;

@Nonnull
@Meta
public interface Annotated4 {
}
