/*
 * Binds the six views of a contact row into a ContactViewHolder's fields by resource id, and
 * clears them again on unbind.
 */
package me.lam.calculatorvault.module.contacts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.lam.calculatorvault.R;

import androidx.annotation.UiThread;

public final class ContactsAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which also marks the binding as cleared.
     */
    public ContactsAdapter.ContactViewHolder target;

    @UiThread
    public ContactsAdapter$ContactViewHolder_ViewBinding(ContactsAdapter.ContactViewHolder target,
            View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row, naming the field in the message;
        // the AsType variants also check the view's class.
        target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
        target.topTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'topTextView'", TextView.class);
        target.bottomTextView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'bottomTextView'", TextView.class);
        target.callImageButton = Utils.findRequiredViewAsType(source, R.id.contacts_call_image_button, "field 'callImageButton'", ImageButton.class);
        target.messageImageButton = Utils.findRequiredViewAsType(source, R.id.contacts_message_image_button, "field 'messageImageButton'", ImageButton.class);
        target.emailImageButton = Utils.findRequiredViewAsType(source, R.id.contacts_email_image_button, "field 'emailImageButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ContactsAdapter.ContactViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.contentView = null;
        target.topTextView = null;
        target.bottomTextView = null;
        target.callImageButton = null;
        target.messageImageButton = null;
        target.emailImageButton = null;
    }
}
