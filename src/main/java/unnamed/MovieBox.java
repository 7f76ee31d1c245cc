package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A <em>moov</em> box that records where its content lies in the input and skips over it.
 */
public class MovieBox extends BoxBase implements BoxParser {

  public final String type;

  // The given type is ignored; this box is always "moov".
  public MovieBox(String ignoredType) {
    type = "moov";
  }

  @Override
  public final String getType() {
    return type;
  }

  @Override
  public final void parse(BoxInput input, ByteBuffer backtrackBuffer, long atomSize, TrackFactory factory)
      throws IOException {
    input.position();
    backtrackBuffer.remaining();
    backtrackBuffer.remaining();

    dataSource = input;
    startPosition = input.position();
    input.setPosition(input.position() + atomSize);
    endPosition = input.position();
    this.factory = factory;
  }

}
