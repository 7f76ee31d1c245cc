package unnamed;

import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import me.lam.calculatorvault.module.contacts.ContactsAdapter;

public interface ContactsMenuListener {
  /**
   * Called with the options menu to wire up the search action view.
   */
  void setUpSearch(Menu paramMenu);
  
  void updateSearchVisibility(Menu paramMenu);
  
  void refreshEmptyState();
  
  void restoreList();
  
  void loadContacts();
  
  /**
   * The swiped row is removed at once and the delete waits on the snackbar.
   */
  void onContactSwiped(LifecycleFragment2 paramLifecycleFragment2, ContactsAdapter paramContactsAdapter, RecyclerView.ViewHolder paramOooOooO);
  
  void onDestroy();
}
