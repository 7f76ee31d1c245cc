/*
 * Abstract fluent builder for window settings. Each setter returns a builder for chaining, build
 * produces the resulting WindowParams, and subclasses supply all of the behaviour.
 */
package unnamed;

import android.os.IBinder;

public abstract class ConfigBuilder10 {

  public ConfigBuilder10() {}

  public abstract ConfigBuilder10 setName(String name);

  public abstract ConfigBuilder10 setFlags(int flags);

  public abstract ConfigBuilder10 setGravity(int gravity);

  public abstract ConfigBuilder10 setColor(int color);

  public abstract ConfigBuilder10 setAlpha(float alpha);

  public abstract ConfigBuilder10 setIconRes(int iconRes);

  public abstract ConfigBuilder10 setLabel(String label);

  public abstract ConfigBuilder10 setBinder(IBinder binder);

  public abstract WindowParams build();
}
