/*
 * Returns the shared factory held in DefaultProviderHolder.INSTANCE.
 */
package unnamed;

public final class Schedulers2
{
  public static Factory getScheduler()
  {
    return DefaultProviderHolder.INSTANCE;
  }
}
