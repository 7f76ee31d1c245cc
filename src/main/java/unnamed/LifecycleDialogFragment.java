/*
 * Dialog fragment that pushes a LifecycleEvent into lifecycleSubject at each framework callback
 * and exposes that stream for binding. Setup callbacks (attach, create, view created, start,
 * resume) emit after the super call. Teardown callbacks (pause, stop, destroy view, destroy,
 * detach) emit before it, so subscribers see a teardown event before the framework runs that step.
 * bindUntilEvent and bindToLifecycle hand the same subject to helper binders that build
 * transformers from it.
 */
package unnamed;

import rx.Observable;
import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;

/**
 * A {@link DialogFragment} that publishes its position in the Android Lifecycle.
 */
public abstract class LifecycleDialogFragment extends DialogFragment
        implements ValueFactory<LifecycleEvent> {

  /**
   * Created once per fragment and fed only by the callback overrides below.
   */
  public final LifecycleSubject<LifecycleEvent> lifecycleSubject = LifecycleSubject.create();

  @Override
  @CheckResult
  @NonNull
  public final <T> TypedTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
    return LifecycleBinder.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  @CheckResult
  @NonNull
  public final Observable<LifecycleEvent> publisher() {
    return lifecycleSubject.asObservable();
  }

  @Override
  @CheckResult
  @NonNull
  public final <T> TypedTransformer<T> bindToLifecycle() {
    // Unlike bindUntilEvent, this passes no target event; LifecycleBinder2 decides when the
    // binding ends.
    return LifecycleBinder2.bindToLifecycle(lifecycleSubject);
  }

  @Override
  @Callback6
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(LifecycleEvent.ATTACH);
  }

  @Override
  @Callback6
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(LifecycleEvent.CREATE);
  }

  @Override
  @Callback6
  public void onDestroy() {
    lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  @Callback6
  public void onDestroyView() {
    lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  @Callback6
  public void onDetach() {
    lifecycleSubject.onNext(LifecycleEvent.DETACH);
    super.onDetach();
  }

  @Override
  @Callback6
  public void onPause() {
    lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    super.onPause();
  }

  @Override
  @Callback6
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(LifecycleEvent.RESUME);
  }

  @Override
  @Callback6
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(LifecycleEvent.START);
  }

  @Override
  @Callback6
  public void onStop() {
    lifecycleSubject.onNext(LifecycleEvent.STOP);
    super.onStop();
  }

  @Override
  @Callback6
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
  }
}
