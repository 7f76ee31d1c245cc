/*
 * Wraps a FragmentDelegate and gives subclasses lifecycle hooks and access to the hosting
 * Activity. The static helpers choose a delegate by the kind of activity that the ActivityRef
 * holds.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

@ApiMarker7
public class FragmentHost {
    @NonNull
    @ApiMarker7
    public final FragmentDelegate fragment;

    @ApiMarker7
    public FragmentHost(@NonNull FragmentDelegate fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @ApiMarker7
    public static FragmentDelegate getFragment(@NonNull ActivityRef activity) {
        // The fragment-activity case is tested before the plain-activity case, so an activity that
        // passes both checks gets the support delegate.
        if (activity.isFragmentActivity()) {
            return SupportFragments.getOrCreate(activity.getFragmentActivity());
        } else if (activity.isActivity()) {
            return ActivityFragments.get(activity.getActivity());
        } else {
            // An ActivityRef that holds neither kind of activity is rejected.
            throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
        }
    }

    @NonNull
    @ApiMarker7
    public static FragmentDelegate getFragmentForActivity(@NonNull Activity activity) {
        ActivityRef activityReference = new ActivityRef(activity);
        return getFragment(activityReference);
    }

    @NonNull
    @ApiMarker7
    public static FragmentDelegate getFragmentForContext(@NonNull ContextWrapper activity) {
        // Always throws, whatever the wrapper passed in.
        throw new UnsupportedOperationException();
    }

    @NonNull
    @ApiMarker7
    public Activity getActivity() {
        Activity activity = fragment.getActivity();
        // Throws instead of returning null when the delegate has no activity.
        Preconditions2.checkNotNull(activity);
        return activity;
    }

    @CallSuper
    @ApiMarker7
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @CallSuper
    @ApiMarker7
    public void onStart() {
    }

    @CallSuper
    @ApiMarker7
    public void onSaveInstanceState(@NonNull Bundle bundle) {
    }

    @CallSuper
    @ApiMarker7
    public void onResume() {
    }

    @CallSuper
    @ApiMarker7
    public void onStop() {
    }

    @CallSuper
    @ApiMarker7
    public void onDestroy() {
    }

    @CallSuper
    @ApiMarker7
    public void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args) {
    }

    @CallSuper
    @ApiMarker7
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }
}
