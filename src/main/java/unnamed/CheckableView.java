package unnamed;

import android.widget.Checkable;
import androidx.annotation.RestrictTo;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CheckableView<T extends CheckableView<T>> extends Checkable{
  @IdRes
  int getId();

  /**
   * Null is allowed for the internal listener.
   */
  void setInternalOnCheckedChangeListener(@Nullable OnCheckedChangeListener<T> listener);

  /**
   * Interface definition for a callback to be invoked when the checked state of a Checkable view changes.
   */
  interface OnCheckedChangeListener<C> {
    /**
     * Called when the checked state of a Checkable view has changed.
     *
     * @param checkableView the Checkable view whose state has changed
     * @param isChecked  the new checked state of checkableView
     */
    void onCheckedChanged(C checkableView, boolean isChecked);
  }
}
