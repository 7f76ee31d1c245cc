/*
 * Provider whose get returns Collections.emptySet(), the same immutable empty set on every call,
 * after a non-null check.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2 implements Provider2 {
   /**
    * The SessionProvider4 is passed to the constructor, which does not store it.
    */
   public static EmptySetProvider2 create(SessionProvider4 ignored) {
      return new EmptySetProvider2(ignored);
   }

   @Override
   public final Object get() {
      Set set = Collections.emptySet();
      Preconditions.checkNotNull(set);
      return set;
   }

   public EmptySetProvider2(SessionProvider4 model) {
   }
}
