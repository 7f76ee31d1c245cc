/*
 * Declares the screen side that the contacts presenter drives: swipe toggling, list or message
 * display, the contact list and its count, the focused view and the search text field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.lam.calculatorvault.database.Contact;

public interface ContactsView  {
  void setSwipeEnabled(boolean enabled);
  
  void redrawList();
  
  boolean isSearchEnabled();
  
  void showMessageView(int textResId);
  
  boolean hasContacts();
  
  View getFocusedView();
  
  void bindSearchText(TextView search);
  
  void showContacts();
  
  void setContacts(List<Contact> contacts);
  
  void updateCount(int count);
  
  void reset();
}
