/*
 * Exposes a ConflatedChannel as a BroadcastChannel: every method, including the latest-value
 * getters, forwards to the wrapped delegate and returns its result unchanged. Closing, cancelling,
 * sending and iteration therefore all act on the one delegate, and the constructors only choose
 * which delegate is wrapped and whether it starts with a value.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

/** @deprecated */
@KotlinDeprecated(
   message = "ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
   level = DeprecationLevel.ERROR
)
@ObsoleteApi
public final class ConflatedBroadcast<E> implements BroadcastChannel<E> {
   /**
    * Holds all channel state; this class keeps none of its own.
    */
   @NotNull
   public final ConflatedChannel<E> delegate;

   @Override
   public void cancel(@Nullable CancellationException cause) {
      this.delegate.cancel(cause);
   }

   /** @deprecated */
   @Override
   @KotlinDeprecated(
      message = "Binary compatibility only",
      level = DeprecationLevel.HIDDEN
   )
   public boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public void invokeOnClose(@NotNull Function1<? super Throwable, UnitSingleton> handler) {
      this.delegate.invokeOnClose(handler);
   }

   public final E getLatestValue() {
      return this.delegate.getLatestValue();
   }

   @Nullable
   public final E getLatestValueOrNull() {
      return this.delegate.getLatestValueOrNull();
   }

   @Override
   public boolean close(@Nullable Throwable cause) {
      return this.delegate.close(cause);
   }

   /** @deprecated */
   @Override
   @KotlinDeprecated(
      message = "Deprecated in the favour of 'trySend' method",
      replaceWith = @ReplaceWith(
         expression = "trySend(element).isSuccess",
         imports = {}
      ),
      level = DeprecationLevel.ERROR
   )
   public boolean offer(E element) {
      return this.delegate.offer(element);
   }

   @Override
   @Nullable
   public Object sendValue(E e, @NotNull Continuation<? super UnitSingleton> continuation) {
      return this.delegate.sendValue(e, continuation);
   }

   @Override
   @NotNull
   public SelectClause2<E, Channel<E>> getOnSend() {
      // Goes through the raw SelectClause2 type to restate the delegate's clause with Channel<E>
      // as its second type argument; the object itself is the same.
      return (SelectClause2<E, Channel<E>>)(SelectClause2)this.delegate.getOnSend();
   }

   @Override
   @NotNull
   public ChannelIterator<E> iterator() {
      return this.delegate.iterator();
   }

   @Override
   @NotNull
   public Object trySendValue(E element) {
      return this.delegate.trySendValue(element);
   }

   @Override
   public boolean isClosedForSend() {
      return this.delegate.isClosedForSend();
   }

   public ConflatedBroadcast() {
      this(new ConflatedChannel<E>(-1));
   }

   /**
    * Wraps a channel supplied by the caller, so anyone else holding it shares state with this
    * broadcast.
    */
   public ConflatedBroadcast(ConflatedChannel<E> delegate) {
      super();
      this.delegate = delegate;
   }

   /**
    * Sends value straight after building the default delegate, so getLatestValue returns it until
    * another element is sent.
    */
   public ConflatedBroadcast(E value) {
      this();
      this.trySendValue(value);
   }
}
