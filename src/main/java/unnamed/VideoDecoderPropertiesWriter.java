/*
 * Callback that adds the decoder map, encoded by TokenSource, to the result JSONObject under
 * video_decoders. It logs verbosely instead of throwing when JSON rejects the value.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderPropertiesWriter implements ResultHandler3 {
    public final Map decoderProperties;

    public VideoDecoderPropertiesWriter(Map map) {
        this.decoderProperties = map;
    }

    @Override
    public final void onResult(Object obj) {
        try {
            ((JSONObject) obj).put("video_decoders", TokenSource.getInstance().encode(this.decoderProperties));
        } catch (JSONException e) {
            // String.valueOf turns a null message into the text null, so concat never receives
            // null.
            AdsLog.logVerbose("Could not encode video decoder properties: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
