/*
 * Drives a contacts screen: it configures the search action, decides when the search item shows,
 * loads contacts through the ContactLoader and reports them to the ContactsView. It also removes
 * swiped contacts behind an undo snackbar. A swiped contact leaves the adapter at once but stays
 * in removedContact until the snackbar is dismissed, when it is either deleted from the database
 * or put back; onDestroy deletes one that is still pending. After onDestroy the view is null, and
 * the methods check for that before using it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Contact;
import me.lam.calculatorvault.database.ContactDao;
import me.lam.calculatorvault.database.DaoSession;
import me.lam.calculatorvault.module.contacts.ContactsAdapter;
import androidx.annotation.Nullable;

public final class ContactsPresenter implements ContactsMenuListener, ContactLoader.ContactsCallback {
  /**
   * Holds a contact that was removed from the list but not yet deleted from the database; it is
   * null when no removal is pending.
   */
  public Contact removedContact;
  public ContactsView view;
  public final ContactLoader contactLoader;
  
  public ContactsPresenter(ContactsView view, ContactLoader contactLoader) {
    this.view = view;
    this.contactLoader = contactLoader;
  }
  
  /**
   * Reads under the presenter's lock, the same lock that the setter and the delete step in
   * onDestroy take.
   */
  public static Contact getRemovedContact(ContactsPresenter presenter) {
    synchronized (presenter) {
      return presenter.removedContact;
    }
  }
  
  public static ContactsView getView(ContactsPresenter presenter) {
    return presenter.view;
  }
  
  /**
   * Writes under the presenter's lock and returns the contact it stored.
   */
  public static Contact setRemovedContact(ContactsPresenter presenter, Contact contact) {
    synchronized (presenter) {
      presenter.removedContact = contact;
    }
    return contact;
  }
  
  @Override
  public void setUpSearch(Menu menu) {
    // Each missing piece (menu item, action view, text field) ends setup early and leaves the
    // listeners below unset.
    final MenuItem searchItem = menu.findItem(R.id.action_contact_search);
    if (searchItem == null)
      return; 
    final SearchView searchView = (SearchView)searchItem.getActionView();
    if (searchView == null)
      return; 
    // Integer.MAX_VALUE lets the expanded search view take the full toolbar width instead of its
    // default cap.
    searchView.setMaxWidth(Integer.MAX_VALUE);
    searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
    final TextView searchText = searchView.findViewById(R.id.search_src_text);
    if (searchText == null)
      return; 
    searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Clearing focus fires the focus listener below, which collapses the search; returning
            // false lets default handling of the key go on.
            if (actionId == EditorInfo.IME_ACTION_DONE)
              searchView.clearFocus(); 
            return false;
          }
        });
    searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public final void onFocusChange(View view, boolean hasFocus) {
            // Gaining focus stops swiping rows away and losing it allows it again.
            if (ContactsPresenter.getView(ContactsPresenter.this) != null)
              ContactsPresenter.getView(ContactsPresenter.this).setSwipeEnabled(!hasFocus); 
            if (!hasFocus) {
              if (!searchView.isIconified())
                searchView.setIconified(true); 
              searchItem.collapseActionView();
            } 
          }
        });
    ContactsView contactsView = this.view;
    if (contactsView != null)
      contactsView.bindSearchText(searchText); 
  }
  
  @Override
  public void updateSearchVisibility(Menu menu) {
    MenuItem searchItem = menu.findItem(R.id.action_contact_search);
    if (searchItem != null) {
      ContactsView contactsView = this.view;
      // The item shows only when the view exists, allows search, no load is running and there are
      // contacts; every other case hides it.
      if (contactsView != null && contactsView.isSearchEnabled()) {
        searchItem.setVisible(!this.contactLoader.isLoading() && this.view.hasContacts());
        return;
      } 
      searchItem.setVisible(false);
    } 
  }
  
  @Override
  public void onContactSwiped(final RxFragment fragment, final ContactsAdapter adapter, RecyclerView.ViewHolder viewHolder) {
    // The position is taken before removal and reused to reinsert the contact on undo.
    final int position = viewHolder.getAdapterPosition();
    final Contact removed = adapter.getItem(position);
    // The row leaves the adapter now; the database delete waits until the snackbar is dismissed
    // without undo.
    adapter.removeItem(position);
    this.removedContact = removed;
    if (this.view != null) {
      int size = adapter.getItemCount();
      this.view.updateCount(size);
      // Removing the last row switches the view to the empty message.
      if (size == 0)
        this.view.showMessageView(R.string.contacts_empty); 
    } 
    // Without an activity no snackbar is shown, so the contact stays pending until onDestroy
    // deletes it.
    if (fragment.getActivity() == null)
      return; 
    Snackbar.make(fragment.getActivity().findViewById(R.id.main_coordinator_layout), R.string.contacts_notice_removed, Snackbar.LENGTH_LONG)
        .addCallback(new Snackbar.Callback() {
          @Override
          @SuppressLint({"NotifyDataSetChanged"})
          public void onDismissed(Snackbar transientBottomBar, int event) {
            // Any dismissal other than the undo action makes the removal permanent.
            if (event != DISMISS_EVENT_ACTION) {
              // The mapper deletes from the database and returns the position, so a non-null
              // result marks a finished delete; a null result skips the view updates.
              VaultDatabase.queryAsync(fragment, Contact.class, new VaultDatabase.ResultMapper<ContactDao, Integer>() {
                    @Override
                    public Integer call(ContactDao dao) {
                      dao.delete(removed);
                      return position;
                    }
                  }, new VaultDatabase.ResultConsumer<Integer>() {
                    @Override
                    public void call(@Nullable Integer result) {
                      // Cleared once deleted, so onDestroy has nothing left to delete.
                      ContactsPresenter.setRemovedContact(ContactsPresenter.this, null);
                      if (ContactsPresenter.getView(ContactsPresenter.this) == null || result == null)
                        return; 
                      int size = adapter.getItemCount();
                      ContactsPresenter.getView(ContactsPresenter.this).updateCount(size);
                      if (size == 0)
                        ContactsPresenter.getView(ContactsPresenter.this).showMessageView(R.string.contacts_empty); 
                    }
                  });
            } else {
              // Undo clears the pending contact first so onDestroy cannot delete it, then puts it
              // back at its old position.
              ContactsPresenter.setRemovedContact(ContactsPresenter.this, null);
              adapter.insertItem(position, removed);
              adapter.notifyDataSetChanged();
              if (ContactsPresenter.getView(ContactsPresenter.this) != null) {
                int size = adapter.getItemCount();
                ContactsPresenter.getView(ContactsPresenter.this).updateCount(size);
                if (size == 0)
                  ContactsPresenter.getView(ContactsPresenter.this).showMessageView(R.string.contacts_empty); 
              } 
            } 
          }
        }).setAction(R.string.contacts_action_undo, new View.OnClickListener() {
          // Nothing to do here: tapping the action dismisses the snackbar with
          // DISMISS_EVENT_ACTION, which onDismissed treats as undo.
          @Override
          public void onClick(View view) {}
        }).show();
  }
  
  @Override
  public void restoreList() {
    if (this.view != null) {
      // While search is focused, the display is not switched and an empty list is not reloaded;
      // existing contacts are redrawn either way.
      boolean searchFocused = isSearchFocused();
      if (!searchFocused)
        this.view.showContacts(); 
      if (this.view.hasContacts()) {
        this.view.redrawList();
      } else if (!searchFocused) {
        loadContacts();
      } 
    } 
  }
  
  @Override
  public void loadContacts() {
    // A call made during a running load, or after onDestroy, does nothing.
    if (!this.contactLoader.isLoading()) {
      ContactsView contactsView = this.view;
      if (contactsView != null) {
        contactsView.reset();
        this.view.showContacts();
        // Resets the view, shows the list and requests every contact with no where condition; the
        // result arrives in onResult.
        this.contactLoader.loadContacts(this, null);
      } 
    } 
  }
  
  public final boolean isSearchFocused() {
    ContactsView contactsView = this.view;
    if (contactsView != null) {
      View focusedView = contactsView.getFocusedView();
      // Counts as focused only when the focused view is the search text field.
      if (focusedView != null && focusedView.getId() == R.id.search_src_text)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void refreshEmptyState() {
    ContactsView contactsView = this.view;
    if (contactsView != null) {
      // If there are contacts, the list is shown; if there are none and no load is running, the
      // empty message is shown; if there are none while loading, the display is left as it is.
      if (contactsView.hasContacts()) {
        this.view.showContacts();
        return;
      } 
      if (!this.contactLoader.isLoading())
        this.view.showMessageView(R.string.contacts_empty); 
    } 
  }
  
  @Override
  public void onDestroy() {
    // A contact still waiting on its undo snackbar is deleted for good.
    if (this.removedContact != null) {
      // The chain runs asynchronously: after the emission on the io scheduler, the database wait,
      // the lookups and the delete run on the computation scheduler. Any step that yields null or
      // throws ends the chain with nothing deleted, and errors are only printed.
      Observable.just("").subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).map(new Func1<String, VaultDatabase>() {
            @Override
            public final VaultDatabase call(String ignored) {
              try {
                // An exception while waiting becomes null, which the next filter drops.
                return VaultDatabase.waitForInstance();
              } catch (Exception e) {
                return null;
              } 
            }
          }).filter(new Func1<VaultDatabase, Boolean>() {
            @Override
            public final Boolean call(VaultDatabase vaultDatabase) {
              return Boolean.valueOf((vaultDatabase != null));
            }
          }).map(new Func1<VaultDatabase, DaoSession>() {
            @Override
            public final DaoSession call(VaultDatabase database) {
              return database.getDaoSession();
            }
          }).filter(new Func1<DaoSession, Boolean>() {
            @Override
            public final Boolean call(DaoSession daoSession) {
              return Boolean.valueOf((daoSession != null));
            }
          }).map(new Func1<DaoSession, ContactDao>() {
            @Override
            public final ContactDao call(DaoSession session) {
              return session.getContactDao();
            }
          }).filter(new Func1<ContactDao, Boolean>() {
            @Override
            public final Boolean call(ContactDao contactDao) {
              return Boolean.valueOf((contactDao != null));
            }
          }).doOnError(new Action1<Throwable>() {
            @Override
            public final void call(Throwable throwable) {
              if (throwable != null)
                throwable.printStackTrace(); 
            }
          }).onErrorResumeNext(new Func1<Throwable, Observable<? extends ContactDao>>() {
            @Override
            public final Observable<? extends ContactDao> call(Throwable throwable) {
              if (throwable != null)
                throwable.printStackTrace(); 
              return Observable.empty();
            }
          }).subscribe(new Action1<ContactDao>() {
            @Override
            public final void call(ContactDao dao) {
              // The contact is read and cleared together when this runs, not captured earlier. If
              // it was already set back to null, nothing is deleted.
              Contact contact;
              synchronized (ContactsPresenter.this) {
                contact = ContactsPresenter.getRemovedContact(ContactsPresenter.this);
                ContactsPresenter.setRemovedContact(ContactsPresenter.this, null);
              }
              if (contact != null)
                dao.delete(contact);
            }
          }, new Action1<Throwable>() {
            @Override
            public final void call(Throwable throwable) {
              if (throwable != null)
                throwable.printStackTrace(); 
            }
          });
    } 
    // The view is dropped at once; the delete above runs later without it, and later snackbar
    // callbacks see null and skip their view updates.
    this.view = null;
  }
  
  @Override
  public void onResult(@Nullable List<Contact> contacts) {
    if (this.view != null) {
      // Example: three contacts show the list and set the count to 3; a null or empty list shows
      // the empty message and a count of 0.
      int size = 0;
      this.view.setContacts(contacts);
      if (contacts == null || contacts.isEmpty()) {
        this.view.showMessageView(R.string.contacts_empty);
      } else {
        this.view.showContacts();
      } 
      if (!(contacts == null || contacts.isEmpty()))
        size = contacts.size(); 
      this.view.updateCount(size);
    } 
  }
}
