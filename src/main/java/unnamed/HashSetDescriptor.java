/*
 * Descriptor that passes its element descriptor and null to the base class and reports a fixed
 * HashSet name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HashSetDescriptor extends ElementDescBase {
   @Override
   @NotNull
   public String getName() {
      return "kotlin.collections.HashSet";
   }

   public HashSetDescriptor(@NotNull AnnotationHolder2 elementDesc) {
      super(elementDesc, null);
   }
}
