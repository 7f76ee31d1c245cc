/*
 * Protobuf-lite builder whose messages start from the ParamRequestDefaults default instance when
 * built with RequestParams.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParamRequestHandler extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ParamRequestHandler() {
        super(null);
        throw null;
    }

    public ParamRequestHandler(RequestParams requestParams) {
        super(ParamRequestDefaults.getDefaultInstance());
    }
}
