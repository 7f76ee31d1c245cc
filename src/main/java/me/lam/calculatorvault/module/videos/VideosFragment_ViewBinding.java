/*
 * Construction must follow inflation of a layout that holds all three ids, because each lookup is
 * required: Butter Knife's findRequiredViewAsType throws when an id is absent or its view is of
 * another type. unbind may run only once, and it also drops the reference to the fragment so the
 * binding no longer holds it.
 */
package me.lam.calculatorvault.module.videos;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.lam.calculatorvault.R;

/**
 * Moves the three bound views from the inflated layout into the fragment's fields, and clears
 * them again on unbind.
 */
public final class VideosFragment_ViewBinding implements Unbinder {
  public VideosFragment fragment;

  @UiThread
  public VideosFragment_ViewBinding(final VideosFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.videos_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    fragment.mTextView = Utils.findRequiredViewAsType(source, R.id.videos_message_view, "field 'mTextView'", TextView.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.videos_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideosFragment fragment = this.fragment;
    // A second call fails here, because the first one already cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mProgressBar = null;
    fragment.mTextView = null;
    fragment.mRecyclerView = null;
  }
}
