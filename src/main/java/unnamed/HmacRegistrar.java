/*
 * Converts HMAC parameters and keys to and from their proto forms and registers the four
 * converters with a SerializationRegistry. Two static EnumConverters map in both directions: one
 * between output prefix types and variants, the other between proto hash types and hash types. The
 * serializers map with get and the parsers with getInverse. Both parsers check the type URL and
 * reject any version other than KEY_VERSION, and both serializers build their params message with
 * toProto.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

/**
 * Proto serialization of HMAC parameters and keys, registered through {@link #register}.
 */
public final class HmacRegistrar {

  /**
   * Both parsers reject any proto whose version differs from this value.
   */
  public static final int KEY_VERSION = 0;
  /**
   * The same type URL in byte form; it is passed to both parser factories.
   */
  public static final ByteValue keyTypeUrl =
      AsciiBytes.fromAscii("type.googleapis.com/google.crypto.tink.HmacKey");

  /** Converts between proto output prefix types and HMAC variants. */
  public static final EnumConverter variantMap;

  /** Converts between proto hash types and HMAC hash types. */
  public static final EnumConverter hashAlgorithmMap;

  static {
    // Only these four output prefix types are paired with variants, each one-to-one.
    EnumConverterBuilder variantBuilder = EnumConverter.builder();
    variantBuilder.add(OutputPrefixType.RAW, VariantType.NO_PREFIX);
    variantBuilder.add(OutputPrefixType.TINK, VariantType.TINK);
    variantBuilder.add(OutputPrefixType.LEGACY, VariantType.LEGACY);
    variantBuilder.add(OutputPrefixType.CRUNCHY, VariantType.CRUNCHY);
    variantMap = variantBuilder.build();

    // Only these five hash types are paired; the same converter maps hash types to protos in
    // toProto and back in both parsers.
    EnumConverterBuilder hashBuilder = EnumConverter.builder();
    hashBuilder.add(HashTypeProto.SHA1, HashType.SHA1);
    hashBuilder.add(HashTypeProto.SHA224, HashType.SHA224);
    hashBuilder.add(HashTypeProto.SHA256, HashType.SHA256);
    hashBuilder.add(HashTypeProto.SHA384, HashType.SHA384);
    hashBuilder.add(HashTypeProto.SHA512, HashType.SHA512);
    hashAlgorithmMap = hashBuilder.build();
  }

  public static final TypedKeyFactory<HmacParameters, KeyManagerProto>
      parametersSerializer =
      TypedKeyFactory.create(
          (HmacParameters params) -> {
            // The serialized value is a RuleMessage that holds the toProto params and the key size
            // as its level. The output prefix comes from the variant; for example, a TINK variant
            // becomes OutputPrefixType.TINK.
            KeyProto proto =
                KeyProto.newBuilder()
                    .setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey")
                    .setValue(
                        RuleMessage.newBuilder()
                            .setParams(toProto(params))
                            .setLevel(params.getKeySize())
                            .build()
                            .toByteString())
                    .setOutputPrefixType((OutputPrefixType) variantMap.get(params.getVariant()))
                    .build();

            return KeyManagerProto.create(proto);
          },
          HmacParameters.class,
          KeyManagerProto.class);

  public static final ParametersParserFactory<KeyManagerProto>
      parametersParser =
      ParametersParserFactory.create(
          (proto) -> {
            RuleMessage format;
            // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException.
            if (!proto.getKeyData().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
              throw new IllegalArgumentException(
                  "Wrong type URL in call to HmacProtoSerialization.parseParameters: " + proto.getKeyData().getTypeUrl());
            }
            try {
              // The value is parsed with an empty extension registry. Malformed bytes are rethrown
              // as GeneralSecurityException, with the parse error kept as the cause.
              format = RuleMessage.parseFrom(proto.getKeyData().getValue(), ExtensionRegistry.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
              throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
            }
            // Any version other than 0 is rejected; for example, version 1 produces the message
            // "unknown Version 1".
            if (format.getVersion() != KEY_VERSION) {
              throw new GeneralSecurityException(
                  "Parsing HmacParameters failed: unknown Version " + format.getVersion());
            }

            // Key size comes from the format level, tag size and hash from its policy, and the
            // variant from the key data's output prefix type.
            HmacParametersBuilder parameters =
                HmacParameters.builder()
                    .setTagSize(format.getPolicy().getLevel())
                    .setKeySize(format.getLevel())
                    .setHashType((HashType) hashAlgorithmMap.getInverse(format.getPolicy().getType()))
                    .setVariant((VariantType) variantMap.getInverse(proto.getKeyData().getOutputPrefixType()));
            return parameters.build();
          },
              keyTypeUrl,
          KeyManagerProto.class);

  public static final KeySerializerFactory<HmacKey, KeyDescriptor>
      keySerializer =
      KeySerializerFactory.create(
          (HmacKey key, SecretKeyAccess access) -> {
            HmacKeyProtoBuilder builder =
                HmacKeyProto.newBuilder()
                    .setParams(toProto(key.getParameters()));
            // Reading the raw key bytes requires the SecretKeyAccess token that the caller
            // supplies.
            byte[] keyBytes = key.getKeyBytes().toByteArray(access);
            // The whole array is copied, from offset 0 through keyBytes.length.
            builder.setKeyValue(ByteString.copyFrom(keyBytes, 0, keyBytes.length));
            // The key is marked SYMMETRIC, and its ID requirement is passed through unchanged.
            return
                KeyDescriptor.create(
                    "type.googleapis.com/google.crypto.tink.HmacKey",
                    builder.build().toByteString(),
                    KeyMaterialType.SYMMETRIC,
                    (OutputPrefixType) variantMap.get(key.getParameters().getVariant()),
                    key.getIdRequirement());
          },
          HmacKey.class,
          KeyDescriptor.class);

  public static final KeyParserFactory<KeyDescriptor, HmacKey>
      keyParser =
      KeyParserFactory.create(
          (proto, access) -> {
            // This check runs before the try block, so a wrong URL escapes as
            // IllegalArgumentException and is not converted.
            if (!proto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
              throw new IllegalArgumentException(
                  "Wrong type URL in call to HmacProtoSerialization.parseKey");
            }
            try {
              HmacKeyProto keyProto =
                  HmacKeyProto.parseFrom(
                      proto.getValue(), ExtensionRegistry.getEmptyRegistry());
              // A GeneralSecurityException thrown here is not caught by the multi-catch below, so
              // it reaches the caller with this message.
              if (keyProto.getVersion() != KEY_VERSION) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
              }

              // The key size comes from the length of the stored key bytes; for example, a 32-byte
              // key value gives a key size of 32.
              HmacParameters parameters =
                  HmacParameters.builder()
                      .setTagSize(keyProto.getParams().getLevel())
                      .setKeySize(keyProto.getKeyValue().getLength())
                      .setHashType(
                          (HashType) hashAlgorithmMap.getInverse(keyProto.getParams().getType()))
                      .setVariant((VariantType) variantMap.getInverse(proto.getOutputPrefixType()))
                      .build();
              return
                  HmacKey.builder()
                      .setParameters(parameters)
                      .setKeyBytes(
                          KeyBytes.fromKeyMaterial(
                              keyProto.getKeyValue().toByteArray(), access))
                      .setIdRequirement(proto.getIdRequirement())
                      .build();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
              // Parse errors and IllegalArgumentExceptions raised inside the try block are reduced
              // to this one message, and the original exception is not attached.
              throw new GeneralSecurityException("Parsing HmacKey failed");
            }
          },
              keyTypeUrl,
          KeyDescriptor.class);

  /**
   * Registers the {@code parametersSerializer}, {@code parametersParser}, {@code keySerializer} and
   * {@code keyParser} objects to the given {@code registry}.
   */
  public static void register(SerializationRegistry registry) throws GeneralSecurityException {
    // The converters are registered in this order. A GeneralSecurityException from any of these
    // calls stops the remaining registrations and propagates to the caller.
    registry.registerParametersSerializer(parametersSerializer);
    registry.registerParametersParser(parametersParser);
    registry.registerKeySerializer(keySerializer);
    registry.registerKeyParser(keyParser);
  }

  /**
   * Creates the {@link HmacParams} proto from the given {@code parameters}.
   */
  public static HmacParams toProto(HmacParameters parameters) throws GeneralSecurityException {
    // Only the tag size (as value) and the hash type (as status) are written here; the key size is
    // not part of this message.
    return HmacParams.newBuilder()
        .setValue(parameters.getTagSize())
        .setStatus((HashTypeProto) hashAlgorithmMap.get(parameters.getHashType()))
        .build();
  }
}
