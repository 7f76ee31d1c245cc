package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Fragment that publishes its lifecycle events to a {@link LifecycleSubject}. */
public abstract class LifecycleFragment2 extends Fragment
    implements ValueFactory<LifecycleEvent> {

  public final LifecycleSubject<LifecycleEvent> lifecycleSubject = LifecycleSubject.create();

  @NonNull
  @CheckResult
  @Override
  public final Observable<LifecycleEvent> publisher() {
    return lifecycleSubject.asObservable();
  }

  @NonNull
  @CheckResult
  @Override
  public final <T> TypedTransformer<T> bindToLifecycle() {
    return Binders.bindToLifecycle(lifecycleSubject);
  }

  @NonNull
  @CheckResult
  @Override
  public final <T> TypedTransformer<T> bindUntilEvent(@NonNull LifecycleEvent event) {
    return LifecycleBinder.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(LifecycleEvent.ATTACH);
  }

  @Override
  public void onCreate(@Nullable4 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(LifecycleEvent.CREATE);
  }

  @Override
  public void onDestroy() {
    lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(LifecycleEvent.DETACH);
    super.onDetach();
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(LifecycleEvent.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(LifecycleEvent.START);
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(LifecycleEvent.STOP);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, @Nullable4 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
  }
}
