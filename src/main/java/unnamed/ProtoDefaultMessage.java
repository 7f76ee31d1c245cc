package unnamed;

public final class ProtoDefaultMessage extends AbstractBuilder
 implements SettingsSource
{
public ProtoDefaultMessage() {
  super( null );
  throw null;
}
 public ProtoDefaultMessage( final byte[] ignored1 ) {
  super( unnamed.ProtoMessage7.getDefaultInstance() );
}
}
