package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import kotlin.reflect.KClass;

public final class ViewModelInitializerFactory implements ViewModelProvider.Factory {

  @NonNull
  public final TypedInitializer<?>[] initializers;

  public ViewModelInitializerFactory(@NonNull TypedInitializer<?>... initializers) {
    // Keeps the array passed in as is.
    this.initializers = initializers;
  }

  @Override
  public Bean create(Class modelClass) {
    return FactoryHelper.createViewModel(this, modelClass);
  }

  /**
   * Creates a new instance of the given class using the initializers of this factory.
   *
   * @param modelClass a <code>Class</code> whose instance is requested
   * @param extras an additional information for this creation request
   * @param <VM> The type parameter for the ViewModel.
   * @return a newly created ViewModel
   */
  @NonNull
  @Override
  public <VM extends Bean> VM create(@NonNull Class<VM> modelClass,
                                        @NonNull Scope2 extras) {
    ViewModelCreator creator = ViewModelCreator.INSTANCE;
    KClass kClass = ClassMappings.getKotlinClass(modelClass);
    TypedInitializer<?>[] initializers = this.initializers;
    // Passes a copy of the initializers, so the creator cannot alter this factory's array. The
    // cast to VM is unchecked.
    return (VM) creator.create(kClass, extras,
            Arrays.copyOf(initializers, initializers.length));
  }

  @Override
  public Bean create(KClass modelClass, Scope2 extras) {
    // The other create overloads route through FactoryHelper.
    return FactoryHelper.createViewModel(this, modelClass, extras);
  }

}
