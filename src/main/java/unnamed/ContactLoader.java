/*
 * Abstracts contact loading: each load takes a result callback and an optional where condition,
 * and isLoading reports whether a load is in progress.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

import me.lam.calculatorvault.database.Contact;

import org.greenrobot.greendao.query.WhereCondition;

public interface ContactLoader {
  void loadContacts(ContactsCallback callback, WhereCondition condition);
  
  boolean isLoading();
  
  public static interface ContactsCallback {
    void onResult(@Nullable List<Contact> contacts);
  }
}
