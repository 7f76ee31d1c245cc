package unnamed;

public final class LiteDefaultMessage extends AbstractBuilder
 implements LiteMessageView
{
public LiteDefaultMessage() {
  super( null );
  throw null;
}
 public LiteDefaultMessage( final ConfigMessageLite ignored1 ) {
  super( unnamed.ConfigMessage18.getDefaultInstance() );
}
}
