/*
 * Abstract tree walker in which children(node), supplied by a subclass or by forFunction, defines
 * the tree. The class offers breadth-first, pre-order and post-order traversals as lazy iterables.
 * Each iterable creates a new iterator on every iterator() call, and children is called only as
 * nodes are reached. The depth-first orders keep a stack of child iterators, while breadth-first
 * keeps a FIFO queue of nodes. No visited set is kept, so a children function that leads back to
 * an earlier node yields that node again.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@Deprecated
@GwtCompatible3
@GwtCompatible
@Beta
public abstract class TreeTraverser<T> {
    public abstract Iterable<T> children(T t);

    public final class PostOrderIterator extends LookaheadIterator<T> {
        /**
         * Each Frame pairs a node with its remaining children, and a node is emitted only once its
         * child iterator is exhausted.
         */
        public final ArrayDeque<Frame<T>> stack = new ArrayDeque<>();

        public PostOrderIterator(T t) {
            this.stack.addLast(newFrame(t));
        }

        public final Frame<T> newFrame(T t) {
            return new Frame<>(t, children(t).iterator());
        }

        @Override
        @NullableDecl
        public T computeNext() {
            // For root A with children B and C, A is pushed, then B. B has no children, so it is
            // popped and returned. Next, C is pushed and returned. Then A is exhausted and
            // returned, giving the order B, C, A.
            while (!this.stack.isEmpty()) {
                Frame<T> last = this.stack.getLast();
                if (!last.childIterator.hasNext()) {
                    this.stack.removeLast();
                    return last.value;
                }
                this.stack.addLast(newFrame(last.childIterator.next()));
            }
            // endOfData marks the iteration finished once the stack is empty.
            return endOfData();
        }
    }

    @Deprecated
    public static <T> TreeTraverser<T> forFunction(Function<T, ? extends Iterable<T>> function2) {
        Preconditions.checkNotNull(function2);
        return new TreeTraverser<T>() {
            @Override
            public Iterable<T> children(T t) {
                // The raw cast lets the function's ? extends Iterable<T> result be returned as
                // Iterable<T>.
                return (Iterable) function2.apply(t);
            }
        };
    }

    @Deprecated
    public final TreeIterable<T> breadthFirst(final T t) {
        Preconditions.checkNotNull(t);
        return new TreeIterable<T>() {
            @Override
            public TreeIterator<T> iterator() {
                return new BreadthFirstIterator(t);
            }
        };
    }

    public TreeIterator<T> postOrderIterator(T t) {
        return new PostOrderIterator(t);
    }

    @Deprecated
    public final TreeIterable<T> postOrder(final T t) {
        Preconditions.checkNotNull(t);
        return new TreeIterable<T>() {
            @Override
            public TreeIterator<T> iterator() {
                return postOrderIterator(t);
            }
        };
    }

    @Deprecated
    public final TreeIterable<T> preOrder(final T t) {
        Preconditions.checkNotNull(t);
        return new TreeIterable<T>() {
            @Override
            public TreeIterator<T> iterator() {
                return preOrderIterator(t);
            }
        };
    }

    public TreeIterator<T> preOrderIterator(T t) {
        return new PreOrderIterator(t);
    }

    public final class PreOrderIterator extends TreeIterator<T> {
        /**
         * The stack holds iterators over sibling lists still to visit; the root is wrapped in a
         * singleton iterator so it is handled like any other child.
         */
        public final Deque<Iterator<T>> stack = new ArrayDeque();

        public PreOrderIterator(T t) {
            this.stack.addLast(ListIterators.singletonIterator(Preconditions.checkNotNull(t)));
        }

        @Override
        public boolean hasNext() {
            return !this.stack.isEmpty();
        }

        @Override
        public T next() {
            Iterator<T> last = this.stack.getLast();
            // A null child is rejected with NullPointerException. An exhausted sibling iterator is
            // popped before the node's children are pushed, so the stack never holds an empty
            // iterator and hasNext only checks for emptiness. For A with children B and C, the
            // order is A, B, B's subtree, C.
            T t = (T) Preconditions.checkNotNull(last.next());
            if (!last.hasNext()) {
                this.stack.removeLast();
            }
            Iterator<T> it = children(t).iterator();
            if (it.hasNext()) {
                this.stack.addLast(it);
            }
            return t;
        }
    }

    public final class BreadthFirstIterator extends TreeIterator<T> implements PeekingIterator<T> {
        public final Queue<T> queue = new ArrayDeque();

        public BreadthFirstIterator(T t) {
            this.queue.add(t);
        }

        @Override
        public boolean hasNext() {
            return !this.queue.isEmpty();
        }

        @Override
        public T next() {
            T remove = this.queue.remove();
            // A node's children are appended to the queue when that node is returned, so each
            // level is completed before the next begins.
            CollectionUtils.addAll(this.queue, children(remove));
            return remove;
        }

        @Override
        public T peek() {
            // peek returns the head without expanding its children, and throws
            // NoSuchElementException when the queue is empty.
            return this.queue.element();
        }
    }

    public static final class Frame<T> {
        public final Iterator<T> childIterator;
        public final T value;

        public Frame(T t, Iterator<T> it) {
            // Both the node and its child iterator must be non-null.
            this.value = (T) Preconditions.checkNotNull(t);
            this.childIterator = (Iterator) Preconditions.checkNotNull(it);
        }
    }
}
