/*
 * Factory that builds a new NetworkCapabilitiesTask on each get call. It pulls the four
 * dependencies from the stored providers in order and casts them to Recorder, Config2, Map and
 * DownloadConfig.
 */
package unnamed;

import java.util.Map;

public final class ProviderFactory19 implements Factory2 {
  public final Provider3 firstProvider;
  public final Provider3 secondProvider;
  public final Provider3 thirdProvider;
  public final Provider3 fourthProvider;

  public ProviderFactory19(
      Provider3 first,
      Provider3 second,
      Provider3 third,
      Provider3 fourth) {
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
  }

  public static ProviderFactory19 of(
      Provider3 first,
      Provider3 second,
      Provider3 third,
      Provider3 fourth) {
    return new ProviderFactory19(first, second, third, fourth);
  }

  @Override
  public final Object get() {
    // All four providers are queried on every call. A provider that returns the wrong type fails
    // here with a ClassCastException, and the first to fourth values must stay in the
    // constructor's argument order.
    Recorder clock = (Recorder) this.firstProvider.get();
    Config2 applicationContext = (Config2) this.secondProvider.get();
    Map synchronousMediationConfig =
        (Map) this.thirdProvider.get();
    DownloadConfig gHASharedPrefs =
        (DownloadConfig) this.fourthProvider.get();

    NetworkCapabilitiesTask taskRunner = new NetworkCapabilitiesTask(
        clock,
        applicationContext,
        synchronousMediationConfig,
        gHASharedPrefs);
    return taskRunner;
  }
}
