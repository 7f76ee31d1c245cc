package unnamed;

/**
 * Has no members; only the SinceVersion annotation carries information.
 */
@SinceVersion(
   version = "1.3"
)
public interface ApiVersionMarker2 {
}
