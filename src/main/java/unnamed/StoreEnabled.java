/*
 * StoreBase subclass that only passes holder and settings to the parent constructor.
 */
package unnamed;

public final class StoreEnabled extends StoreBase {

  public StoreEnabled(DatabaseHolder holder, AdSettings settings) {
    super(holder, settings);
  }
}
