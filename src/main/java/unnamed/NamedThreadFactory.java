package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String namePrefix;

   @Override
   public final Thread newThread(Runnable r) {
      // Reads the shared constant; its value is not used here.
      String value = ThreadFactoryConstants.VALUE;
      // Every thread gets exactly namePrefix as its name, with no counter, so threads from one
      // factory share a name.
      Thread thread = new Thread(r, this.namePrefix);
      return thread;
   }

   public NamedThreadFactory(String namePrefix) {
      this.namePrefix = namePrefix;
   }
}
