/*
 * Provider that builds a new AppViewModelFactory on each get call, from the Application and
 * DataSource supplied by its two injected providers, so no factory is shared between calls.
 */
package unnamed;

import android.app.Application;

public final class AppViewModelFactoryProvider
  implements ExtendedMarker
{
  public final DependencyProvider applicationProvider;
  public final DependencyProvider dataProvider;
  
  public AppViewModelFactoryProvider(DependencyProvider paramDependencyProvider1, DependencyProvider paramDependencyProvider2)
  {
    this.applicationProvider = paramDependencyProvider1;
    this.dataProvider = paramDependencyProvider2;
  }
  
  public static AppViewModelFactoryProvider create(DependencyProvider paramDependencyProvider1, DependencyProvider paramDependencyProvider2)
  {
    return new AppViewModelFactoryProvider(paramDependencyProvider1, paramDependencyProvider2);
  }
  
  @Override
  public final Object get()
  {
    // Both values are pulled at call time; a provider yielding another type makes the cast throw
    // ClassCastException.
    return new AppViewModelFactory((Application)this.applicationProvider.get(), (DataSource)this.dataProvider.get());
  }
}
