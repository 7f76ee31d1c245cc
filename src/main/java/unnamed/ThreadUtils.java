/*
 * Offers two thread helpers: one returns a ThreadLocal value and creates it lazily, and one builds
 * a thread that runs a block, with optional settings. The mask variant fills in defaults for
 * selected arguments.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n")
public final class ThreadUtils {

   @ExperimentalMarker
   public static final <T> T getOrSet(ThreadLocal<T> threadLocal, Producer<? extends T> defaultValue) {
      NullChecks.checkParameter(threadLocal, "<this>");
      NullChecks.checkParameter(defaultValue, "default");
      // A stored null counts as absent, so a producer that returns null runs again on the next
      // call.
      T value = threadLocal.get();
      if(value == null) {
         value = defaultValue.invoke();
         threadLocal.set(value);
      }

      return value;
   }

   @NonNull
   public static final Thread newThread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NonNull Producer<UnitSingleton> block) {
      NullChecks.checkParameter(block, "block");
      Thread thread = new Thread() {
         @Override
         public void run() {
            block.invoke();
         }
      };
      if(isDaemon) {
         thread.setDaemon(true);
      }

      // Zero or a negative priority keeps the thread's inherited priority, which is why the
      // default -1 changes nothing.
      if(priority > 0) {
         thread.setPriority(priority);
      }

      // A null name or class loader leaves the thread's own default in place.
      if(name != null) {
         thread.setName(name);
      }

      if(contextClassLoader != null) {
         thread.setContextClassLoader(contextClassLoader);
      }

      // With start false, the caller receives an unstarted thread and must start it.
      if(start) {
         thread.start();
      }

      return thread;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public static Thread newThreadWithDefaults(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Producer block, int mask, Object unused) {
      // For example, mask 0x1E with start=false keeps start false but clears daemon, loader and
      // name, and uses priority -1. Mask 1 alone forces start to true.
      return newThread((mask & 1) != 0 ? true : start, (mask & 2) != 0 ? false : isDaemon, (mask & 4) != 0 ? null : contextClassLoader,
            (mask & 8) != 0 ? null : name, (mask & 0x10) != 0 ? -1 : priority, block);
   }
}
