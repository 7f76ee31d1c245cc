/*
 * Loads contacts through VaultDatabase.queryAsync, sorted by name and optionally filtered by a
 * where condition. The loading flag is true from the start of a load until its result reaches the
 * callback.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

import me.lam.calculatorvault.database.Contact;
import me.lam.calculatorvault.database.ContactDao;

import org.greenrobot.greendao.query.WhereCondition;

public final class ContactLoaderImpl implements ContactLoader {
  public boolean loading;
  public final VaultTabFragment owner;
  
  public ContactLoaderImpl(VaultTabFragment owner) {
    this.owner = owner;
  }
  
  /**
   * Static setter that the result consumer uses to clear the flag; it returns the value it wrote.
   */
  public static boolean setLoading(ContactLoaderImpl loader, boolean loading) {
    loader.loading = loading;
    return loading;
  }
  
  @Override
  public boolean isLoading() {
    return this.loading;
  }
  
  @Override
  public void loadContacts(final ContactLoader.ContactsCallback callback, final WhereCondition condition) {
    this.loading = true;
    VaultDatabase.queryAsync(this.owner, Contact.class, new VaultDatabase.ResultMapper<ContactDao, List<Contact>>() {
          @Override
          public List<Contact> call(ContactDao dao) {
            // A null condition loads every contact.
            if (condition == null)
              return dao.queryBuilder().orderAsc(ContactDao.Properties.Name).list(); 
            return dao.queryBuilder().where(condition).orderAsc(ContactDao.Properties.Name).list();
          }
        }, new VaultDatabase.ResultConsumer<List<Contact>>() {
          @Override
          public void call(@Nullable List<Contact> contacts) {
            // The flag is cleared before the callback runs, so a callback that checks isLoading
            // already sees false.
            ContactLoaderImpl.setLoading(ContactLoaderImpl.this, false);
            callback.onResult(contacts);
          }
        });
  }
}
