/*
 * Provider that builds a new CachingSupplier on each get, from a fresh task handle, the Clock2 and
 * ActionReporter from its injected providers, the shared dispatcher and the current long flag
 * value.
 */
package unnamed;

public final class WsStateFactory
  implements Provider2
{
  public final DualTyped modelProvider;
  public final DualTyped schedulerProvider;
  
  public WsStateFactory(DualTyped paramDualTyped1, DualTyped paramDualTyped2, DualTyped paramDualTyped3, DualTyped paramDualTyped4)
  {
    this.schedulerProvider = paramDualTyped2;
    this.modelProvider = paramDualTyped4;
  }
  
  public static WsStateFactory create(DualTyped paramDualTyped1, DualTyped paramDualTyped2, DualTyped paramDualTyped3, DualTyped paramDualTyped4)
  {
    return new WsStateFactory(paramDualTyped1, paramDualTyped2, paramDualTyped3, paramDualTyped4);
  }
  
  @Override
  public final Object get()
  {
    TaskHandle localTaskHandle = TaskHandleFactory.buildHandle();
    Clock2 localClock2 = (Clock2)this.schedulerProvider.get();
    Dispatcher localDispatcher = DispatcherProvider.getDispatcher();
    ActionReporter localActionReporter = (ActionReporter)this.modelProvider.get();
    // The flag is read on every call, so each supplier gets the value current when it is created.
    return new CachingSupplier(localTaskHandle, (Long)FlagRegistry.longFlag.get(), localClock2, localDispatcher, localActionReporter);
  }
}
