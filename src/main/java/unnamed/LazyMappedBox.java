/*
 * Base for a box whose payload is memory-mapped from its input and handed to a subclass parser.
 * initialize records the payload's offset and size, skips the input past it, marks the box
 * unmapped and unparsed, then calls ensureParsed at once. ensureParsed maps the region through
 * mapBuffer, rewinds it, passes it to parseDetails and drops the buffer. Both methods are
 * synchronized on the instance, and a box built by the constructor alone counts as mapped and
 * parsed with no data.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class LazyMappedBox implements BoxParser {
	public static final PlatformLogger LOGGER = PlatformLogger.forClass(LazyMappedBox.class);
	public ByteBuffer data;
    public BoxInput dataSource;
    public long dataOffset;
    public boolean mapped;
	public final String type;
	public boolean parsed;
	public long mappingSize;

  public LazyMappedBox(final String type) {
    this.mappingSize = -1;
    this.type = type;
    this.mapped = true;
    this.parsed = true;
  }

  @Override
  public final String getType() {
    return this.type;
  }

  public abstract void parseDetails(ByteBuffer buffer);

  public final synchronized void mapBuffer() {
    if (!this.mapped) {
      try {
        final PlatformLogger logger = LazyMappedBox.LOGGER;
        final String type = this.type;
        logger.log((type.length() != 0) ? "mem mapping ".concat(type) : new String("mem mapping "));
        this.data = this.dataSource.map(this.dataOffset, this.mappingSize);
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
      this.mapped = true;
    }
  }

  @Override
  public final void initialize(final BoxInput input, final ByteBuffer byteBuffer, final long size, final TrackFactory trackFactory) throws IOException {
    this.dataOffset = input.position();
    byteBuffer.remaining();
    this.mappingSize = size;
    this.dataSource = input;
    // Seeking past the payload leaves the input at the next box, because these bytes are read
    // later through map rather than here.
    input.seek(input.position() + size);
    this.mapped = false;
    this.parsed = false;
    this.ensureParsed();
  }

  public final synchronized void ensureParsed() {
    this.mapBuffer();
    final PlatformLogger logger = LazyMappedBox.LOGGER;
    final String type = this.type;
    logger.log((type.length() != 0) ? "parsing details of ".concat(type) : new String("parsing details of "));
    final ByteBuffer buffer = this.data;
    if (buffer != null) {
      this.parsed = true;
      ((Buffer)buffer).rewind();
      this.parseDetails(buffer);
      if (buffer.remaining() > 0) {
        buffer.slice();
      }
      // After data is cleared, a second ensureParsed call maps nothing new (mapped stays true) and
      // skips parseDetails.
      this.data = null;
    }
  }
}
