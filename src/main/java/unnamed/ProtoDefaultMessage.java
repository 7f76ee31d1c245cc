/*
 * Protobuf lite builder started from ProtoMessage7's default instance by the byte-array
 * constructor; the no-argument constructor always throws NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDefaultMessage extends GeneratedMessageLite.Builder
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
