package unnamed;

import java.util.List;

/** Supplies the list held by the config registry. */
public final class SignalProvider2 implements Provider2 {
  public static SignalProvider2 getInstance() {
    return SignalProviderHolder.INSTANCE;
  }

  public static List getSignalList() {
    // Reading the flag makes sure the flags class is initialized.
    Flag flag = Flags.FIRST_FLAG;
    return ConfigManager.getRegistry().getList();
  }

  @Override
  public final Object get() {
    return SignalProvider2.getSignalList();
  }
}
