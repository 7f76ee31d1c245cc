/*
 * Fragment base class that turns its lifecycle callbacks into LifecycleEvent values on one
 * subject, so subscribers can observe them or bind streams to them. Callbacks on the way up call
 * super first and then emit. Callbacks on the way down emit first and then call super, so
 * observers react before the framework pauses, stops or tears down. Subclasses must call super in
 * these overrides, or the events stop flowing.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import rx.Observable;

public abstract class LifecycleFragment3 extends Fragment implements ValueFactory<LifecycleEvent> {

    /**
     * One subject shared by wrap, publisher and bindToLifecycle; each callback below pushes its
     * event into it.
     */
    public final EventSubject<LifecycleEvent> lifecycleSubject =  EventSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final <T> TypedTransformer<T>wrap(@NonNull LifecycleEvent event ) {
        // Delegates to LifecycleBinder with the shared subject and the chosen target event.
        return LifecycleBinder.bindUntilEvent(lifecycleSubject,event);
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<LifecycleEvent> publisher() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> TypedTransformer<T> bindToLifecycle() {
        // Unlike wrap, no target event is passed; LifecycleBinder2 works from the subject alone.
        return LifecycleBinder2.bindToLifecycle(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        // Emitted after super, so the fragment is already attached when observers react.
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Emitted before super, so subscribers still see a live fragment while handling DESTROY.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
        super.onDetach();
    }

    @Override
    @CallSuper
    public void onPause() {
        // Emitted before super.onPause, the same order as the other teardown callbacks.
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // Emitted after super.onResume, so observers run once the fragment is resumed.
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
    }
}
