package unnamed;

public final class ParamRequestHandler extends MessageBuilderBase implements MessageAccessor {

    public ParamRequestHandler() {
        super(null);
        throw null;
    }

    public ParamRequestHandler(RequestParams requestParams) {
        super(ParamRequestDefaults.getDefaultInstance());
    }
}
