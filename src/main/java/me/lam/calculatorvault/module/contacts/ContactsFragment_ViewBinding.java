/*
 * Binds ContactsFragment's three view fields from its inflated layout and clears them again on
 * unbind.
 */
package me.lam.calculatorvault.module.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.turingtechnologies.materialscrollbar.SafeDragScrollBar;

import me.lam.calculatorvault.R;

import androidx.annotation.UiThread;

public final class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.contacts_message_view, "field 'mMessageView'", TextView.class);
    target.mDragScrollBar = Utils.findRequiredViewAsType(source, R.id.drag_scroll_bar, "field 'mDragScrollBar'", SafeDragScrollBar.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMessageView = null;
    target.mDragScrollBar = null;
  }
}
