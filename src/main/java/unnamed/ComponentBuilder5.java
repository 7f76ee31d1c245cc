/*
 * Builder that takes a required Context and an optional name, then creates an AdComponentImpl tied
 * to the parent component.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class ComponentBuilder5 implements AdBuilder2 {
  public final AppComponent5 parentComponent;

  public Context context;

  public String name;

  public ComponentBuilder5(AppComponent5 parentComponent, byte[] unused) {

    this.parentComponent = parentComponent;
  }

  @Override
  public final AdBuilder2 setContext(Context context) {

    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final AdBuilder2 setName(@Nullable String name) {

    this.name = name;
    return this;
  }

  @Override
  public final AdComponent build() {

    // Checks that setContext was called before building; a name that was never set is passed on as
    // null.
    Preconditions.checkBuilderRequirement(context, Context.class);
    return new AdComponentImpl(parentComponent, context, name);
  }

}
