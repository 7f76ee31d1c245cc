/*
 * Adds no members to RandomAccessList2; it only names a narrower type.
 */
package unnamed;

public interface ExtendedMarker2 extends RandomAccessList2 {}
