/*
 * Protobuf lite builder whose usable constructor starts from ConfigMessage18's default instance;
 * the no-argument constructor always throws NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteDefaultMessage extends GeneratedMessageLite.Builder
 implements MessageLiteOrBuilder
{
public LiteDefaultMessage() {
  super( null );
  throw null;
}
 public LiteDefaultMessage( final ConfigMessageLite ignored1 ) {
  super( unnamed.ConfigMessage18.getDefaultInstance() );
}
}
