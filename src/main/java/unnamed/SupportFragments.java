/*
 * A fragment without its own UI, attached to a FragmentActivity under the tag
 * "SLifecycleFragmentImpl". It passes lifecycle events, activity results, saved state and dump
 * output on to a LifecycleCallbackRegistry, always after the superclass has handled each one.
 * getOrCreate first checks a static weak cache keyed by activity, then the fragment manager by
 * tag, and adds a new fragment only when neither gives a usable one. Callbacks are stored and
 * fetched by tag through the registry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class SupportFragments extends Fragment implements FragmentDelegate {
    /**
     * Keys are weak so activities can be collected. Values are WeakReferences so the fragment,
     * which refers to its activity, does not keep the key alive.
     */
    public static final WeakHashMap FRAGMENTS_BY_ACTIVITY = new WeakHashMap();
    public final LifecycleCallbackRegistry lifecycleCallbacks = new LifecycleCallbackRegistry();

    public static SupportFragments getOrCreate(FragmentActivity activity) {
        SupportFragments fragment;
        FragmentManager store = activity.getSupportFragmentManager();
        WeakHashMap weakHashMap = FRAGMENTS_BY_ACTIVITY;
        WeakReference cached = (WeakReference) weakHashMap.get(activity);
        // A cleared reference falls through to the fragment-manager lookup.
        if (cached != null && (fragment = (SupportFragments) cached.get()) != null) {
            return fragment;
        }
        SupportFragments fragment2;
        try {
            // Returns null if no fragment has the tag; a fragment of another class under this tag
            // makes the cast fail, and that failure is reported as an IllegalStateException.
            fragment2 = (SupportFragments) store.findFragmentByTag("SLifecycleFragmentImpl");
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
        }
        // A fragment that is being removed is not reused; a fresh one is added instead.
        if (fragment2 == null || fragment2.isRemoving()) {
            SupportFragments fragment3 = new SupportFragments();
            FragmentTransaction transaction = store.beginTransaction();
            // The commit runs later and is allowed after state is saved. Until it runs,
            // findFragmentByTag cannot see the new fragment, so the cache entry below is what
            // returns the same instance on a repeat call.
            transaction.add(fragment3, "SLifecycleFragmentImpl").commitAllowingStateLoss();
            fragment2 = fragment3;
        }
        // Cached whether the fragment was found or newly added.
        weakHashMap.put(activity, new WeakReference(fragment2));
        return fragment2;
    }

    @Override // unnamed.FragmentDelegate
    public final void addCallback(String tag, @rx FragmentHost callback) {
        this.lifecycleCallbacks.addCallback(tag, callback);
    }

    @Override // unnamed.FragmentDelegate
    @Nullable
    public final <T extends FragmentHost> T getCallback(String tag, Class<T> type) {
        return (T) this.lifecycleCallbacks.getCallback(tag, type);
    }

    @Override // unnamed.FragmentDelegate
    @Nullable
    public final Activity getHostActivity() {
        // getActivity returns null while the fragment is not attached.
        return getActivity();
    }

    @Override // unnamed.FragmentDelegate
    public final boolean hasCallbacks() {
        boolean result;
        result = this.lifecycleCallbacks.hasCallbacks();
        return result;
    }

    @Override // unnamed.FragmentDelegate
    public final boolean hasPendingCallbacks() {
        boolean result;
        result = this.lifecycleCallbacks.hasPendingCallbacks();
        return result;
    }

    @Override // androidx.fragment.app.Fragment
    public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        // Each override calls the superclass first and then the registry.
        super.dump(prefix, fd, writer, args);
        this.lifecycleCallbacks.dump(prefix, fd, writer, args);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.lifecycleCallbacks.onActivityResult(requestCode, resultCode, data);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleCallbacks.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        this.lifecycleCallbacks.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        this.lifecycleCallbacks.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.lifecycleCallbacks.onSaveInstanceState(outState);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        this.lifecycleCallbacks.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        this.lifecycleCallbacks.onStop();
    }
}
