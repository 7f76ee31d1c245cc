package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Base fragment that binds views with ButterKnife and calls onViewReady after the view is created.
 * Lifecycle callbacks only pass through to super. Activity launches go through the host activity.
 */
public abstract class VaultTabFragment extends RxFragment {

    public static final String TAG = "BaseFragment";

    /**
     * Set true only after onViewReady has run. This class never clears it, including in
     * onDestroyView.
     */
    public boolean viewReady;

    private void log(String message) {
        // Lifecycle logging is disabled.
    }

    /**
     * With no activity nothing is scheduled, so onViewReady never runs and viewReady stays false.
     */
    private void postViewReady(final View view, final Bundle savedInstanceState) {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // The second post delays onViewReady by at least one more message-loop turn
                    // after the decor view's runnable. new Handler() uses the main looper because
                    // this runs on the UI thread.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the callback if the fragment was detached while the posts were
                            // pending.
                            if (getContext() != null) {
                                onViewReady(view, savedInstanceState);
                                viewReady = true;
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns viewReady, so it is true only once onViewReady has been called.
     */
    public final boolean isViewReady() {
        return viewReady;
    }

    /**
     * Dismiss Message Dialog
     */
    public final void dismissChildMessage() {
        // Only the first child fragment of type DialogFragment tagged TAG is affected. A null list is a
        // no-op.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment && TAG.equals(fragment.getTag())) {
                    ((DialogFragment) fragment).dismiss();
                    break;
                }
            }
        }
    }

    /**
     * Converts dp to px, based on screen density.
     *
     * @param dp Dp value to convert
     * @return Px value converted based on screen density
     */
    public final float dpToPx(int dp) {
        // Example: dpToPx(16) at density 2.0 gives 32.0f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final boolean hasMessageFragment() {
        boolean has = false;

        if (getActivity() != null) {
            // This searches the child fragment manager, where showMessage adds the dialog.
            // It returns false when detached.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof DialogFragment && TAG.equals(fragment.getTag())) {
                        has = true;
                        break;
                    }
                }
            }
        }

        return has;
    }

    /**
     * Hook with an empty default, for subclasses to override.
     */
    public void onResultReceived(int resultCode, Intent data) {

    }

    /**
     * Default false, meaning this fragment does not consume back presses.
     */
    public boolean shouldHandleBack() {
        return false;
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void onRefresh() {
    }

    /**
     * Shows the message in the message dialog
     *
     * @param message Message
     */
    public final void showMessage(String message) {
        showMessage(null, message);
    }

    /**
     * Shows the message in the message dialog
     *
     * @param message Message
     */
    public final void showMessage(int message) {
        // getString needs the fragment to be attached.
        showMessage(null, getString(message));
    }

    /**
     * Shows the title and message in the message dialog
     *
     * @param title   Title
     * @param message Message
     */
    public final void showMessage(int title, int message) {
        showMessage(getString(title), getString(message));
    }

    /**
     * Snackbar message shown at the bottom
     *
     * @param message Message
     */
    public final void showSnackbar(int message) {
        showSnackbar(getString(message));
    }

    /**
     * Snackbar message shown at the bottom
     *
     * @param message Message
     */
    public final void showSnackbar(String message) {
        showSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Snackbar message shown at the bottom
     *
     * @param view    not null
     * @param message Message
     */
    public final void showSnackbar(View view, int message) {
        showSnackbar(view, getString(message));
    }

    /**
     * Snackbar message shown at the bottom
     *
     * @param view    not null
     * @param message Message
     */
    public final void showSnackbar(View view, String message) {
        showSnackbar(view, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Snackbar message shown at the bottom
     *
     * @param view     not null
     * @param message  Message
     * @param duration Snackbar duration
     */
    public final void showSnackbar(View view, String message, int duration) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Snackbar.make(view, message, duration).show();
    }

    /**
     * Show message with Toast
     *
     * @param message Message
     */
    public final void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Show message with Toast
     *
     * @param message Message
     */
    public final void showToast(int message) {
        showToast(getString(message));
    }

    /**
     * Show message with Toast
     *
     * @param message  Message
     * @param duration Toast duration
     */
    public final void showToast(String message, int duration) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Toast.makeText(getContext(), message, duration).show();
    }

    /**
     * These overrides only call log, which does nothing. The message strings are still built on
     * every call.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        log(":onActivityCreated, savedInstanceState:" + savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        log(":onAttach, context:" + context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log(":onCreate, savedInstanceState:" + savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log(":onCreateView, inflater:" + inflater + ", container:" + container + ", savedInstanceState:" + savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        log(":onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        log(":onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        log(":onDetach");
        super.onDetach();
    }

    @Override
    public void onPause() {
        log(":onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        log(":onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        log(":onStart");
    }

    @Override
    public void onStop() {
        log(":onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log(":onCreateView, view:" + view + ", savedInstanceState:" + savedInstanceState);

        // Binding must happen before postViewReady so bound views exist when onViewReady runs.
        ButterKnife.bind(this, view);

        postViewReady(view, savedInstanceState);
    }

    /**
     * Snackbar message shown at the bottom
     *
     * @param message Message
     */
    public final void showSnackbar(String message, int duration) {
        // Dropped silently when detached. The snackbar is anchored to the activity's
        // android.R.id.content.
        if (TextUtils.isEmpty(message) || getActivity() == null) {
            return;
        }

        Snackbar.make(
                getActivity().findViewById(android.R.id.content),
                message,
                duration
        ).show();
    }

    /**
     * Show message with dialog
     *
     * @param title   Title
     * @param message Message
     */
    public final void showMessage(String title, String message) {
        // Updates the existing dialog in place instead of stacking another. If the child manager
        // has no dialog tagged TAG, a new one is added.
        if (hasMessageFragment()) {
            MessageFragment fragment = (MessageFragment) getChildFragmentManager().findFragmentByTag(TAG);

            if (fragment != null) {
                fragment.updateMessage(title, message);
            }
        } else {
            // Added under TAG so later calls find and update it instead of adding another.
            MessageFragment fragment = MessageFragment.newInstance(title, message);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(fragment, TAG)
                    .commit();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        log(":startActivity, intent:" + intent);

        // With no activity the launch is dropped silently.
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        log(":startActivityForResult, intent:" + intent + ", requestCode:" + requestCode);

        // Launched from the activity, so the result reaches the activity's onActivityResult, not
        // this fragment's.
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        log(":startActivityForResult, intent:" + intent + ", requestCode:" + requestCode + ", options:" + options);

        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode, options);
        }
    }
}
