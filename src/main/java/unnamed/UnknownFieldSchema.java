/*
 * Adapter that lets a message schema handle unknown fields: it writes, sizes, merges and stores
 * UnknownFieldSet values, and reads or replaces the unknownFields field of BaseService messages.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSchema
  extends MessageSchema3
{
  @Override
  public final void write(Object paramObject, FieldWriter paramFieldWriter)
    throws IOException
  {
    ((UnknownFieldSet)paramObject).writeTo(paramFieldWriter);
  }
  
  @Override
  public final int sizeOf(Object paramObject)
  {
    return ((UnknownFieldSet)paramObject).getSerializedSize();
  }
  
  @Override
  public final int computeHash(Object paramObject)
  {
    // Returns the set's serialized size in message-set form.
    return ((UnknownFieldSet)paramObject).getSerializedSizeAsMessageSet();
  }
  
  @Override
  public final Object copy(Object paramObject)
  {
    // Returns the message's own unknownFields reference as held in the field.
    return ((BaseService)paramObject).unknownFields;
  }
  
  @Override
  public final Object mergeFields(Object paramObject1, Object paramObject2)
  {
    paramObject2 = (UnknownFieldSet)paramObject2;
    // An incoming set equal to the default instance leaves the first set unchanged and skips
    // merging.
    if (paramObject2.equals(UnknownFieldSet.getDefaultInstance())) {
      return paramObject1;
    }
    return UnknownFieldSet.mergeFrom((UnknownFieldSet)paramObject1, (UnknownFieldSet)paramObject2);
  }
  
  @Override
  public final void setLongField(Object paramObject, int paramInt, long paramLong)
  {
    // The field number is shifted left by three to form the stored key, e.g. field 5 becomes 40,
    // leaving the low three bits zero.
    Object boxed = Long.valueOf(paramLong);
    ((UnknownFieldSet)paramObject).storeField(paramInt << 3, boxed);
  }
  
  @Override
  public final Object newBuilder()
  {
    return UnknownFieldSet.newMutableInstance();
  }
  
  @Override
  public final void makeImmutable(Object paramObject)
  {
    ((BaseService)paramObject).unknownFields.makeImmutable();
  }
  
  @Override
  public final void setField(Object paramObject1, Object paramObject2)
  {
    ((BaseService)paramObject1).unknownFields = (UnknownFieldSet)paramObject2;
  }
}
