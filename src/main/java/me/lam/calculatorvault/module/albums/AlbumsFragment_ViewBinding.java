/*
 * Looks up three required views in the source layout by ID and stores them in the fragment's
 * recycler, message and progress-bar fields, each lookup failing with an exception naming the
 * field when the view is missing or of another type. Calling unbind sets those fields back to null
 * and releases the fragment.
 */
package me.lam.calculatorvault.module.albums;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.lam.calculatorvault.R;

public final class AlbumsFragment_ViewBinding implements Unbinder {
  public AlbumsFragment fragment;

  @UiThread
  public AlbumsFragment_ViewBinding(final AlbumsFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.albums_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mTextView = Utils.findRequiredViewAsType(source, R.id.albums_message_view, "field 'mTextView'", TextView.class);
    fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.albums_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AlbumsFragment fragment = this.fragment;
    // The fragment reference is cleared before the views, so this check makes every unbind after
    // the first one throw.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mRecyclerView = null;
    fragment.mTextView = null;
    fragment.mProgressBar = null;
  }
}
