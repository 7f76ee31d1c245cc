package unnamed;

/**
 * Declares no members; only its annotations are attached.
 */
@KeepForSdk
@ApiMarker
public class EmptyMarker4 {
}
