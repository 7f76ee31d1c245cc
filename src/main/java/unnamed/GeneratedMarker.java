/*
 * Empty marker class, hidden from use by its ObsoleteApi annotation.
 */
package unnamed;

@ObsoleteApi(level = ObsoleteLevel.HIDDEN, message = "Inserted into generated code and should not be used directly")
public final class GeneratedMarker {}
