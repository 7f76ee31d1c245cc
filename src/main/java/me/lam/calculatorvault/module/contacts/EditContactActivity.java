/*
 * Runs a screen that adds, edits, deletes and shares one contact record. The caller passes an
 * existing Contact, or null, as an intent extra keyed by the Contact class name. onCreate either
 * fills the eleven fields from that contact or titles the screen for a new entry. The toolbar menu
 * drives saveContact, showDeleteDialog and shareContact; save and delete go through
 * VaultDatabase.queryAsyncFromActivity and close the screen. The contact field is the shared
 * state: it decides which menu items show, gives the id for updates and the phone for sharing, and
 * is replaced after a save and cleared after a delete.
 */
package me.lam.calculatorvault.module.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Comparator;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.activity.BaseActivity;
import me.lam.calculatorvault.database.Contact;
import me.lam.calculatorvault.database.ContactDao;

import androidx.annotation.Nullable;
import unnamed.ConfirmDialogFragment;
import unnamed.VaultDatabase;

public final class EditContactActivity extends BaseActivity {

  /**
   * start passes this to startActivityForResult, so the launching activity receives this screen's
   * result under this code.
   */
  public static final int REQUEST_CODE = 65;

  /**
   * Every view field below is injected by ButterKnife.bind in onCreate and is unset before that
   * call.
   */
  @BindView(R.id.edit_contact_bottom_sheet)
  @SuppressLint("NonConstantResourceId")
  protected BottomSheetLayout mBottomSheetLayout;
  @BindView(R.id.edit_contact_name_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mNameTextInputLayout;
  @BindView(R.id.edit_contact_nick_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mNickTextInputLayout;
  @BindView(R.id.edit_contact_phone_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mPhoneTextInputLayout;
  @BindView(R.id.edit_contact_email_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mEmailTextInputLayout;
  @BindView(R.id.edit_contact_birthday_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mBirthdayTextInputLayout;
  @BindView(R.id.edit_contact_address_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mAddressTextInputLayout;
  @BindView(R.id.edit_contact_facebook_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mFacebookTextInputLayout;
  @BindView(R.id.edit_contact_twitter_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mTwitterTextInputLayout;
  @BindView(R.id.edit_contact_wechat_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mWeChatTextInputLayout;
  @BindView(R.id.edit_contact_qq_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mQQTextInputLayout;
  @BindView(R.id.edit_contact_note_wrapper)
  @SuppressLint("NonConstantResourceId")
  protected TextInputLayout mNoteTextInputLayout;

  @BindView(R.id.edit_contact_name)
  @SuppressLint("NonConstantResourceId")
  protected EditText mNameEditText;
  @BindView(R.id.edit_contact_nick)
  @SuppressLint("NonConstantResourceId")
  protected EditText mNickEditText;
  @BindView(R.id.edit_contact_phone)
  @SuppressLint("NonConstantResourceId")
  protected EditText mPhoneEditText;
  @BindView(R.id.edit_contact_email)
  @SuppressLint("NonConstantResourceId")
  protected EditText mEmailEditText;
  @BindView(R.id.edit_contact_birthday)
  @SuppressLint("NonConstantResourceId")
  protected EditText mBirthdayEditText;
  @BindView(R.id.edit_contact_address)
  @SuppressLint("NonConstantResourceId")
  protected EditText mAddressEditText;
  @BindView(R.id.edit_contact_facebook)
  @SuppressLint("NonConstantResourceId")
  protected EditText mFacebookEditText;
  @BindView(R.id.edit_contact_twitter)
  @SuppressLint("NonConstantResourceId")
  protected EditText mTwitterEditText;
  @BindView(R.id.edit_contact_wechat)
  @SuppressLint("NonConstantResourceId")
  protected EditText mWeChatEditText;
  @BindView(R.id.edit_contact_qq)
  @SuppressLint("NonConstantResourceId")
  protected EditText mQQEditText;
  @BindView(R.id.edit_contact_note)
  @SuppressLint("NonConstantResourceId")
  protected EditText mNoteEditText;

  /**
   * Holds the record being edited, or null for a new one. onCreate reads it from the intent extra,
   * the save callback replaces it with the saved copy, and the delete callback sets it back to
   * null.
   */
  public Contact contact;

  @OnTextChanged(value = {
      R.id.edit_contact_name, R.id.edit_contact_nick,
      R.id.edit_contact_phone, R.id.edit_contact_email,
      R.id.edit_contact_birthday, R.id.edit_contact_address,
      R.id.edit_contact_facebook, R.id.edit_contact_twitter,
      R.id.edit_contact_wechat, R.id.edit_contact_qq,
      R.id.edit_contact_note
  }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void afterInput(Editable editable) {
  }

  @Override
  public void finish() {
    // The keyboard is hidden while the focused view still has a window token, before the window is
    // torn down.
    hideKeyboard();
    super.finish();
  }

  /**
   * Only reachable from the delete menu item, which onPrepareOptionsMenu shows only when contact
   * is non-null. The dialog's arguments travel in a Bundle: four strings under the String[] class
   * name and a callback under the ConfirmCallback class name.
   */
  public final void showDeleteDialog() {
    hideKeyboard();
    Bundle args = new Bundle();
    // The first entry is null. The others are the delete message, then the cancel label, then the
    // OK label.
    args.putStringArray(String[].class.getName(), new String[]{
        null,
        getString(R.string.contacts_dialog_delete_contact_message),
        getString(R.string.contacts_dialog_action_cancel),
        getString(R.string.contacts_dialog_action_ok)
    });
    final EditContactActivity activity = this;
    // The callback is handed over inside the Bundle, so it must be Serializable.
    args.putSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName(), new ConfirmDialogFragment.ConfirmCallback() {
      // A fixed UID keeps the serialized form of this anonymous callback stable.
      public static final long serialVersionUID = -1814062460364936072L;

      @Override
      public void onConfirm() {
        // The mapper receives the ContactDao and deletes the current record. Only after that does
        // the consumer clear local state and close the screen.
        VaultDatabase.queryAsyncFromActivity(activity, Contact.class,
            new VaultDatabase.ResultMapper<ContactDao, Void>() {
              @Override
              public Void call(ContactDao contactDao) {
                contactDao.delete(contact);
                return null;
              }
            },
            new VaultDatabase.ResultConsumer<Void>() {
              @Override
              public void call(@Nullable Void aVoid) {
                // The result is RESULT_OK with no data. The extra is removed so the activity's own
                // intent no longer carries the deleted record.
                contact = null;
                getIntent().removeExtra(Contact.class.getName());
                setResult(RESULT_OK);
                finish();
              }
            });
      }
    });
    ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    fragment.setArguments(args);
    fragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
  }

  public final void hideKeyboard() {
    //隐藏软键盘
    View view = getCurrentFocus();
    // With nothing focused there is no window token to use, so the method does nothing.
    if (view != null) {
      view.clearFocus();
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Shares only the stored contact's phone number as plain text, with the app label as subject.
   * Unsaved edits in the fields are not included. Like delete, it is only offered when contact is
   * non-null.
   */
  public final void shareContact() {
    hideKeyboard();
    final Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, getString(getApplicationInfo().labelRes))
        .putExtra(Intent.EXTRA_TEXT, contact.getPhone());
    IntentPickerSheetView shareSheet = new IntentPickerSheetView(this, shareIntent, R.string.share_via, new IntentPickerSheetView.OnTargetPickedListener() {
      @Override
      public void onTargetPicked(IntentPickerSheetView.ShareTarget option) {
        // The sheet is dismissed before the chosen target starts, so it is not left open behind
        // the new activity.
        mBottomSheetLayout.dismissSheet();
        startActivity(option.createIntent(shareIntent));
      }
    });
    shareSheet.setSortMethod(new Comparator<IntentPickerSheetView.ShareTarget>() {
      @Override
      public int compare(IntentPickerSheetView.ShareTarget lhs, IntentPickerSheetView.ShareTarget rhs) {
        // The operands are swapped, so targets sort by label in descending, case-sensitive order:
        // "Zeta" comes before "Alpha".
        return rhs.label.compareTo(lhs.label);
      }
    });
    mBottomSheetLayout.showWithSheetView(shareSheet);
  }

  public final void saveContact() {
    // An empty name means nothing is saved and no result is set. The screen just closes, so any
    // other edits are dropped.
    if (TextUtils.isEmpty(mNameEditText.getText())) {
      finish();
      return;
    }
    // A fresh Contact is built rather than changing the stored one. This local name shadows the
    // field, so the field is reached as this.contact. Copying the existing id is what turns the
    // write into an update.
    final Contact contact = new Contact();
    if (this.contact != null) {
      contact.setId(this.contact.getId());
    }
    contact.setName(mNameEditText.getText().toString());
    contact.setNick(mNickEditText.getText().toString());
    contact.setPhone(mPhoneEditText.getText().toString());
    contact.setEmail(mEmailEditText.getText().toString());
    contact.setBirthday(mBirthdayEditText.getText().toString());
    contact.setAddress(mAddressEditText.getText().toString());
    contact.setFacebook(mFacebookEditText.getText().toString());
    contact.setTwitter(mTwitterEditText.getText().toString());
    contact.setWeChat(mWeChatEditText.getText().toString());
    contact.setQq(mQQEditText.getText().toString());
    contact.setNote(mNoteEditText.getText().toString());

    final EditContactActivity activity = this;
    VaultDatabase.queryAsyncFromActivity(this, Contact.class,
        new VaultDatabase.ResultMapper<ContactDao, Contact>() {
          @Override
          public Contact call(ContactDao contactDao) {
            // A null id, as for a new contact, selects insert. Otherwise the row with the copied
            // id is updated.
            if (contact.getId() == null) {
              contactDao.insert(contact);
            } else {
              contactDao.update(contact);
            }
            return contact;
          }
        },
        new VaultDatabase.ResultConsumer<Contact>() {
          @Override
          public void call(@Nullable Contact contact) {
            // The parameter shadows the field, hence activity.contact. Only a non-null result is
            // written back to the field and the intent, and returned with RESULT_OK. The screen
            // closes in both cases.
            if (contact != null) {
              activity.contact = contact;
              activity.getIntent().putExtra(Contact.class.getName(), contact);
              activity.setResult(RESULT_OK, activity.getIntent());
            }
            activity.finish();
          }
        });
  }

  /**
   * Gives the name field focus and forces the soft keyboard open.
   */
  public final void showNameInput() {
    mNameEditText.requestFocus();
    mNameEditText.setCursorVisible(true);
    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  @Override
  public void onBackPressed() {
    // Back leaves without calling saveContact, so unsaved edits are dropped.
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_contact);
    // bind must follow setContentView, because the views only exist once the layout is inflated.
    ButterKnife.bind(this);

    final EditContactActivity activity = this;

    // Pad the content by the bottom system bar inset and the app bar by the top one
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.edit_contact_content),
        (view, windowInsetsCompat) -> {
          // Example: a 24px top inset and a 48px bottom inset give the app bar 24px of top padding
          // and the content 48px of bottom padding. Each view keeps its other three paddings.
          Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
          view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
          View appbar = activity.findViewById(R.id.edit_contact_appbar);
          appbar.setPadding(appbar.getPaddingLeft(), insets.top, appbar.getPaddingRight(), appbar.getPaddingBottom());
          // Returning CONSUMED stops the insets from being passed on to child views, so they are
          // not padded a second time.
          return WindowInsetsCompat.CONSUMED;
        });

    Toolbar toolbar = findViewById(R.id.edit_contact_toolbar);
    setSupportActionBar(toolbar);

    ActionBar bar = getSupportActionBar();
    // getSupportActionBar can return null, so the up button is only enabled when a bar exists.
    if (bar != null) {
      bar.setDisplayHomeAsUpEnabled(true);
      bar.setHomeButtonEnabled(true);
    }
    // This is the same key that start and saveContact use for the extra.
    contact = (Contact) getIntent().getSerializableExtra(Contact.class.getName());
    if (contact == null) {
      setTitle(R.string.contacts_title_add_new_contact);
      // For a new contact, the name field gets focus and the keyboard through showNameInput, which
      // runs via postAfterLayout rather than directly.
      postAfterLayout(new Runnable() {
        @Override
        public void run() {
          activity.showNameInput();
        }
      });
    } else {
      setTitle(R.string.contacts_title_edit_contact);
      mNameEditText.setText(contact.getName());
      mNickEditText.setText(contact.getNick());
      mPhoneEditText.setText(contact.getPhone());
      mEmailEditText.setText(contact.getEmail());
      mBirthdayEditText.setText(contact.getBirthday());
      mAddressEditText.setText(contact.getAddress());
      mFacebookEditText.setText(contact.getFacebook());
      mTwitterEditText.setText(contact.getTwitter());
      mWeChatEditText.setText(contact.getWeChat());
      mQQEditText.setText(contact.getQq());
      mNoteEditText.setText(contact.getNote());
    }

    // Turns on the floating-hint animation for each of the eleven field wrappers.
    mNameTextInputLayout.setHintAnimationEnabled(true);
    mNickTextInputLayout.setHintAnimationEnabled(true);
    mPhoneTextInputLayout.setHintAnimationEnabled(true);
    mEmailTextInputLayout.setHintAnimationEnabled(true);
    mBirthdayTextInputLayout.setHintAnimationEnabled(true);
    mAddressTextInputLayout.setHintAnimationEnabled(true);
    mFacebookTextInputLayout.setHintAnimationEnabled(true);
    mTwitterTextInputLayout.setHintAnimationEnabled(true);
    mWeChatTextInputLayout.setHintAnimationEnabled(true);
    mQQTextInputLayout.setHintAnimationEnabled(true);
    mNoteTextInputLayout.setHintAnimationEnabled(true);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Whether share and delete are visible is decided afterwards in onPrepareOptionsMenu.
    getMenuInflater().inflate(R.menu.activity_edit_contact_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every branch still falls through to super. The home (up) button closes the screen without
    // saving, just like back.
    switch (item.getItemId()) {
      case R.id.action_contact_done:
        saveContact();
        break;
      case R.id.action_contact_delete:
        showDeleteDialog();
        break;
      case R.id.action_contact_share:
        shareContact();
        break;
      case android.R.id.home:
        finish();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    try {
      // A new contact has no stored record to share or delete, so both items are hidden. If
      // findItem returns null, the exception is caught and printed, and the menu is left
      // unchanged.
      boolean visible = (contact != null);
      menu.findItem(R.id.action_contact_share).setVisible(visible);
      menu.findItem(R.id.action_contact_delete).setVisible(visible);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Passing null for contact opens the screen in add mode.
   */
  public static void start(Activity activity, Contact contact) {
    Intent intent = new Intent(activity, EditContactActivity.class);
    intent.putExtra(Contact.class.getName(), contact);
    activity.startActivityForResult(intent, REQUEST_CODE);
  }
}
