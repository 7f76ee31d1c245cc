/*
 * Holds shared default providers, each created once in the static initializer by passing a
 * singleton instance to ParametersException.create and casting the result to the field's declared
 * type.
 */
package unnamed;

public final class Defaults3
{
    public static final HttpRequest defaultSerializer;
    public static final HttpRequest defaultDeserializer;
    public static final CodecProvider primaryCodec;
    public static final CodecProvider secondaryCodec;
    public static final ValidatorProvider primaryValidator;
    public static final ValidatorProvider secondaryValidator;
    public static final CacheProvider primaryCache;
    public static final CacheProvider secondaryCache;
    /**
     * Alias of fallbackCache that holds the same reference.
     */
    @Deprecated
    public static final CacheProvider legacyCache;
    public static final CacheProvider fallbackCache;
    
    static {
        // If create returns an incompatible type, the cast throws ClassCastException during class
        // initialization.
        defaultSerializer = (HttpRequest)ParametersException.create(SerializerProvider.INSTANCE);
        defaultDeserializer = (HttpRequest)ParametersException.create(AesGcmParametersFactory.INSTANCE);
        primaryCodec = (CodecProvider)ParametersException.create(KeyTemplateSupplier.INSTANCE);
        secondaryCodec = (CodecProvider)ParametersException.create(SecondaryCodecProvider.INSTANCE);
        primaryValidator = (ValidatorProvider)ParametersException.create(AesKeyTemplateSupplier.INSTANCE);
        secondaryValidator = (ValidatorProvider)ParametersException.create(SecondaryValidatorProvider.INSTANCE);
        primaryCache = (CacheProvider)ParametersException.create(PrimaryCacheProvider.INSTANCE);
        secondaryCache = (CacheProvider)ParametersException.create(SecondaryCacheProvider.INSTANCE);
        fallbackCache = (CacheProvider)ParametersException.create(KeyFactory2.INSTANCE);
        // Must follow the fallbackCache assignment, because a static final field read before it is
        // assigned here would still be null.
        legacyCache = Defaults3.fallbackCache;
    }
}
