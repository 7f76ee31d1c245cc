/*
 * Shows contacts as list rows with a name, a phone number, and call, message and email buttons,
 * and turns clicks into edit, dial, SMS or email actions. bindViewHolder stores the Contact as the
 * tag of the row and of each button. onClick and onLongClick read that tag back from the clicked
 * view, so both handlers depend on it being set. getSectionCharacter gives the first letter of
 * each name for section indexing.
 */
package me.lam.calculatorvault.module.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Contact;

import unnamed.FilterableListAdapter;
import unnamed.SectionCharacterProvider;
import unnamed.TintUtils;

public final class ContactsAdapter extends FilterableListAdapter<Contact, ContactsAdapter.ContactViewHolder> implements View.OnClickListener, View.OnLongClickListener, SectionCharacterProvider {
    @Override
    public Character getSectionCharacter(int position) {
        // Out-of-range positions and empty names give '#'; for example, "Bob" gives 'B'.
        return position >= 0 && position < getItemCount() && !TextUtils.isEmpty(getItem(position).getName()) ? getItem(position).getName().charAt(0) : '#';
    }
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.content)
        View contentView;
        @BindView(android.R.id.text1)
        TextView topTextView;
        @BindView(android.R.id.text2)
        TextView bottomTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.contacts_call_image_button)
        ImageButton callImageButton;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.contacts_message_image_button)
        ImageButton messageImageButton;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.contacts_email_image_button)
        ImageButton emailImageButton;

        public ContactViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields through the generated ViewBinding; they stay null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public ContactsAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_contact;
    }

    @Override
    public final void bindViewHolder(ContactViewHolder holder) {
        // The contact is looked up from the holder's current adapter position rather than from a
        // passed index.
        Contact contact = getItem(holder.getAdapterPosition());

        holder.contentView.setOnClickListener(this);
        holder.contentView.setOnLongClickListener(this);
        holder.contentView.setTag(contact);

        // Name and nick combine as follows: "Ann" with nick "Annie" shows "Ann (Annie)", a nick
        // alone shows "Annie", and neither shows a single space.
        if (TextUtils.isEmpty(contact.getName())) {
            if (TextUtils.isEmpty(contact.getNick())) {
                holder.topTextView.setText(" ");
            } else {
                holder.topTextView.setText(contact.getNick());
            }
        } else {
            holder.topTextView.setText(contact.getName());

            if (!TextUtils.isEmpty(contact.getNick())) {
                holder.topTextView.append(" (" + contact.getNick() + ')');
            }
        }

        if (TextUtils.isEmpty(contact.getPhone())) {
            holder.bottomTextView.setText(" ");
        } else {
            holder.bottomTextView.setText(contact.getPhone());
        }

        holder.callImageButton.setTag(contact);
        holder.messageImageButton.setTag(contact);
        holder.emailImageButton.setTag(contact);

        // Call and message both need a phone number and email needs an address; buttons for
        // missing values are hidden rather than disabled.
        holder.callImageButton.setVisibility(TextUtils.isEmpty(contact.getPhone()) ? View.GONE : View.VISIBLE);
        holder.messageImageButton.setVisibility(TextUtils.isEmpty(contact.getPhone()) ? View.GONE : View.VISIBLE);
        holder.emailImageButton.setVisibility(TextUtils.isEmpty(contact.getEmail()) ? View.GONE : View.VISIBLE);

        holder.callImageButton.setOnClickListener(this);
        holder.messageImageButton.setOnClickListener(this);
        holder.emailImageButton.setOnClickListener(this);

        // Drawables are rebuilt on every bind, each tinted by state with the normal, pressed and
        // disabled colours.
        holder.callImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(
                getContext(),
                R.drawable.ic_call_grey_24dp,
                R.color.colorButtonNormal,
                R.color.colorButtonPressed,
                R.color.colorButtonDisabled));
        holder.messageImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(
                getContext(),
                R.drawable.ic_message_grey_24dp,
                R.color.colorButtonNormal,
                R.color.colorButtonPressed,
                R.color.colorButtonDisabled));
        holder.emailImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(
                getContext(),
                R.drawable.ic_email_grey_24dp,
                R.color.colorButtonNormal,
                R.color.colorButtonPressed,
                R.color.colorButtonDisabled));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        Contact contact = (Contact) view.getTag();

        // Dispatch is by the clicked view's id, since this one listener serves the row and all
        // three buttons.
        switch (view.getId()) {
            case android.R.id.content:
                // The view's context is cast to Activity, so rows must be inflated with an
                // Activity context.
                EditContactActivity.start((Activity) view.getContext(), contact);
                break;
            case R.id.contacts_call_image_button:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contact.getPhone(), null));
                try {
                    view.getContext().startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.contacts_message_image_button:
                Intent messageIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", contact.getPhone(), null));
                try {
                    view.getContext().startActivity(messageIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.contacts_email_image_button:
                // Wrapped in a chooser so the user picks the mail app; the title comes from
                // contacts_send_email.
                Intent emailIntent = Intent.createChooser(
                        new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.getEmail())),
                        view.getContext().getString(R.string.contacts_send_email));
                try {
                    view.getContext().startActivity(emailIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public boolean onLongClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the app's name and holds only the contact's phone number,
        // whichever row was pressed.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(getContext().getString(getContext().getApplicationInfo().labelRes), ((Contact) view.getTag()).getPhone()));
        Toast.makeText(getContext(), R.string.contacts_phone_number_copied, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press so no click follows.
        return true;
    }

    @Override
    public ContactViewHolder createViewHolder(View itemView) {
        return new ContactViewHolder(itemView);
    }
}
