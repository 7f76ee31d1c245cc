/*
 * Looks up the browser fragment's container, list, web view, progress bar and eight image buttons
 * by id, and stores them in the fragment's fields. Each button's click is routed to the fragment's
 * doClick through a debouncing listener, and the back button also routes long presses to
 * doLongClick. Each button view is also kept in a field here so unbind can detach its listeners
 * after the fragment's own references are gone. unbind clears everything once; a second call
 * throws.
 */
package me.lam.calculatorvault.module.browser;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.lam.calculatorvault.R;

import androidx.annotation.UiThread;

public final class BrowserFragment_ViewBinding implements Unbinder {
	/**
	 * This field doubles as the bound/unbound flag checked by unbind.
	 */
	public BrowserFragment target;

	/**
	 * Each button view is held separately from the fragment's typed fields, because those are
	 * nulled first in unbind and the listeners still have to be removed afterwards.
	 */
	public View backButtonView;
	public View forwardButtonView;
	public View stopButtonView;
	public View refreshButtonView;
	public View starButtonView;
	public View starBorderButtonView;
	public View openButtonView;
	public View openDownloadButtonView;

	@UiThread
	public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
		this.target = target;

		// findRequiredView throws if the id is absent from source, and its message names the field
		// so a layout mismatch is easy to trace.
		target.mWebContainer = Utils.findRequiredView(source, R.id.browser_web_container, "field 'mWebContainer'");
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.browser_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mBottomLayout = Utils.findRequiredView(source, R.id.browser_bottom_layout, "field 'mBottomLayout'");
		// The web view must be a VideoEnabledWebView in the layout, or the typed lookup fails.
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.browser_webkit, "field 'mWebView'", VideoEnabledWebView.class);
		target.mWebProgressBar = Utils.findRequiredViewAsType(source, R.id.browser_web_progressbar, "field 'mWebProgressBar'", ProgressBar.class);
		// One local is reused for every button: it is looked up once, cast into the fragment
		// field, saved here, then given its listeners.
		View view;
		view = Utils.findRequiredView(source, R.id.browser_back_image_button, "field 'mBackImageButton', method 'doClick', and method 'doLongClick'");
		target.mBackImageButton = Utils.castView(view, R.id.browser_back_image_button, "field 'mBackImageButton'", ImageButton.class);
		backButtonView = view;
		// The debouncing listener drops a click that arrives while an earlier one is still being
		// dispatched, so rapid taps don't fire doClick repeatedly.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		// Only the back button gets a long-press handler, and doLongClick's return value decides
		// whether the press is consumed.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return target.doLongClick(v);
			}
		});
		// Forward, stop, refresh, both star buttons and both open buttons all share doClick, so
		// the fragment must tell them apart by the clicked view.
		view = Utils.findRequiredView(source, R.id.browser_forward_image_button, "field 'mForwardImageButton' and method 'doClick'");
		target.mForwardImageButton = Utils.castView(view, R.id.browser_forward_image_button, "field 'mForwardImageButton'", ImageButton.class);
		forwardButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.browser_stop_image_button, "field 'mStopImageButton' and method 'doClick'");
		target.mStopImageButton = Utils.castView(view, R.id.browser_stop_image_button, "field 'mStopImageButton'", ImageButton.class);
		stopButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.browser_refresh_image_button, "field 'mRefreshImageButton' and method 'doClick'");
		target.mRefreshImageButton = Utils.castView(view, R.id.browser_refresh_image_button, "field 'mRefreshImageButton'", ImageButton.class);
		refreshButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		// The star and star-border buttons are separate views with separate ids, each wired to the
		// same handler.
		view = Utils.findRequiredView(source, R.id.browser_star_image_button, "field 'mStarImageButton' and method 'doClick'");
		target.mStarImageButton = Utils.castView(view, R.id.browser_star_image_button, "field 'mStarImageButton'", ImageButton.class);
		starButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.browser_star_border_image_button, "field 'mStarBorderImageButton' and method 'doClick'");
		target.mStarBorderImageButton = Utils.castView(view, R.id.browser_star_border_image_button, "field 'mStarBorderImageButton'", ImageButton.class);
		starBorderButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.browser_open_image_button, "field 'mOpenImageButton' and method 'doClick'");
		target.mOpenImageButton = Utils.castView(view, R.id.browser_open_image_button, "field 'mOpenImageButton'", ImageButton.class);
		openButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.browser_open_download_image_button, "field 'mOpenDownloadImageButton' and method 'doClick'");
		target.mOpenDownloadImageButton = Utils.castView(view, R.id.browser_open_download_image_button, "field 'mOpenDownloadImageButton'", ImageButton.class);
		openDownloadButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.doClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		BrowserFragment target = this.target;
		// A second unbind, or one before construction finished, reaches this check with a null
		// target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing these lets the fragment drop its view references when its view is destroyed.
		target.mWebContainer = null;
		target.mRecyclerView = null;
		target.mBottomLayout = null;
		target.mWebView = null;
		target.mWebProgressBar = null;
		target.mBackImageButton = null;
		target.mForwardImageButton = null;
		target.mStopImageButton = null;
		target.mRefreshImageButton = null;
		target.mStarImageButton = null;
		target.mStarBorderImageButton = null;
		target.mOpenImageButton = null;
		target.mOpenDownloadImageButton = null;

		// Listeners are detached from the saved views so the views stop holding a reference to
		// this binding and the fragment; the back button needs both of its listeners cleared.
		backButtonView.setOnClickListener(null);
		backButtonView.setOnLongClickListener(null);
		backButtonView = null;
		forwardButtonView.setOnClickListener(null);
		forwardButtonView = null;
		stopButtonView.setOnClickListener(null);
		stopButtonView = null;
		refreshButtonView.setOnClickListener(null);
		refreshButtonView = null;
		starButtonView.setOnClickListener(null);
		starButtonView = null;
		starBorderButtonView.setOnClickListener(null);
		starBorderButtonView = null;
		openButtonView.setOnClickListener(null);
		openButtonView = null;
		// Nulling each saved view after detaching leaves this binding holding no views.
		openDownloadButtonView.setOnClickListener(null);
		openDownloadButtonView = null;
	}
}
