/*
 * Hands the layout to TextFieldDelegate and adds no behavior of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextFieldBehavior extends TextFieldDelegate {

  public TextFieldBehavior(@NonNull com.google.android.material.textfield.OooO00o textInputLayout) {
    super(textInputLayout);
  }
}
