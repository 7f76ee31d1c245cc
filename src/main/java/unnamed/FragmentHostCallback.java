package unnamed;

import androidx.core.app.ActivityCompat;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Fragment host backed by a context, an optional activity and a handler.
 *
 * @param <E> The type provided by this host, if any.
 */
public abstract class FragmentHostCallback<E> extends FragmentHostBase {
    @Nullable
    public final Activity activity;
    @NonNull
    public final Context context;
    @NonNull
    public final Handler handler;
    public final int theme;
    /**
     * Each host owns its own fragment manager, created when the host is constructed.
     */
    public final FragmentManager fragmentManager = new FragmentManagerImpl();

    /**
     * Create a host wrapping the given context; the activity is taken from the context
     * when it is one.
     *
     * @param context Context used by the host, also for {@link #getLayoutInflater()}.
     * @param handler Handler returned by {@link #getHandler()}.
     * @param theme   Value returned by {@link #getTheme()}.
     */
    public FragmentHostCallback(@NonNull Context context, @NonNull Handler handler, int theme) {
        // The activity is set only when the context is itself an Activity; otherwise it stays
        // null.
        this(context instanceof Activity ? (Activity) context : null, context, handler, theme);
    }

    public FragmentHostCallback(@NonNull FragmentActivity activity) {
        // The FragmentActivity is both activity and context; new Handler() binds to the looper of
        // the constructing thread.
        this(activity, activity, new Handler(), 0);
    }

    public FragmentHostCallback(@Nullable Activity activity, @NonNull Context context, @NonNull Handler handler,
                  int theme) {
        this.activity = activity;
        // Context and handler are required and rejected when null; only the activity may be null.
        this.context = ArgumentChecks.requireNonNull(context, "context == null");
        this.handler = ArgumentChecks.requireNonNull(handler, "handler == null");
        this.theme = theme;
    }

    @Nullable
    public abstract E getHost();

    @Override
    @Nullable
    public View onFindViewById(int id) {
        // By default no view is found; subclasses that host views override this.
        return null;
    }

    @Override
    public boolean hasWindowAnimations() {
        return true;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @Nullable
    public Activity getActivity() {
        return activity;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public Handler getHandler() {
        return handler;
    }

    /**
     * Writes nothing by default.
     */
    public void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer,
              @Nullable String[] args) {
    }

    @NonNull
    public LayoutInflater getLayoutInflater() {
        // Inflaters are always taken from the stored context, not from the activity.
        return LayoutInflater.from(context);
    }

    public int getTheme() {
        return theme;
    }

    /**
     * Does nothing by default; permission requests are not forwarded.
     */
    @Deprecated
    public void requestPermissionsFromFragment(@NonNull Fragment fragment,
                                               @NonNull String[] permissions, int requestCode) {
    }

    public boolean isFragmentHostValid() {
        return true;
    }

    public boolean onShouldSaveFragmentState(@NonNull Fragment fragment) {
        return true;
    }

    /**
     * By default no permission rationale is shown.
     */
    public boolean onShouldShowPermissionRationale(@NonNull String permission) {
        return false;
    }

    /**
     * Starts a new activity from the host's context.
     *
     * <p>Only a request code of -1 is supported; any other value throws.
     *
     * @param fragment    the Fragment that initiated this startActivity request
     * @param intent      the Intent to start.
     * @param requestCode request code, must be -1
     * @param options     options for the activity
     */
    public void startActivityFromFragment(@NonNull Fragment fragment,
                                          @SuppressLint("UnknownNullness") Intent intent, int requestCode, @Nullable Bundle options) {
        // The check runs before anything starts, so a rejected call has no side effects; the
        // fragment argument is not used.
        if (requestCode != -1) {
            throw new IllegalStateException(
                    "Starting activity with a requestCode requires a FragmentActivity host");
        }
        ActivityCompat.startActivity(context, intent, options);
    }

    /**
     * Starts a new activity from the host, without options.
     *
     * @param fragment    the Fragment that initiated this startActivity request
     * @param intent      the Intent to start.
     * @param requestCode request code, must be -1
     */
    public void startActivityFromFragment(@NonNull Fragment fragment,
                                          @SuppressLint("UnknownNullness") Intent intent, int requestCode) {
        // Same as the four-argument form with no options.
        startActivityFromFragment(fragment, intent, requestCode, null);
    }

    public void onInvalidate() {

    }

    /**
     * Starts an intent sender from the host activity.
     *
     * <p>Only a request code of -1 is supported; any other value throws.
     *
     * @param fragment      the Fragment that initiated this startIntentSender request.
     * @param intent        the IntentSender to start.
     * @param requestCode   request code, must be -1
     * @param fillInIntent  intent whose data is filled into the sent intent
     * @param flagsMask     mask of the flags to change
     * @param flagsValues   new flag values
     * @param extraFlags    extra flags
     * @param options       options for the activity
     * @throws IntentSender.SendIntentException    if {@code intent} can't start
     */
    @Deprecated
    public void startIntentSenderFromFragment(@NonNull Fragment fragment,
                                              @SuppressLint("UnknownNullness") IntentSender intent, int requestCode,
                                              @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags,
                                              @Nullable Bundle options) throws IntentSender.SendIntentException {
        // Checked before any sending, so a rejected request code leaves nothing started.
        if (requestCode != -1) {
            throw new IllegalStateException(
                    "Starting intent sender with a requestCode requires a FragmentActivity"
                            + " host");
        }
        // requestCode is always -1 at this point; the activity is null when the host was built
        // from a non-Activity context.
        IntentSenderHelper.startIntentSender(activity, intent, requestCode, fillInIntent, flagsMask,
                flagsValues, extraFlags, options);
    }
}
