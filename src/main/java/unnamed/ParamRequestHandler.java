package unnamed;

public final class ParamRequestHandler extends AbstractBuilder implements MessageOrBuilder {

    public ParamRequestHandler() {
        super(null);
        throw null;
    }

    public ParamRequestHandler(RequestParams requestParams) {
        super(ParamRequestDefaults.getDefaultInstance());
    }
}
