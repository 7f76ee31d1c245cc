/*
 * Buffered channel with a fixed overflow policy whose sends complete without suspending.
 * trySendValue, sendValue, offerSuspend and select sends all route through sendInternal, which
 * handles DROP_LATEST itself and leaves other policies to the base class's sendBuffered, with
 * isDropOldest telling the base which policy applies. The constructor rejects SUSPEND and
 * capacities below 1.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

@SourceDebugExtension({"SMAP\nConflatedBufferedChannel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConflatedBufferedChannel.kt\nkotlinx/coroutines/channels/ConflatedBufferedChannel\n+ 2 Channel.kt\nkotlinx/coroutines/channels/ChannelKt\n*L\n1#1,90:1\n562#2,2:91\n529#2,2:93\n529#2,2:95\n562#2,2:97\n*S KotlinDebug\n*F\n+ 1 ConflatedBufferedChannel.kt\nkotlinx/coroutines/channels/ConflatedBufferedChannel\n*L\n33#1:91,2\n45#1:93,2\n77#1:95,2\n80#1:97,2\n*E\n"})
public class OverflowBufferedChannel<E> extends BufferedChannel<E> {
   public final int capacity;
   @NotNull
   public final BufferOverflow overflow;

   @Override
   @NotNull
   public Object trySendValue(E element) {
      // Passes false, so an element dropped here is not handed to onUndeliveredElement.
      return this.sendInternal(element, false);
   }

   @Override
   @Nullable
   public Object sendValue(E element, @NotNull Continuation<? super UnitSingleton> continuation) {
      return sendSuspend(this, element, continuation);
   }

   @Override
   @Nullable
   public Object offerSuspend(E element, @NotNull Continuation<? super Boolean> continuation) {
      return offerSuspend(this, element, continuation);
   }

   public final Object sendInternal(E element, boolean closeOnFailure) {
      return this.overflow == BufferOverflow.DROP_LATEST ? this.sendDropLatest(element, closeOnFailure) : this.sendBuffered(element);
   }

   public final Object sendDropLatest(E element, boolean closeOnFailure) {
      // A failure that is not a close drops the new element, and success is still reported.
      Object result = super.trySendValue(element);
      if (Item.isFailed(result) && !Item.isClosed(result)) {
         if (closeOnFailure) {
            // With the flag set, the dropped element goes to onUndeliveredElement, and any
            // UndeliveredError that call yields is thrown.
            Function1<E, UnitSingleton> onUndelivered = this.onUndeliveredElement;
            if (onUndelivered != null) {
               UndeliveredError error = UndeliveredElements.callCatching$default(onUndelivered, element, (UndeliveredError)null, 2, (Object)null);
               if (error != null) {
                  throw error;
               }
            }
         }

         return Item.Value.wrap(UnitSingleton.INSTANCE);
      } else {
         // Success or a closed failure passes through unchanged.
         return result;
      }
   }

   @Override
   public boolean isRendezvousOrUnlimited() {
      return false;
   }

   @Override
   public boolean isDropOldest() {
      boolean dropOldest;
      if (this.overflow == BufferOverflow.DROP_OLDEST) {
         dropOldest = true;
      } else {
         dropOldest = false;
      }

      return dropOldest;
   }

   @Override
   public void completeSend(@NotNull SelectTarget<?> select, @Nullable Object element) {
      // A select send cannot suspend, so its outcome is known at once: success resumes the select
      // with Unit, a closed channel resumes it with the closed token, and any other failure is
      // treated as impossible.
      Object result = this.trySendValue((E)element);
      if (!(result instanceof Item.Failed)) {
         UnitSingleton unit = (UnitSingleton)result;
         select.resume(UnitSingleton.INSTANCE);
      } else if (!(result instanceof Item.Closed)) {
         throw new IllegalStateException("unreachable");
      } else {
         Item.recoverStackTrace(result);
         select.resume(BufferedChannels.channelClosed());
      }
   }

   public static <E> Object sendSuspend(OverflowBufferedChannel<E> channel, E element, Continuation<? super UnitSingleton> continuation) {
      try {
         // Passes true, so a dropped element is reported to onUndeliveredElement before success is
         // returned.
         Object result = channel.sendInternal(element, true);
         if (result instanceof Item.Closed) {
            Item.recoverStackTrace(result);
            // On close the element was not delivered: the callback's error, if any, is thrown with
            // the send exception attached as suppressed; otherwise the send exception itself is
            // thrown.
            Function1<E, UnitSingleton> onUndelivered = channel.onUndeliveredElement;
            if (onUndelivered != null) {
               UndeliveredError error = UndeliveredElements.callCatching$default(onUndelivered, element, (UndeliveredError)null, 2, (Object)null);
               if (error != null) {
                  ExceptionsKt.addSuppressed(error, channel.getSendException());
                  throw error;
               }
            }

            throw channel.getSendException();
         }

         return UnitSingleton.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static <E> Object offerSuspend(OverflowBufferedChannel<E> channel, E element, Continuation<? super Boolean> continuation) {
      Object result = channel.sendInternal(element, true);
      // Any result other than a failure counts as accepted, so a dropped element still yields true
      // and only a failed send yields false.
      if (!(result instanceof Item.Failed)) {
         UnitSingleton unit = (UnitSingleton)result;
         return Boxing.boxBoolean(true);
      }

      return Boxing.boxBoolean(false);
   }

   public OverflowBufferedChannel(int capacity, @NotNull BufferOverflow overflow, @Nullable Function1<? super E, UnitSingleton> onUndeliveredElement) {
      super(capacity, onUndeliveredElement);
      this.capacity = capacity;
      this.overflow = overflow;
      // Checked after the super call, so the base constructor has already run when these arguments
      // are rejected.
      if (overflow == BufferOverflow.SUSPEND) {
         String message = "This implementation does not support suspension for senders, use " + ClassReflection.kotlinClassOf(BufferedChannel.class).getSimpleName() + " instead";
         throw new IllegalArgumentException(message.toString());
      }
      if (capacity < 1) {
         String message = "Buffered channel capacity must be at least 1, but " + capacity + " was specified";
         throw new IllegalArgumentException(message.toString());
      }
   }

   public OverflowBufferedChannel(int capacity, BufferOverflow overflow, Function1 onUndeliveredElement, int mask, DefaultConstructorMarker marker) {
      // Bit 4 set in mask means the third argument was left out, so it becomes null; capacity and
      // overflow are passed through as given.
      this(capacity, overflow, (mask & 4) != 0 ? null : onUndeliveredElement);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
