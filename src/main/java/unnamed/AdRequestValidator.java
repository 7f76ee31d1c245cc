/*
 * Decides from an event's attached data both whether the format is supported and which decoder
 * result is returned; the two methods test the same field.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AdRequestValidator implements DecoderSelector {

    @Override
    public final int getFormatSupport(Event4 event) {
        if (event.attachedData == null) {
            return 0;
        }
        return 1;
    }

    @Override
    @Nullable
    public final ResultHandle selectDecoder(@Nullable EventChannel decoderOperator, Event4 event) {
        // Events without attached data get null, and events with it get an error wrapper carrying
        // reason 1 and code 6001, never a working decoder.
        if (event.attachedData == null) {
            return null;
        } else {
            return new DelegatingWrapper(new ErrorCodeException2(new ErrorReason(1), 6001));
        }
    }
}
