/*
 * A picker callback that adds a method receiving one chosen contact.
 */
package unnamed;

import com.kbeanie.multipicker.api.entity.ChosenContact;

public interface ContactPickListener extends PickerCallbackBase {
  void onContactChosen(ChosenContact paramChosenContact);
}
