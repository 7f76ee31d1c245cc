package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.lam.calculatorvault.database.Contact;

public interface ContactsView  {
  /**
   * ContactsPresenter passes true when the search field loses focus.
   */
  void setLoading(boolean paramBoolean);
  
  void hideSearch();
  
  boolean isSearchEnabled();
  
  void showMessageView(int paramInt);
  
  boolean hasContacts();
  
  /**
   * ContactsPresenter compares this view's id with the search text field to decide whether search
   * is focused.
   */
  View getSearchView();
  
  void bindSearchText(TextView paramTextView);
  
  void showContacts();
  
  void setContacts(List<Contact> paramList);
  
  /**
   * Receives 0 for a null or empty list.
   */
  void updateCount(int paramInt);
  
  void reset();
}
