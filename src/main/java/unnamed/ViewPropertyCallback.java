/*
 * Callback contract for applying a visibility value or an alpha value to a given non-null view.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewPropertyCallback {

  void setVisibility(@NonNull View view, int visibility);

  void setAlpha(@NonNull View view, float alpha);
}
