/*
 * Describes a typed flag by name, default value and a type code from 1 to 4. It resolves the
 * current value from the primary KeyValueReader held by ProviderHolder2 and falls back to the
 * default when no primary store is registered.
 */
package unnamed;

public class Flag {

  public final String name;

  public final Object defaultValue;

  public final int type;

  public Flag(String name, Object defaultValue, int type) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.type = type;
  }

  public static Flag ofBoolean(String name, boolean defaultValue) {
    return new Flag(name, defaultValue, 1);
  }

  public static Flag ofLong(String name, long defaultValue) {
    return new Flag(name, defaultValue, 2);
  }

  public static Flag ofDouble(String name, double defaultValue) {
    return new Flag(name, defaultValue, 3);
  }

  public static Flag ofString(String name, String defaultValue) {
    return new Flag(name, defaultValue, 4);
  }

  public final Object get() {
    KeyValueReader flagStore = ProviderHolder2.getPrimary();

    // With no primary store, the secondary holder, if present, is told to perform before the
    // default is returned.
    if (flagStore == null) {
      if (ProviderHolder2.getSecondary() != null) {
        ProviderHolder2.getSecondary().perform();
      }
      return defaultValue;
    }

    // type - 1 maps the factory codes onto the cases; for example, ofLong gives 2, so case 1 reads
    // a Long. Any code other than 1, 2 or 3 reads a string. The cast of defaultValue must match
    // the type code, or a ClassCastException follows.
    switch (type - 1) {
      case 0:
        return flagStore.getBoolean(name, (Boolean) defaultValue);
      case 1:
        return flagStore.getLong(name, (Long) defaultValue);
      case 2:
        return flagStore.getDouble(name, (Double) defaultValue);
      default:
        return flagStore.getString(name, (String) defaultValue);
    }
  }
}
