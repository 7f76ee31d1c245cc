/*
 * Holds a name, a Long timestamp and a raw set of tags in final fields; the constructor takes the
 * timestamp before the name.
 */
package unnamed;

import java.util.Set;

public final class ScopedKey {

  public final String name;
  public final Long timestamp;
  public final Set tags;

  public ScopedKey(Long timestamp, String name, Set tags) {
    this.timestamp = timestamp;
    this.name = name;
    this.tags = tags;
  }
}
