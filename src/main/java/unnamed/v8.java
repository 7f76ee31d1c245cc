/*
 * An abstract U7 whose elements are reached by position through get(int). Its list view calls get
 * and size back on this object, while iteration and copying into an array go to the object
 * returned by OooO0Oo().
 */
package unnamed;

@ooOOooO
@GwtCompatible3(emulated = true)
public abstract class v8<E> extends U7<E> {

    @Override
    public TreeIterator<E> iterator() {
        return this.OooO0Oo().iterator();
    }

    // List view that reads through get(int) and size()
    @Override
    public E7<E> OooOooo() {
        // The anonymous E7 holds no data of its own, so it always shows this object's current get
        // and size results.
        return new E7<E>(){

            @Override
            public E get(int index) {
                return v8.this.get(index);
            }

            @Override
            public int size() {
                return v8.this.size();
            }

            @Override
            public boolean OooOOOO() {
                return v8.this.OooOOOO();
            }
        };
    }

    // Copies the elements into dst, starting at offset
    @I3
    @Override
    public int OooO0o(Object[] dst, int offset) {
        return this.OooO0Oo().OooO0o(dst, offset);
    }

    public abstract E get(int index);
}
