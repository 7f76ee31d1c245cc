/*
 * Binds the edit-contact screen's views to the activity's fields and sends every text change in
 * its eleven input fields to the activity's afterInput. The constructor looks up each view by
 * resource id under a root view, casts it, assigns it to the activity and, for each edit field,
 * attaches a TextWatcher. The binding also keeps each edit field and its watcher in its own
 * fields. unbind can then detach the watchers after it has already cleared the activity's view
 * references. The object is single-use: after one unbind, a second call throws.
 */
package me.lam.calculatorvault.module.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.textfield.TextInputLayout;

import me.lam.calculatorvault.R;

import androidx.annotation.UiThread;

/**
 * Implements Unbinder so the owner can hold this object and release every binding through one
 * unbind call.
 */
public final class EditContactActivity_ViewBinding implements Unbinder {

  /**
   * Target activity; null after unbind, and unbind checks that null to tell whether bindings were
   * already cleared.
   */
  public EditContactActivity activity;

  /**
   * Kept apart from activity.mNameEditText because unbind nulls that activity field before it
   * detaches the watcher, so the listener must be removed through this reference.
   */
  public View nameView;

  /**
   * The exact instance passed to removeTextChangedListener later; a fresh watcher object would not
   * match and the original would stay attached.
   */
  public TextWatcher nameWatcher;

  /**
   * Every later View/TextWatcher pair follows the same pattern as the name pair, one pair per edit
   * field.
   */
  public View nickView;

  public TextWatcher nickWatcher;

  public View phoneView;

  public TextWatcher phoneWatcher;

  public View emailView;

  public TextWatcher emailWatcher;

  public View birthdayView;

  public TextWatcher birthdayWatcher;

  public View addressView;

  public TextWatcher addressWatcher;

  public View facebookView;

  public TextWatcher facebookWatcher;

  public View twitterView;

  public TextWatcher twitterWatcher;

  public View weChatView;

  public TextWatcher weChatWatcher;

  public View qqView;

  public TextWatcher qqWatcher;

  public View noteView;

  public TextWatcher noteWatcher;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * layout must already be set on the activity, or the required lookups fail.
   */
  @UiThread
  public EditContactActivity_ViewBinding(EditContactActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Looks up views under source in a fixed order: bottom sheet, then each edit field with its
   * watcher, then each wrapper. A missing or wrongly typed view throws at that step, leaving the
   * earlier fields assigned and their watchers attached.
   */
  @UiThread
  public EditContactActivity_ViewBinding(final EditContactActivity activity, View source) {
    this.activity = activity;

    // Reused for every edit field; each value is copied into its own field before the next lookup
    // overwrites it.
    View view;
    // The bottom sheet needs no listener, so it is found and cast in one step.
    activity.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_bottom_sheet,
        "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    // The description names both the field and the method, so an error for a missing id says what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.edit_contact_name, "field 'mNameEditText' and method 'afterInput'");
    // castView checks for EditText, and the later cast to TextView for addTextChangedListener
    // holds because EditText extends TextView.
    activity.mNameEditText = Utils.castView(view, R.id.edit_contact_name, "field 'mNameEditText'", EditText.class);
    nameView = view;
    // Only afterTextChanged does anything; the other two callbacks are required by the interface
    // and left empty.
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Uses the final constructor parameter, not this.activity, so this watcher keeps calling
        // the activity even after unbind nulls the field, unless it is removed from the view.
        // Programmatic setText on the field also fires it.
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    // Same shape as the name field. All eleven watchers call the same afterInput and pass only the
    // Editable, not which field changed.
    view = Utils.findRequiredView(source, R.id.edit_contact_nick, "field 'mNickEditText' and method 'afterInput'");
    activity.mNickEditText = Utils.castView(view, R.id.edit_contact_nick, "field 'mNickEditText'", EditText.class);
    nickView = view;
    nickWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(nickWatcher);
    // Phone field: bound and watched exactly like the name field.
    view = Utils.findRequiredView(source, R.id.edit_contact_phone, "field 'mPhoneEditText' and method 'afterInput'");
    activity.mPhoneEditText = Utils.castView(view, R.id.edit_contact_phone, "field 'mPhoneEditText'", EditText.class);
    phoneView = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    // Email field: any change, including clearing it to empty, reaches afterInput with the current
    // Editable.
    view = Utils.findRequiredView(source, R.id.edit_contact_email, "field 'mEmailEditText' and method 'afterInput'");
    activity.mEmailEditText = Utils.castView(view, R.id.edit_contact_email, "field 'mEmailEditText'", EditText.class);
    emailView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    // Birthday field: text changes are forwarded as they are; no parsing happens here.
    view = Utils.findRequiredView(source, R.id.edit_contact_birthday, "field 'mBirthdayEditText' and method 'afterInput'");
    activity.mBirthdayEditText = Utils.castView(view, R.id.edit_contact_birthday, "field 'mBirthdayEditText'", EditText.class);
    birthdayView = view;
    birthdayWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(birthdayWatcher);
    // Address field: same lookup, cast and watcher sequence.
    view = Utils.findRequiredView(source, R.id.edit_contact_address, "field 'mAddressEditText' and method 'afterInput'");
    activity.mAddressEditText = Utils.castView(view, R.id.edit_contact_address, "field 'mAddressEditText'", EditText.class);
    addressView = view;
    addressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(addressWatcher);
    // Facebook field: its watcher is stored in facebookWatcher for removal in unbind.
    view = Utils.findRequiredView(source, R.id.edit_contact_facebook, "field 'mFacebookEditText' and method 'afterInput'");
    activity.mFacebookEditText = Utils.castView(view, R.id.edit_contact_facebook, "field 'mFacebookEditText'", EditText.class);
    facebookView = view;
    facebookWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(facebookWatcher);
    // Twitter field: same pattern, with its own stored view and watcher.
    view = Utils.findRequiredView(source, R.id.edit_contact_twitter, "field 'mTwitterEditText' and method 'afterInput'");
    activity.mTwitterEditText = Utils.castView(view, R.id.edit_contact_twitter, "field 'mTwitterEditText'", EditText.class);
    twitterView = view;
    twitterWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(twitterWatcher);
    // WeChat field: same pattern, with its own stored view and watcher.
    view = Utils.findRequiredView(source, R.id.edit_contact_wechat, "field 'mWeChatEditText' and method 'afterInput'");
    activity.mWeChatEditText = Utils.castView(view, R.id.edit_contact_wechat, "field 'mWeChatEditText'", EditText.class);
    weChatView = view;
    weChatWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(weChatWatcher);
    // QQ field: same pattern, with its own stored view and watcher.
    view = Utils.findRequiredView(source, R.id.edit_contact_qq, "field 'mQQEditText' and method 'afterInput'");
    activity.mQQEditText = Utils.castView(view, R.id.edit_contact_qq, "field 'mQQEditText'", EditText.class);
    qqView = view;
    qqWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(qqWatcher);
    // Note field, the last watched field; its watcher is the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.edit_contact_note, "field 'mNoteEditText' and method 'afterInput'");
    activity.mNoteEditText = Utils.castView(view, R.id.edit_contact_note, "field 'mNoteEditText'", EditText.class);
    noteView = view;
    noteWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        activity.afterInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(noteWatcher);
    // Wrapper layouts are found after all edit fields and get no listeners, so unbind only has to
    // null them.
    activity.mNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_name_wrapper,
        "field 'mNameTextInputLayout'", TextInputLayout.class);
    activity.mNickTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_nick_wrapper,
        "field 'mNickTextInputLayout'", TextInputLayout.class);
    activity.mPhoneTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone_wrapper,
        "field 'mPhoneTextInputLayout'", TextInputLayout.class);
    activity.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_email_wrapper,
        "field 'mEmailTextInputLayout'", TextInputLayout.class);
    activity.mBirthdayTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_birthday_wrapper,
        "field 'mBirthdayTextInputLayout'", TextInputLayout.class);
    activity.mAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_address_wrapper,
        "field 'mAddressTextInputLayout'", TextInputLayout.class);
    activity.mFacebookTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_facebook_wrapper,
        "field 'mFacebookTextInputLayout'", TextInputLayout.class);
    activity.mTwitterTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_twitter_wrapper,
        "field 'mTwitterTextInputLayout'", TextInputLayout.class);
    activity.mWeChatTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_wechat_wrapper,
        "field 'mWeChatTextInputLayout'", TextInputLayout.class);
    activity.mQQTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_qq_wrapper,
        "field 'mQQTextInputLayout'", TextInputLayout.class);
    activity.mNoteTextInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_contact_note_wrapper,
        "field 'mNoteTextInputLayout'", TextInputLayout.class);
  }

  /**
   * Releases the activity's view references and detaches all eleven watchers. It must run at most
   * once.
   */
  @Override
  public void unbind() {
    EditContactActivity activity = this.activity;
    // A second call finds activity already null and throws, so callers must not unbind twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call, even if a step below throws.
    this.activity = null;

    // Nulling these stops the activity from holding views after unbind; nothing here touches the
    // views themselves except the listener removal below.
    activity.mBottomSheetLayout = null;
    activity.mNameEditText = null;
    activity.mNickEditText = null;
    activity.mPhoneEditText = null;
    activity.mEmailEditText = null;
    activity.mBirthdayEditText = null;
    activity.mAddressEditText = null;
    activity.mFacebookEditText = null;
    activity.mTwitterEditText = null;
    activity.mWeChatEditText = null;
    activity.mQQEditText = null;
    activity.mNoteEditText = null;
    activity.mNameTextInputLayout = null;
    activity.mNickTextInputLayout = null;
    activity.mPhoneTextInputLayout = null;
    activity.mEmailTextInputLayout = null;
    activity.mBirthdayTextInputLayout = null;
    activity.mAddressTextInputLayout = null;
    activity.mFacebookTextInputLayout = null;
    activity.mTwitterTextInputLayout = null;
    activity.mWeChatTextInputLayout = null;
    activity.mQQTextInputLayout = null;
    activity.mNoteTextInputLayout = null;

    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    // The listener was detached just above through the stored nameView, because
    // activity.mNameEditText is already null. Removal must come before dropping the watcher, or
    // the view keeps it and it keeps calling afterInput.
    nameWatcher = null;
    nameView = null;
    ((TextView) nickView).removeTextChangedListener(nickWatcher);
    // Nick watcher removed through the stored view, then both references dropped, as for the name
    // field.
    nickWatcher = null;
    nickView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailView = null;
    ((TextView) birthdayView).removeTextChangedListener(birthdayWatcher);
    birthdayWatcher = null;
    birthdayView = null;
    ((TextView) addressView).removeTextChangedListener(addressWatcher);
    addressWatcher = null;
    addressView = null;
    ((TextView) facebookView).removeTextChangedListener(facebookWatcher);
    facebookWatcher = null;
    facebookView = null;
    ((TextView) twitterView).removeTextChangedListener(twitterWatcher);
    twitterWatcher = null;
    twitterView = null;
    ((TextView) weChatView).removeTextChangedListener(weChatWatcher);
    weChatWatcher = null;
    weChatView = null;
    ((TextView) qqView).removeTextChangedListener(qqWatcher);
    qqWatcher = null;
    qqView = null;
    ((TextView) noteView).removeTextChangedListener(noteWatcher);
    // Last pair released; afterwards the binding holds no view, watcher or activity reference.
    noteWatcher = null;
    noteView = null;
  }
}
