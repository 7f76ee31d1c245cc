/*
 * Gives fragments shared helpers for user feedback (message dialogs, snackbars, toasts), a
 * dp-to-pixel conversion and a delayed "view ready" callback. After onViewCreated, ButterKnife
 * binding runs first. Then a runnable posted to the activity's decor view posts a second runnable
 * through a Handler, and only that second one calls onViewReady and sets viewReady. Message
 * dialogs are kept as one child fragment tagged with TAG: showMessageDialog updates it if present
 * or adds it, and dismissMessage finds it by the same tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public abstract class BaseFragment extends LifecycleAwarePreferenceFragment {

    public final static String TAG = "BaseFragment";
    /**
     * Set to true only by ViewReadyTask after onViewReady returns; no method in this class sets it
     * back to false.
     */
    public boolean viewReady = false;

    public final boolean isViewReady() {
        return viewReady;
    }

    public final void showMessage(int messageId) {
        showMessageDialog(null, getString(messageId));
    }

    public final void showMessage(int titleId, int messageId) {
        showMessageDialog(getString(titleId), getString(messageId));
    }

    public final void showMessage(String message) {
        showMessageDialog(null, message);
    }

    public final void showSnackbar(int messageId) {
        showSnackbar(getString(messageId));
    }

    public final void showSnackbar(View view, int messageId) {
        showSnackbar(view, getString(messageId));
    }

    public final void showSnackbar(View view, String message) {
        showSnackbar(view, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * A null or empty message is dropped before Snackbar.make, so no blank snackbar appears; view
     * is only the anchor Snackbar uses to find a parent.
     */
    public final void showSnackbar(View view, String message, int length) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Snackbar.make(view, message, length).show();
    }

    public final void showToast(int messageId) {
        showToast(getString(messageId));
    }

    /**
     * Anchors on the activity's android.R.id.content view so callers need not pass a view; shows
     * nothing when the message is empty or the fragment has no activity.
     */
    public final void showSnackbar(String message, int length) {
        if (TextUtils.isEmpty(message) || getActivity() == null) {
            return;
        } else {
            Snackbar.make(
                getActivity().findViewById(android.R.id.content),
                message
                , length)
                .show();
        }
    }

    public final void showSnackbar(String message) {
        showSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    public final void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Null or empty messages are ignored; getContext() supplies the Context, so the fragment
     * should be attached when this runs.
     */
    public final void showToast(String message, int length) {
        if (TextUtils.isEmpty(message))
            return;
        else
            Toast.makeText(getContext(), message, length).show();
    }

    /**
     * Looks up the child fragment under TAG first, so repeated calls change one dialog's title and
     * message instead of stacking new dialogs. commit() only schedules the add, so
     * findFragmentByTag sees the new fragment once that transaction has run.
     */
    public final void showMessageDialog(String title, String message) {
        final MessageFragment existingFragment = (MessageFragment) getChildFragmentManager().findFragmentByTag(TAG);
        if (existingFragment != null) {
            existingFragment.updateMessage(title, message);
        } else {
            final MessageFragment messageFragment = MessageFragment.newInstance(title, message);
            getChildFragmentManager().beginTransaction().add(messageFragment, TAG).commit();
        }
    }

    /**
     * Dismisses at most one child fragment, the first DialogFragment whose tag equals TAG, and
     * returns quietly when there is none.
     */
    public final void dismissMessage() {
        final List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList == null) return;

        for (final Fragment fragment : fragmentList) {
            if (fragment instanceof DialogFragment && TAG.equals(fragment.getTag())) {
                ((DialogFragment) fragment).dismiss();
                break;
            }
        }
    }

    /**
     * Scales by the current display density; for example dp 16 with density 2.0 gives 32.0f,
     * returned as a float without rounding.
     */
    public final float dpToPx(final int dp) {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            getResources().getDisplayMetrics()
        );
    }

    /**
     * Searches the hosting activity's support fragment manager for a DialogFragment tagged TAG;
     * returns false when the fragment has no activity or no such fragment exists.
     */
    public final boolean hasChildFragment() {
        if (getActivity() != null) {
            final List<Fragment> fragmentList = getActivity().getSupportFragmentManager().getFragments();
            if (fragmentList == null)
                return false;
            for (final Fragment fragment : fragmentList) {
                if (fragment instanceof DialogFragment
                    && TAG.equals(fragment.getTag())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Subclass hook, run on the UI thread two queued passes after onViewCreated with the same view
     * and saved state; viewReady is still false while it runs.
     */
    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void onReady() {
    }

    // Lifecycle trace hook; currently does nothing.
    private void log(String message) {
    }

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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
        // Binding comes before postViewCreated so that annotated view fields are already filled
        // when onViewReady runs.
        ButterKnife.bind(this, view);
        postViewCreated(view, savedInstanceState);
    }

    /**
     * When the fragment has no activity at this point, nothing is posted and onViewReady is never
     * called for this view.
     */
    private void postViewCreated(View view, Bundle savedInstanceState) {
        if(getActivity() != null)
            getActivity().getWindow().getDecorView().post(new DecorPostTask(this, view, savedInstanceState));
    }

    @Override
    public final void startActivity(Intent intent) {
        log(":startActivity, intent:" + intent);

        if (getActivity() != null)
            getActivity().startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        log(":startActivityForResult, intent:" + intent + ", requestCode:" + requestCode);

        if (getActivity() != null)
            getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Holds the fragment, view and saved state until the decor view processes its queue, then
     * queues ViewReadyTask, which delays onViewReady by one more message-loop pass.
     */
    private static class DecorPostTask implements Runnable {
        private final BaseFragment fragment;
        private final View view;
        private final Bundle bundle;

        public DecorPostTask(final BaseFragment fragment, final View view, final Bundle bundle) {
            this.fragment = fragment;
            this.view = view;
            this.bundle = bundle;
        }

        @Override
        public void run() {
            // new Handler() binds to the looper of the running thread, here the decor view's UI
            // thread, so ViewReadyTask lands behind any work queued in the meantime.
            new Handler().post(new ViewReadyTask(this));
        }

        private static class ViewReadyTask implements Runnable {
            private final DecorPostTask decorTask;

            public ViewReadyTask(final DecorPostTask decorTask) {
                this.decorTask = decorTask;
            }

            @Override
            public void run() {
                decorTask.fragment.onViewReady(decorTask.view, decorTask.bundle);
                // Set after the hook returns, so isViewReady() reads false inside onViewReady.
                decorTask.fragment.viewReady = true;
            }
        }
    }
}
