/*
 * Name and version pair. The of factory passes both through ArgumentChecks.checkNotEmpty before
 * building, while the public constructor checks nothing.
 */
package unnamed;

public final class ComponentId {
  public final String name;
  public final String version;

  public ComponentId(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public static ComponentId of(String name, String version) {
    ArgumentChecks.checkNotEmpty(name, "Name is null or empty");
    ArgumentChecks.checkNotEmpty(version, "Version is null or empty");
    return new ComponentId(name, version);
  }

  public final String getName() {
    return name;
  }

  public final String getVersion() {
    return version;
  }
}
