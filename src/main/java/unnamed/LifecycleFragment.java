/*
 * A fragment base class that reports its lifecycle as LifecycleEvent values on one subject, which
 * callers read through publisher or use through the bind transformers. Events on the way up
 * (attach, create, create view, start, resume) are emitted after the super call. Events on the way
 * down (pause, stop, destroy view, destroy, detach) are emitted before it, so subscribers react
 * while the fragment is still in the earlier state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import rx.Observable;

public abstract class LifecycleFragment extends androidx.fragment.app.OooO0OO implements ValueFactory<LifecycleEvent> {
    /**
     * One subject per fragment, shared by publisher and both bind methods.
     */
    public final EventSubject<LifecycleEvent> lifecycleSubject = EventSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<LifecycleEvent> publisher() {
        return this.lifecycleSubject.asObservable();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> TypedTransformer<T> bindToLifecycle() {
        // No end event is passed here; FragmentLifecycleBinder gets only the subject.
        return FragmentLifecycleBinder.bindFragment(this.lifecycleSubject);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> TypedTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
        // Binds the stream until the given event is emitted on this fragment's subject.
        return LifecycleBinder.bindUntilEvent(this.lifecycleSubject, event);
    }

    @Override
    @Callback6
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.lifecycleSubject.emit(LifecycleEvent.ATTACH);
    }

    @Override
    @Callback6
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleSubject.emit(LifecycleEvent.CREATE);
    }

    @Override
    @Callback6
    public void onDestroy() {
        // Emitted before super.onDestroy so subscribers finish while the fragment is still intact.
        this.lifecycleSubject.emit(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @Callback6
    public void onDestroyView() {
        this.lifecycleSubject.emit(LifecycleEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @Callback6
    public void onDetach() {
        this.lifecycleSubject.emit(LifecycleEvent.DETACH);
        super.onDetach();
    }

    @Override
    @Callback6
    public void onPause() {
        this.lifecycleSubject.emit(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    @Callback6
    public void onResume() {
        super.onResume();
        this.lifecycleSubject.emit(LifecycleEvent.RESUME);
    }

    @Override
    @Callback6
    public void onStart() {
        super.onStart();
        this.lifecycleSubject.emit(LifecycleEvent.START);
    }

    @Override
    @Callback6
    public void onStop() {
        this.lifecycleSubject.emit(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    @Callback6
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleSubject.emit(LifecycleEvent.CREATE_VIEW);
    }
}
