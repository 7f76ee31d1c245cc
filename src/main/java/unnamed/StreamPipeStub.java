/*
 * Forwards callbacks from a remote connection to the owner's resultQueue. Incoming descriptors are
 * wrapped in AutoCloseInputStream and then in StreamWrapper before delivery. A result callback
 * becomes an error delivery.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcai;

import java.util.Objects;

public final class StreamPipeStub extends StreamingResponseStub {

  public final RemoteAdConnection owner;

  public StreamPipeStub(RemoteAdConnection connection) {

    this.owner = Objects.requireNonNull(connection);
  }

  @Override
  public final void deliverStream(
      ParcelFileDescriptor stream,
      zzcai emptyMetadata) {

    // AutoCloseInputStream closes the descriptor when the stream is closed, so whoever reads from
    // the queue owns closing it.
    ParcelFileDescriptor.AutoCloseInputStream streamReader =
        new ParcelFileDescriptor.AutoCloseInputStream(stream);
    StreamWrapper wrapper =
        new StreamWrapper(streamReader, emptyMetadata);
    owner.resultQueue.deliver(wrapper);
  }

  @Override
  public final void sendDescriptor(ParcelFileDescriptor file) {

    ParcelFileDescriptor.AutoCloseInputStream stream =
        new ParcelFileDescriptor.AutoCloseInputStream(file);
    // The wrapper is paired with the owner's remoteService rather than with metadata.
    StreamWrapper serviceStream =
        new StreamWrapper(stream, owner.remoteService);
    owner.resultQueue.deliver(serviceStream);
  }

  @Override
  public final void deliverResult(zzba response) {
    // Hands the value of response.OooOO0o() to deliverError, which ends the wait with that error.
    owner.resultQueue.deliverError(response.OooOO0o());
  }
}
