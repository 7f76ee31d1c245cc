/*
 * Wraps another AnnotationHolder2 and replaces only its name with the given serial name. Every
 * other call is forwarded unchanged to the wrapped descriptor, so element lookups by index or
 * name, counts, annotations, flags and the proto token all reflect the original. Both constructor
 * arguments are null-checked before they are stored.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.lang.annotation.Annotation;
import java.util.List;

public final class DescriptorDelegate implements AnnotationHolder2 {
   @NonNull
   public final String name;
   public final AnnotationHolder2 schemaDescriptor;

   public DescriptorDelegate(@NonNull String serialName, @NonNull AnnotationHolder2 original) {
      super();
      // The checks run before either field is assigned, so a null argument fails before the object
      // holds any state.
      Checks.paramNotNull(serialName, "serialName");
      Checks.paramNotNull(original, "original");
      this.schemaDescriptor = original;
      this.name = serialName;
   }

   @Override
   @Immutable2
   @NonNull
   public AnnotationHolder2 descriptor(int index) {
      // Element descriptors come from the original, so they keep their own names and not this
      // serial name.
      return this.schemaDescriptor.descriptor(index);
   }

   @Override
   @NonNull
   public String name() {
      // The only member answered without consulting the wrapped descriptor.
      return this.name;
   }

   @Override
   public boolean nullable() {
      return this.schemaDescriptor.nullable();
   }

   @Override
   @Immutable2
   public int namedIndex(@NonNull String name) {
      // Checked here as well, so a null name fails before it reaches the original.
      Checks.paramNotNull(name, "name");
      return this.schemaDescriptor.namedIndex(name);
   }

   @Override
   @Immutable2
   @NonNull
   public String toJson(int index) {
      return this.schemaDescriptor.toJson(index);
   }

   @Override
   public int num() {
      return this.schemaDescriptor.num();
   }

   @Override
   @Immutable2
   @NonNull
   public List<Annotation> getProperties(int index) {
      return this.schemaDescriptor.getProperties(index);
   }

   @Override
   @NonNull
   public Token proto() {
     return this.schemaDescriptor.proto();
   }

   @Override
   @Immutable2
   public boolean getBit(int index) {
      return this.schemaDescriptor.getBit(index);
   }

   @Override
   public boolean repeated() {
      return this.schemaDescriptor.repeated();
   }

   @Override
   @NonNull
   public List<Annotation> getAnnotations() {
      return this.schemaDescriptor.getAnnotations();
   }
}
