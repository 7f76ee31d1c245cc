package unnamed;

import androidx.annotation.Nullable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference that keeps the hash code its referent had when it was created.
 */
public final class HashedWeakReference<T> extends WeakReference<T>{
    @FieldMarker
    public final int hashCode;

    public HashedWeakReference(T referent, @Nullable ReferenceQueue<T> queue) {
        super(referent, queue);
        // Fixed at creation, so the hash does not change once the referent is cleared; a null
        // referent gives 0.
        this.hashCode = referent!=null?referent.hashCode():0;
    }
}
