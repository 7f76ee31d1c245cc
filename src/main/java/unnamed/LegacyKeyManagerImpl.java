/*
 * Adapts registry-based key handling to the KeyTypeManager interface for one type URL and
 * primitive class. newKey wraps the serialized key format in a RAW-prefixed KeyProto, turns it
 * into parameters through Registry2, generates a key via KeyGenerationRegistry, serializes it back
 * to a KeyDescriptor and copies that descriptor's fields into a KeyTypeMessage. parseKey goes the
 * other way: it builds a KeyDescriptor from the bytes, parses it into a key object and asks
 * PrimitiveRegistry for a primitive of the configured class.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import com.google.protobuf.Parser;

public class LegacyKeyManagerImpl implements KeyTypeManager {
   public final String typeUrl;
   public final Class primitiveClass;
   public final KeyMaterialType keyFormat;

   public static KeyTypeManager create(String typeUrl, Class primitiveClass, KeyMaterialType keyFormat, Parser serializedKeyDeserializer) {
      return new LegacyKeyManagerImpl(typeUrl, primitiveClass, keyFormat, serializedKeyDeserializer);
   }

   /**
    * Public-key variants are served by LegacyKeyPairManagerImpl rather than this class, and no key
    * material type is passed.
    */
   public static KeyPairTypeManager createForPublicKey(String publicTypeUrl, Class primitiveClass, Parser serializedKeyDeserializer) {
      return new LegacyKeyPairManagerImpl(publicTypeUrl, primitiveClass, serializedKeyDeserializer);
   }

   public LegacyKeyManagerImpl(String typeUrl, Class primitiveClass, KeyMaterialType keyFormat, Parser serializedKeyDeserializer) {
      this.typeUrl = typeUrl;
      this.primitiveClass = primitiveClass;
      this.keyFormat = keyFormat;
   }

   @Override
   public final KeyTypeMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
      KeyProtoBuilder keyBuilder = KeyProto.newBuilder();
      keyBuilder.setTypeUrl(this.typeUrl);
      keyBuilder.setValue(serializedKeyFormat);
      // RAW output prefix, so the parameters parsed below describe a key without an ID prefix.
      keyBuilder.setOutputPrefixType(OutputPrefixType2.RAW);
      KeyManagerProto key = KeyManagerProto.create((KeyProto) keyBuilder.build());
      KeyParams keyParams = Registry2.getInstance().parseParameters(key);
      // A null ID requirement matches the RAW prefix type chosen above.
      CryptoKey keyData = KeyGenerationRegistry.getInstance().createKey(keyParams, (Integer) null);
      // The key is serialized back so that its type URL, value and material type can be copied
      // into the result.
      KeyDescriptor keyDescriptor = (KeyDescriptor) Registry2.getInstance().serializeKey(keyData, KeyDescriptor.class, Eq2Provider.create());
      KeyTypeMessageBuilder keyTypeBuilder = KeyTypeMessage.newBuilder();
      keyTypeBuilder.setTypeUrl(keyDescriptor.getTypeUrl());
      keyTypeBuilder.setValue(keyDescriptor.getValue());
      keyTypeBuilder.setKeyMaterialType(keyDescriptor.getKeyMaterialType());
      return (KeyTypeMessage) keyTypeBuilder.build();
   }

   @Override
   public final String getKeyType() {
      return this.typeUrl;
   }

   @Override
   public final Object parseKey(ByteString serializedKey) throws GeneralSecurityException {
      // The descriptor uses the stored keyFormat as material type, RAW prefix and no ID, the same
      // shape that newKey produces.
      KeyDescriptor keyDescriptor = KeyDescriptor.create(this.typeUrl, serializedKey, this.keyFormat, OutputPrefixType2.RAW, (Integer) null);
      CryptoKey keyData = Registry2.getInstance().parseKey(keyDescriptor, Eq2Provider.create());
      // The primitive is resolved for the class given at construction, so parseKey's result can be
      // cast to getPrimitiveClass().
      return PrimitiveRegistry.getInstance().getPrimitive(keyData, this.primitiveClass);
   }

   @Override
   public final Class getPrimitiveClass() {
      return this.primitiveClass;
   }
}
