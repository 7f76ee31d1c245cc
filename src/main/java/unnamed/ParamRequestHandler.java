package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ParamRequestHandler extends AbstractBuilder implements MessageLiteOrBuilder {

    public ParamRequestHandler() {
        super(null);
        throw null;
    }

    public ParamRequestHandler(RequestParams requestParams) {
        super(ParamRequestDefaults.getDefaultInstance());
    }
}
