/*
 * Pairs a KeyHolder with a PrimitiveSet. createResponse and getParameters both return the key
 * holder's getParams(), while delegate and getKey return the key holder itself.
 */
package unnamed;

public final class KeyHandle extends IntegerResultTask {
    
    public final KeyHolder key;
    public final PrimitiveSet primitive;
    
    public KeyHandle(final KeyHolder key, final PrimitiveSet primitive, final byte[] unused) {
        this.key = key;
        this.primitive = primitive;
    }
    
    /**
     * Each call returns a new KeyHandleBuilder built with a null argument.
     */
    public static KeyHandleBuilder newBuilder() {
        return new KeyHandleBuilder(null);
    }

    @Override
    public final KeyParams createResponse() {
        return key.getParams();
    }
    public final Parameters getParameters() {
        return key.getParams();
    }

    public final PrimitiveSet getPrimitive() {
        return primitive;
    }

    @Override
    public final KeyParameters2 delegate() {
        return key;
    }
    
    public final KeyHolder getKey() {
        return key;
    }
}
