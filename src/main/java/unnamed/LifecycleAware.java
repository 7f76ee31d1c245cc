/*
 * Deprecated contract exposing a lifecycle through getLifecycle and through a separate compat
 * getter.
 */
package unnamed;

import androidx.lifecycle.OooOOOO;

@Deprecated
public interface LifecycleAware extends LifecycleHolder {
    @Override
    androidx.lifecycle.OooO getLifecycle();

    OooOOOO getLifecycleCompat();
}
