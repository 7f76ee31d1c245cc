/*
 * Parses the whole data source during construction, passing its full size and a track factory to
 * the inherited parseContainer. close() releases nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ModelHandle extends BoxBase implements Closeable {

  private static final PlatformLogger LOGGER = PlatformLogger.forClass(ModelHandle.class);

  public ModelHandle(BoxInput dataSource, TrackFactory trackMetadataEntry) throws IOException {
    parseContainer(dataSource, dataSource.size(), trackMetadataEntry);
  }

  @Override
  public void close() throws IOException {}

  @Override
  public String toString() {
    String content = this.dataSource.toString();
    // The capacity 7 covers "model(" (6 characters) plus ")" (1), added to the content length.
    StringBuilder sb = new StringBuilder(7 + String.valueOf(content).length());
    sb.append("model(");
    sb.append(content);
    sb.append(")");
    return sb.toString();
  }
}
