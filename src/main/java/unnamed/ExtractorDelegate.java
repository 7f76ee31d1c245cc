/*
 * Passes seek, advance, setListener and readData straight to a qH0 instance that it creates
 * itself, and routes getTracks and copy through ExtractorUtil2 with this object.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ExtractorDelegate implements MediaTrackSource {

  /**
   * Created once per instance and never replaced, so every forwarded call reaches the same object.
   */
  public final MediaTrackSource delegate = new qH0();

  public ExtractorDelegate() {
    this(0);
  }

  @Override
  public List getTracks() {
    return ExtractorUtil2.getTracks(this);
  }

  @Override
  public final void release() {
  }

  @Override
  public MediaTrackSource copy() {
    return ExtractorUtil2.copy(this);
  }

  @Override
  public final void seek(long position, long timeUs) {
    this.delegate.seek(position, timeUs);
  }

  @Override
  public final boolean advance(ExtractorInput2 input) throws IOException {
    return this.delegate.advance(input);
  }

  @Override
  public final void setListener(ChannelSource listener) {
    this.delegate.setListener(listener);
  }

  @Override
  public final int readData(ExtractorInput2 input, TimestampHolder2 seekTimestampHolder) throws IOException {
    return this.delegate.readData(input, seekTimestampHolder);
  }

  public ExtractorDelegate(int flags) {
  }
}
