/*
 * Collects a module and a parent dependency through chained setters. build then checks that both
 * were set and assembles a ComponentImpl around them.
 */
package unnamed;

public final class ComponentBuilder6 implements Builder6 {
  public final AppComponent5 appComponent;
  
  public ModuleDep module;
  
  public ParentDep parentComponent;

  public ComponentBuilder6(AppComponent5 appComponent, byte[] caller) {
    this.appComponent = appComponent;
  }

  @Override
  public final Builder6 setModule(ModuleDep module) {
    this.module = module;
    return this;
  }

  @Override
  public final Builder6 setParent(ParentDep parentComponent) {
    this.parentComponent = parentComponent;
    return this;
  }

  @Override
  public final RequestSource build() {
    Preconditions.checkBuilderRequirement(module, ModuleDep.class);
    Preconditions.checkBuilderRequirement(parentComponent, ParentDep.class);
    // Each build call creates fresh Module, ProviderModule and SingletonSets instances, so
    // separate builds share none of them.
    return new ComponentImpl(appComponent, parentComponent, new Module(), new ProviderModule(), new SingletonSets(), module, null, null);
  }
}
