/*
 * Unbounded singly linked FIFO queue with a dummy head node. offer links a new node after the
 * tail, and poll takes the first real node's item and then makes that node the head. The queue is
 * empty exactly when the head has no next node.
 */
package unnamed;

public final class SentinelQueue<E> extends AbstractLinkedQueue<E> {

    public SentinelQueue() {
        // Head and tail both start at an empty sentinel node.
        QueueNode<E> sentinel = new QueueNode<E>();
        setTail(sentinel);
        setHead(sentinel);
        sentinel.setNext(null);
    }

    @Override
    public boolean offer(E e) {
        if (e == null) throw new NullPointerException("null elements not allowed");
        QueueNode<E> newNode = new QueueNode<E>(e);
        getTail().setNext(newNode);
        setTail(newNode);
        return true;
    }

    @Override
    public E peek() {
        QueueNode<E> first = getHead().getNext();
        return first != null ? first.getItem() : null;
    }

    @Override
    public E poll() {
        QueueNode<E> first = getHead().getNext();
        if (first != null) {
            E item = first.takeItem();
            // The dequeued node becomes the new sentinel, so poll allocates and unlinks nothing.
            setHead(first);
            return item;
        } else {
            return null;
        }
    }

}
