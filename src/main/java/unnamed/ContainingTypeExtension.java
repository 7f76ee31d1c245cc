/*
 * Validates the arguments for an extension of a protobuf lite message type. The containing type's
 * default instance must always be non-null. A message default instance is required only when the
 * descriptor's field type is MESSAGE.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ContainingTypeExtension<ContainingType extends MessageLite, Type> extends TypedMember<ContainingType, Type> {
   public ContainingTypeExtension(MessageLite containingTypeDefaultInstance, Object defaultValue, MessageLite messageDefaultInstance, ExtensionDescriptor descriptor, Class type) {
      if (containingTypeDefaultInstance == null) {
         throw new IllegalArgumentException("Null containingTypeDefaultInstance");
      } else {
         // Scalar and other non-message field types may pass a null message default instance.
         if (descriptor.fieldType == FieldType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
         }
      }
   }
}
