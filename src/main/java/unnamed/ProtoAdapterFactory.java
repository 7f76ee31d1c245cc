/*
 * Creates protobuf message schemas from MessageInfo, which is looked up through a composite of the
 * generated info factory and an empty default factory. When isProto2 is false, the schema is
 * field-based and gets instance, list, unknown-field, extension and map schema helpers. Otherwise
 * a MessageSetSchema is built from the unknown-field schema, the extension schema and the
 * message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoAdapterFactory implements SchemaProvider {
    public static final TypeAdapterRegistry DEFAULT_FACTORY = new EmptyInfoFactory();
    public final TypeAdapterRegistry messageInfoFactory;

    public ProtoAdapterFactory() {
        GeneratedInfoFactory generatedFactory = GeneratedInfoFactory.getInstance();
        int mode = RuntimeConfig.MODE;
        TypeAdapterRegistry[] factories = new TypeAdapterRegistry[]{generatedFactory, DEFAULT_FACTORY};
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        byte[] emptyBytes = ByteArrays2.EMPTY_BYTES;
        this.messageInfoFactory = composite;
    }

    @Override
    public final MessageSchema2 createSchema(Class type) {
        int flags = WireFieldUtil.FLAGS;
        if (!GeneratedMessageLite.class.isAssignableFrom(type)) {
            int mode = RuntimeConfig.MODE;
        }

        MessageInfo info = this.messageInfoFactory.getAdapter(type);
        if (!info.isProto2()) {
            int mode = RuntimeConfig.MODE;
            // getSyntax() - 1 != 1 holds whenever the syntax is not 2. In that case the extension
            // schema is passed; for syntax 2 the argument is null.
            return FieldSchemaBuilder.newSchema(type, info, InstanceSchemaHolder.get(), ListSchemaHolder.get(), WireFieldUtil.getUnknownFieldSchema(),
                    info.getSyntax() - 1 != 1 ? ExtensionSchemaHolder.get() : null, MapSchemaHolder.get());
        }

        int mode = RuntimeConfig.MODE;
        return MessageSetSchema.create(WireFieldUtil.getUnknownFieldSchema(), ExtensionSchemaHolder.get(), info.getDefaultInstance());
    }
}
