package unnamed;

public final class DefaultSessionRequest
  extends AbstractBuilder
  implements MessageOrBuilder
{
  // Unsupported; construction always fails.
  public DefaultSessionRequest()
  {
    super(null);
    throw null;
  }
  
  public DefaultSessionRequest(BuilderMarker paramBuilderToken)
  {
    super(LiteProtoMessage2.getDefaultInstance());
  }
}
