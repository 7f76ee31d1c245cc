package unnamed;

public final class DefaultMessage3 extends AbstractBuilder implements MessageOrBuilder
{

    public DefaultMessage3(BuilderMarker unused)
    {
        super(EmptyMessage5.getDefaultInstance());
    }

    public DefaultMessage3()
    {
        super(null);
        // always fails
        throw null;
    }

}
