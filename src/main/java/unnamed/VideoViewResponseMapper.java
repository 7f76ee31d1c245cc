/*
 * Maps a JsBridge to the Future2 fixed at construction, throwing AdRuntimeException code 1 when
 * the bridge or its video view is null.
 */
package unnamed;

public final class VideoViewResponseMapper implements DataSource {

    public final Future2 view;

    public VideoViewResponseMapper(Future2 view) {
        this.view = view;
    }

    @Override
    public final Future2 apply(Object object) throws AdRuntimeException {
        JsBridge bridge = (JsBridge) object;
        if (bridge == null || bridge.getVideoView() == null) {
            throw new AdRuntimeException(1, "Retrieve video view in html5 ad response failed.");
        }
        return view;
    }
}
