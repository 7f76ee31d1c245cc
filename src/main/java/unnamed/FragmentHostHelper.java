/*
 * Routes an activity's lifecycle, menu, configuration and state calls to the fragment manager held
 * by a FragmentHost2, and most methods are one-line forwards to host.fragmentManager. Several
 * forwards pass a trailing true along with the event. The loader hooks and dispatchReallyStop have
 * empty bodies, retainLoaderNonConfig returns null and getLoaderManager always throws. State
 * restore takes a Parcelable with either a NonConfigState or a plain fragment list, and
 * restoreSaveState requires the host to also implement ViewModelStoreOwner.
 */
package unnamed;

import androidx.loader.app.LoaderManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.collection.SimpleArrayMap;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHostHelper {
  /**
   * The host owns the fragment manager that every forwarding method uses; it is fixed at
   * construction.
   */
  public final FragmentHost2<?> host;

  public FragmentHostHelper(FragmentHost2<?> host) {
    this.host = host;
  }

  @NonNull
  public static FragmentHostHelper createFor(@NonNull FragmentHost2<?> host) {
    // The host goes through Preconditions.checkNotNull here; calling the constructor directly
    // skips that check.
    return new FragmentHostHelper(Preconditions.checkNotNull(host, "callbacks == null"));
  }

  public void dispatchActivityCreated() {
    host.fragmentManager.Oooo000();
  }

  public void attachFragment(@Nullable Fragment fragment) {
    // The host is passed twice, as two separate arguments, followed by the given fragment, which
    // may be null.
    host.fragmentManager.OooOOoo(
            host, host, fragment);
  }

  public boolean dispatchContextItemSelected(@NonNull MenuItem item) {
    return host.fragmentManager.Oooo0(item);
  }

  public void dispatchCreate() {
    host.fragmentManager.Oooo0O0();
  }

  @Deprecated
  public boolean dispatchCreateOptionsMenuWithInflater(
      @NonNull Menu menu, @NonNull MenuInflater inflater) {
    return host.fragmentManager.Oooo0OO(
        menu, inflater);
  }

  public void dispatchDestroy() {
    host.fragmentManager.Oooo0o0();
  }

  public void dispatchDestroyView() {
    host.fragmentManager.Oooo0o();
  }

  @Deprecated
  public void dispatchLowMemory() {
    host.fragmentManager.Oooo0oO(true);
  }

  @Deprecated
  public void dispatchMultiWindowModeChanged(boolean inMultiWindowMode) {
    host.fragmentManager.Oooo0oo(
            inMultiWindowMode, true);
  }

  @Deprecated
  public boolean dispatchOptionsItemSelected(@NonNull MenuItem item) {
    return host.fragmentManager.OoooO0(
        item);
  }

  @Deprecated
  public void dispatchOptionsMenuClosed(@NonNull Menu menu) {
    host.fragmentManager.OoooO0O(menu);
  }

  @Deprecated
  public void dispatchPictureInPictureModeChanged(boolean inPictureInPictureMode) {
    host.fragmentManager.o000oOoO(
            inPictureInPictureMode, true);
  }

  @Deprecated
  public boolean dispatchPrepareOptionsMenu(@NonNull Menu menu) {
    return host.fragmentManager.OoooOOO(menu);
  }

  @Deprecated
  public void dispatchConfigurationChanged(@NonNull Configuration configuration) {
    host.fragmentManager.Oooo00o(configuration, true);
  }

  public boolean execPendingActions() {
    return host.fragmentManager.Ooooooo(true);
  }

  public void dispatchPause() {
    host.fragmentManager.OoooOO0();
  }

  public void dispatchResume() {
    host.fragmentManager.OoooOo0();
  }

  public void dispatchStart() {
    host.fragmentManager.OoooOoO();
  }

  public void dispatchStop() {
    host.fragmentManager.Ooooo00();
  }

  /**
   * Does nothing; only dispatchStop forwards a stop to the manager.
   */
  @Deprecated
  public void dispatchReallyStop() {}

  /**
   * Each loader hook from here on has an empty body; loaders are not driven through this class, as
   * getLoaderManager's message states.
   */
  @Deprecated
  public void doLoaderDestroy() {}

  @Deprecated
  public void doLoaderRetain() {}

  @Deprecated
  public void doLoaderStart() {}

  @Deprecated
  public void doLoaderStop(boolean retain) {}

  @Deprecated
  public void dumpLegacy(
      @NonNull String prefix,
      @Nullable FileDescriptor fd,
      @NonNull PrintWriter writer,
      @Nullable String[] args) {}

  @Deprecated
  public void reportLoaderStart() {}

  @Nullable
  public Fragment findFragmentByWho(@NonNull String who) {
    return host.fragmentManager.o00oO0O(who);
  }

  @Deprecated
  public void restoreAllState(@Nullable Parcelable state, @Nullable List<Fragment> nonConfigList) {
    // A bare fragment list is wrapped in a NonConfigState with its two other slots null, so both
    // restoreAllState overloads reach the same o000O call.
    host.fragmentManager.o000O(
        state, new NonConfigState(nonConfigList, null, null));
  }

  @Deprecated
  public void restoreAllState(@Nullable Parcelable state, @Nullable NonConfigState nonConfig) {
    host.fragmentManager.o000O(state, nonConfig);
  }

  @Deprecated
  public void restoreLoaderNonConfig(@SuppressLint("UnknownNullness") SimpleArrayMap<String, LoaderManager> loaderManagers) {}

  @Deprecated
  @Nullable
  public SimpleArrayMap<String, LoaderManager> retainLoaderNonConfig() {
    // Always null; loader managers are not retained here.
    return null;
  }

  @Deprecated
  @Nullable
  public List<Fragment> retainNonConfig() {
    final NonConfigState nonconfig = host.fragmentManager.o000OOo0();
    ArrayList<Fragment> fragments = null;
    // A null state or a null fragment list both yield null rather than an empty list; copying into
    // a new ArrayList means later edits to the returned list leave the state's own list untouched.
    if (nonconfig != null && nonconfig.getFragments() != null) {
      fragments = new ArrayList<>(nonconfig.getFragments());
    }
    return fragments;
  }

  @Deprecated
  @Nullable
  public Parcelable saveState() {
    return host.fragmentManager.o000Oo00();
  }

  @Nullable
  public View createView(
      @Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
    // View creation is delegated to the object the manager returns from o00000Oo, with all four
    // arguments passed unchanged.
    return host.fragmentManager.o00000Oo().onCreateView(parent, name, context, attrs);
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  public LoaderManager getLoaderManager() {
    // Always throws, whatever the host's state.
    throw new UnsupportedOperationException(
        "Loaders are managed separately from FragmentController, use"
            + " LoaderManager.getInstance() to obtain a LoaderManager.");
  }

  @NonNull
  public List<Fragment> getActiveFragments(@SuppressLint("UnknownNullness") List<Fragment> list) {
    return host.fragmentManager.o0OO00O();
  }

  public int getFragmentCount() {
    return host.fragmentManager.o0Oo0oo();
  }

  @NonNull
  public FragmentManager getSupportFragmentManager() {
    // Exposes the same manager instance the other methods forward to, so direct calls and these
    // wrappers act on one object.
    return host.fragmentManager;
  }

  public void noteStateNotSaved() {
    host.fragmentManager.o0000oO0();
  }

  @Deprecated
  public void restoreSaveState(@Nullable Parcelable state) {
    // Checked before forwarding, so a host without ViewModelStoreOwner never reaches o000OO0o; the
    // message steers such callers to restoreAllState.
    if (!(host instanceof ViewModelStoreOwner)) {
      throw new IllegalStateException(
          "Your FragmentHostCallback must implement ViewModelStoreOwner to call restoreSaveState()."
              + " Call restoreAllState() "
              + " if you're still using retainNestedNonConfig().");
    }
    host.fragmentManager
        .o000OO0o(state);
  }

  @Nullable
  @Deprecated
  public NonConfigState retainNestedNonConfig() {
    // Same manager call as retainNonConfig, but the NonConfigState comes back whole, with no copy
    // made.
    return host.fragmentManager.o000OOo0();
  }
}
