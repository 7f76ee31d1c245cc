package unnamed;

public final class ParamRequestHandler extends AbstractBuilder implements MessageAccessor {

    public ParamRequestHandler() {
        super(null);
        throw null;
    }

    public ParamRequestHandler(RequestParams requestParams) {
        super(ParamRequestDefaults.getDefaultInstance());
    }
}
