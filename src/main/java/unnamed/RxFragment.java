/*
 * A Fragment base class that turns each lifecycle callback into a FragmentEvent on one
 * BehaviorSubject. lifecycle(), bindToLifecycle() and bindUntilEvent() all read that subject. A
 * BehaviorSubject replays its latest value, so a late subscriber learns the current state at once.
 * Subclasses that override a callback must call super, or its event is never emitted.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/** rxlifecycle's RxFragment on androidx: publishes its lifecycle events to a {@link BehaviorSubject}. */
public abstract class RxFragment extends Fragment
    implements LifecycleProvider<FragmentEvent> {

  /**
   * Starts empty, so a subscriber that joins before onAttach receives no event until the first
   * callback.
   */
  public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @NonNull
  @CheckResult
  @Override
  public final Observable<FragmentEvent> lifecycle() {
    return lifecycleSubject.asObservable();
  }

  @NonNull
  @CheckResult
  @Override
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // RxLifecycleAndroid picks the ending event from the latest one emitted: a stream bound after
    // START completes on STOP, and one bound after CREATE completes on DESTROY.
    return RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }

  @NonNull
  @CheckResult
  @Override
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Starting events fire after super returns, so observers react once the fragment has entered
    // that state.
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Override
  public void onDestroy() {
    // Ending events fire before super, so bound streams end while the fragment and its view are
    // still intact.
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }
}
