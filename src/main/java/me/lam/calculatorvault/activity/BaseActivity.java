/*
 * Every lifecycle callback pushes its ActivityEvent into lifecycleSubject and keeps the static
 * activities list and viewBound in step. On resume the screen registers as the application's
 * AppStateListener and reports itself, and on pause it reports again. The static inBackground flag
 * is shared by all screens: onBackground sets it, and the next onForeground clears it and may open
 * CalculatorActivity. launchedInternally lets isLaunchedInternally tell launches apart from real
 * backgrounding.
 */
package me.lam.calculatorvault.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.lam.calculatorvault.CalculatorVaultApplication;
import me.lam.calculatorvault.module.settings.SettingsFragment;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of every screen: an androidx RxAppCompatActivity (lifecycle events for bindUntilEvent), the
 * ButterKnife binding followed by onViewsBound, the list of open activities, and the auto-lock that
 * shows the calculator when the app comes back from the background.
 */
public class BaseActivity extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent>, CalculatorVaultApplication.AppStateListener {

    /**
     * Shared by all screens: each is added in onCreate and removed in onDestroy, so the size
     * counts screens created and not yet destroyed.
     */
    public static final List<BaseActivity> activities = new ArrayList<>();

    /**
     * Set when the last visible screen went to the background; the next screen to come to the
     * foreground then locks.
     */
    public static boolean inBackground = false;

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a transformer made after
     * RESUME still knows the current state.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public Bundle savedInstanceState;
    public Unbinder unbinder;
    public boolean viewBound = false;
    /**
     * True from starting an activity of this app or a picker until this one resumes again, so
     * leaving for it does not count as going to the background.
     */
    public boolean launchedInternally = false;

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before a subclass calls setContentView after super.onCreate, so onViewsBound gets
        // this bundle; it is null on a fresh start.
        this.savedInstanceState = savedInstanceState;
        activities.add(this);
        // Create, start and resume emit after super, while pause, stop and destroy emit before it,
        // so bound streams end before the framework tears the screen down.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindContentViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindContentViews();
    }

    public final void bindContentViews() {
        unbinder = ButterKnife.bind(this);
        viewBound = true;
        onViewsBound(savedInstanceState);
    }

    /**
     * Called once the views of the content are bound.
     */
    public void onViewsBound(Bundle savedInstanceState) {
    }

    public final boolean isViewBound() {
        return viewBound;
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        // Cleared on each resume, so the flag only spans the time from a launch until this screen
        // is back in front.
        launchedInternally = false;
        CalculatorVaultApplication application = (CalculatorVaultApplication) getApplication();
        application.setStateListener(this);
        // The listener is set before the resume is reported, so any state callback made while
        // handling that report can reach this screen.
        application.activityResumed(this);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        ((CalculatorVaultApplication) getApplication()).activityPaused(this);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        activities.remove(this);
        viewBound = false;
        // The unbinder is nulled after unbinding so the views are never unbound twice and the
        // binding object can be collected.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onForeground() {
        // Only the first screen to reach the foreground after a background sees the flag set; the
        // calculator itself never relaunches, and the auto-lock setting is read at each return.
        if (inBackground) {
            inBackground = false;
            if (!(this instanceof CalculatorActivity) && SettingsFragment.isAutoLockEnabled(this)) {
                CalculatorActivity.launch(this);
            }
        }
    }

    @Override
    public void onBackground() {
        inBackground = true;
    }

    /**
     * Leaving for another screen of this app or a picker, finishing, or re-creating is not going
     * to the background.
     */
    public final boolean isLaunchedInternally() {
        // For example, a screen that has opened a picker still reports true when paused, as does
        // one rotating or finishing; only a plain leave reports false.
        return launchedInternally || isFinishing() || isChangingConfigurations();
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // Activity routes the option-less startActivity and startActivityForResult overloads into
        // these two, so every launch from this screen sets the flag.
        launchedInternally = true;
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        launchedInternally = true;
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * The all-files access page answers through onActivityResult; the screens read its outcome in
     * onRequestPermissionsResult under the same request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The arrays are empty, so handlers for these request codes must not assume a granted or
        // denied entry exists.
        onRequestPermissionsResult(requestCode, new String[0], new int[0]);
    }

    public static int getActivityCount() {
        return activities.size();
    }

    public static void finishAllActivities() {
        // A copy is iterated so removals from activities cannot disturb the loop.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public final void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public final void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showDialog(String message) {
        // Skipped while finishing, so no dialog is opened on a closing screen.
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * Runs the action once the window has been laid out.
     */
    public final void postAfterLayout(Runnable action) {
        // View.post holds the action until the decor view is attached and then runs it on the main
        // thread.
        getWindow().getDecorView().post(action);
    }

    public final void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public final File getPicturesDirectory() {
        return getPublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public final File getMoviesDirectory() {
        return getPublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    public final File getPublicDirectory(String type) {
        File directory = Environment.getExternalStoragePublicDirectory(type);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
