/*
 * Bridges a file descriptor callback to a future: the ParcelFileDescriptor passed to
 * onParcelFileDescriptor becomes the value of the SafeSettableFuture given at construction.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.Objects;

public final class FutureFileDescriptorCallback extends FileDescriptorCallback {

    public final SafeSettableFuture callback;

    public FutureFileDescriptorCallback(FileDescriptorRequester requester, SafeSettableFuture callback) {
        Objects.requireNonNull(requester);
        this.callback = callback;
    }

    @Override // unnamed.FileDescriptorCallback
    public final void onParcelFileDescriptor(ParcelFileDescriptor descriptor) {
        this.callback.set(descriptor);
    }
}
