/*
 * Declares the operations a contacts screen calls on its presenter: search setup and visibility,
 * empty state, restoring and loading the list, swipe removal and teardown.
 */
package unnamed;

import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import me.lam.calculatorvault.module.contacts.ContactsAdapter;

public interface ContactsMenuListener {
  void setUpSearch(Menu menu);
  
  void updateSearchVisibility(Menu menu);
  
  void refreshEmptyState();
  
  void restoreList();
  
  void loadContacts();
  
  void onContactSwiped(RxFragment fragment, ContactsAdapter adapter, RecyclerView.ViewHolder viewHolder);
  
  void onDestroy();
}
