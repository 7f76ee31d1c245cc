package unnamed;

@ExperimentalMarker
@SinceVersion(version = "1.3")
@OptInMarker
public interface ApiMarker2 extends MarkerBase {
}
