/*
 * Node of a concurrent doubly linked list whose links change through atomic field updaters, not
 * locks. next holds null at the tail, the following node, or a shared removed marker, which
 * tryMarkRemoved installs only while next is null and which then makes linkNextIfNull fail.
 * Subclasses report through isRemoved whether a node is logically gone; remove unlinks such nodes
 * by joining their nearest live neighbours, and readers skip them through findPrevAlive and
 * findNextAlive.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;

@SourceDebugExtension({"SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListNode\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,265:1\n103#1,7:266\n1#2:273\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListNode\n*L\n111#1:266,7\n*E\n"})
public abstract class ListNode<N extends ListNode<N>> {
   public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next$volatile");
   public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev$volatile");
   // Looked up by name through the updaters above.
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   public ListNode(@Nullable N prev) {
      this._prev$volatile = prev;
   }

   public abstract boolean isRemoved();

   public static final Object nextValueOf(ListNode node) {
      return node.getNextValue();
   }

   public static final AtomicReferenceFieldUpdater getNextUpdater() {
      return nextUpdater;
   }

   public static final AtomicReferenceFieldUpdater getPrevUpdater() {
      return prevUpdater;
   }

   // Retries read, transform and compare-and-set until no other thread wrote in between, so block
   // may run more than once.
   private final void updateField(Object target, AtomicReferenceFieldUpdater updater, Function1<Object, ? extends Object> block) {
      while(true) {
         Object oldValue = updater.get(target);
         Object newValue = block.invoke(oldValue);
         if (updater.compareAndSet(target, oldValue, newValue)) {
            return;
         }
      }
   }

   public final void clearPrev() {
      getPrevUpdater().set(this, (Object)null);
   }

   public final N findPrevAlive() {
      ListNode prev;
      // Steps back over removed nodes; null means no live predecessor was found.
      for(prev = this.prevNode(); prev != null && prev.isRemoved(); prev = (ListNode)getPrevUpdater().get(prev)) {
      }

      return (N)prev;
   }

   public final N findNextAlive() {
      ListNode next = this.nextNode();
      // Must not be called on a node without a successor.
      KotlinChecks.checkNotNull(next);

      while(true) {
         ListNode node = next;
         if (!node.isRemoved()) {
            return (N)node;
         }

         next = node.nextNode();
         // When the chain ends, its last node is returned even if removed, so the tail is never
         // skipped.
         if (next == null) {
            return (N)node;
         }
      }
   }

   public final Object getNextValue() {
      return getNextUpdater().get(this);
   }

   @Nullable
   public final N nextNode() {
      Object value = nextValueOf(this);
      if (value == ListMarkers.removed()) {
         value = null;
      }

      return (N)value;
   }

   @Nullable
   public final N prevNode() {
      return (N)getPrevUpdater().get(this);
   }

   public final boolean isTail() {
      boolean result;
      if (this.nextNode() == null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean tryMarkRemoved() {
      return getNextUpdater().compareAndSet(this, (Object)null, ListMarkers.removed());
   }

   @Nullable
   public final N nextOrCancel(@NotNull Awaitable cont) {
      Object value = nextValueOf(this);
      if (value == ListMarkers.removed()) {
         // A closed node has no successor; the continuation is awaited and a StateException is
         // thrown if await returns.
         cont.await();
         throw new StateException();
      } else {
         return (N)value;
      }
   }

   public final void remove() {
      // A tail node stays linked, so the list keeps its last node.
      if (!this.isTail()) {
         ListNode prevAlive;
         ListNode nextAlive;
         // Repeats while a neighbour was removed concurrently during the relink, except that a
         // removed nextAlive that is the tail stays in place.
         do {
            prevAlive = this.findPrevAlive();
            nextAlive = this.findNextAlive();
            AtomicReferenceFieldUpdater updater = getPrevUpdater();

            while(true) {
               Object oldValue = updater.get(nextAlive);
               // Keeps a null prev as null, so a node whose prev was cleared is not relinked
               // backwards; otherwise points it at prevAlive. Example: in A, B, C with B removed,
               // C.prev becomes A and then A.next becomes C.
               if (updater.compareAndSet(nextAlive, oldValue, oldValue == null ? null : prevAlive)) {
                  break;
               }
            }

            if (prevAlive != null) {
               getNextUpdater().set(prevAlive, nextAlive);
            }
         } while(nextAlive.isRemoved() && !nextAlive.isTail() || prevAlive != null && prevAlive.isRemoved());

      }
   }

   public final void setNext(Object next) {
      this._next$volatile = next;
   }

   public final Object getNext() {
      return this._next$volatile;
   }

   public final void setPrev(Object prev) {
      this._prev$volatile = prev;
   }

   public final Object getPrev() {
      return this._prev$volatile;
   }

   public final boolean linkNextIfNull(@NotNull N next) {
      return getNextUpdater().compareAndSet(this, (Object)null, next);
   }
}
