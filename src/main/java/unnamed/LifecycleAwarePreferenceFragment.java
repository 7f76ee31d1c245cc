/*
 * Turns a preference fragment into an RxLifecycle LifecycleProvider by pushing each fragment
 * callback into a BehaviorSubject as a FragmentEvent. Attach, create, create-view, start and
 * resume are emitted after the super call. Pause, stop, destroy-view, destroy and detach are
 * emitted before it, so subscribers react while the fragment is still in its earlier state. The
 * bind methods build transformers from that subject, which end a stream at a named event or at the
 * teardown event paired with the latest one.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;
import androidx.preference.PreferenceFragmentCompat;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class LifecycleAwarePreferenceFragment extends PreferenceFragmentCompat implements LifecycleProvider<FragmentEvent> {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, which is what the bind
     * methods use to learn the current state.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // asObservable hides the subject, so callers can observe events but cannot emit them.
        return this.lifecycleSubject.asObservable();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid pairs the latest event with its teardown event. For example, a stream
        // bound after RESUME completes at PAUSE, and one bound after CREATE completes at DESTROY.
        return RxLifecycleAndroid.bindFragment(this.lifecycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An exception thrown by a subscriber during onNext is printed and swallowed, so the
        // fragment's own lifecycle work still goes on.
        try {
            this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.lifecycleSubject.onNext(FragmentEvent.CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Emitting before super.onDestroy lets bound streams finish while the fragment has not
            // yet been torn down.
            this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        try {
            this.lifecycleSubject.onNext(FragmentEvent.DETACH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        try {
            this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            this.lifecycleSubject.onNext(FragmentEvent.RESUME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            this.lifecycleSubject.onNext(FragmentEvent.START);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            this.lifecycleSubject.onNext(FragmentEvent.STOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent lifecycleEvent) {
        // The returned transformer completes the stream the first time the given event is emitted.
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, lifecycleEvent);
    }
}
