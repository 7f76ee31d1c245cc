/*
 * Supplies a key message. A non-null key is returned as given; otherwise one is parsed from the
 * key template that the registry yields.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ParametersSupport {
  public static final KeyProto getProto(AbstractMessageBase key) {
    try {
      return Registry2.getInstance()
          .parseParameters(null, KeyManagerProto.class)
          .getKeyTemplate();
    } catch (GeneralSecurityException e) {
      // A registry failure is rethrown as an unchecked exception, with the original cause
      // attached.
      throw new ParametersParseException(
          "Parsing parameters failed in getProto(). You probably want to call some Tink register function for "
              .concat("null"),
          e);
    }
  }

  public static final AbstractMessageBase getOrDefault(AbstractMessageBase key) throws GeneralSecurityException {
    if (key != null) {
      return key;
    } else {
      // The fallback serializes the registry's template and parses those bytes into a new message.
      KeyProto proto = ParametersSupport.getProto(null);
      return KeyFactory4.parse(proto.serialize());
    }
  }
}
