package unnamed;

public final class LiteDefaultMessage extends AbstractBuilder
 implements MessageOrBuilder
{
public LiteDefaultMessage() {
  super( null );
  throw null;
}
 public LiteDefaultMessage( final ConfigMessageLite ignored1 ) {
  super( unnamed.ConfigMessage18.getDefaultInstance() );
}
}
