/*
 * Runs a list of AdResponse3 requests in ranked order, with at most maxConcurrent running at once,
 * and settles resultFuture with the best-ranked successful result. Callers take work with next and
 * report each outcome through onSuccess or onFailure. Both update the running state, and once
 * hasNext finds nothing that could still beat the held result, they call dispatch. A request's
 * rank is its index in the input list, and lower is better. All methods synchronize on the
 * instance, and shared parallelKeys and renderSerially requests keep requests from running side by
 * side.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public final class ConnectionTaskQueue {
  /**
   * Maps each request to its rank; lookups treat a missing entry as Integer.MAX_VALUE.
   */
  @GuardedBy("this") public final Map priorityMap = new HashMap<>();
  @GuardedBy("this") public final List pendingList = new ArrayList<>();
  @GuardedBy("this") public final List runningList = new ArrayList<>();
  /**
   * Holds the parallelKey of each request taken by next; onFailure removes it.
   */
  @GuardedBy("this") public final Set runningKeys = new HashSet<>();
  public final RequestTracker taskCallback;
  public final String requestKey;
  @GuardedBy("this") public final ContextHolder resultFuture;
  public final int maxConcurrent;
  @GuardedBy("this") public Releasable4 activeTask;
  public AdResponse3 activeRequest;
  /**
   * Rank of the held activeTask; Integer.MAX_VALUE means none is held, so any ranked success is
   * accepted.
   */
  @GuardedBy("this") public int currentPriority = Integer.MAX_VALUE;
  /**
   * Set when a renderSerially request is taken, which stops next until an outcome callback clears
   * it.
   */
  @GuardedBy("this") public boolean paused = false;

  public ConnectionTaskQueue(
          ServicePair servicePair,
          RequestTracker taskCallback, ContextHolder settableFuture) {
    this.maxConcurrent = servicePair.second.second.containerSizes;
    this.taskCallback = taskCallback;
    this.resultFuture = settableFuture;
    this.requestKey = KeyFactory3.createKey(servicePair);

    // Index i becomes the rank, so [A, B, C] gives A=0, B=1, C=2; pendingList keeps this order,
    // which lets hasPending stop early.
    List<AdResponse3> list = servicePair.second.first;
    for (int i = 0; i < list.size(); i++) {
      priorityMap.put(list.get(i), i);
    }
    pendingList.addAll(list);
  }

  public final synchronized void dispatch() {
    // Reports the held request, which is null if no success was kept.
    taskCallback.onFinish(activeRequest);

    if (activeTask != null) {
      resultFuture.set(activeTask);
      return;
    }

    // No result was kept, so the future fails with a ScopedException that carries the request key.
    resultFuture.setException(
            new ScopedException(
                    3,
                    requestKey));
  }

  @Nullable
  public final synchronized AdResponse3 next() {
    if (!canDispatch()) {
      return null;
    }
    for (int i = 0; i < pendingList.size(); i++) {
      AdResponse3 request = (AdResponse3) pendingList.get(i);
      // Takes the first pending request whose parallelKey is not held; a non-empty key becomes
      // held until that request fails.
      if (!runningKeys.contains(request.parallelKey)) {
        if (request.renderSerially) {
          paused = true;
        }
        if (!TextUtils.isEmpty(request.parallelKey)) {
          runningKeys.add(request.parallelKey);
        }
        runningList.add(request);
        return (AdResponse3) pendingList.remove(i);
      }
    }
    return null;
  }

  public final synchronized void onSuccess(Releasable4 result, AdResponse3 request) {
    paused = false;
    runningList.remove(request);

    // Once the future is settled, a late result is released instead of kept.
    if (isFutureDone()) {
      result.release();
      return;
    }

    int requestPriority = priorityMap.get(request) != null ? (Integer) priorityMap.get(request) : Integer.MAX_VALUE;

    // A result ranked worse than the held one is reported completed and dropped; for example,
    // holding rank 0 and receiving rank 2.
    if (requestPriority > currentPriority) {
      taskCallback.onCompleted(request);
      return;
    }

    // An equal or better result replaces the held one, and the replaced request is reported
    // completed first.
    if (activeTask != null) {
      taskCallback.onCompleted(activeRequest);
    }
    currentPriority = requestPriority;
    activeTask = result;
    activeRequest = request;

    // Waits while a better-ranked request is still pending or running; otherwise the held result
    // is final.
    if (hasNext()) {
      return;
    }
    dispatch();
  }

  public final synchronized void onFailure(Throwable throwable, AdResponse3 it) {
    paused = false;
    runningList.remove(it);
    runningKeys.remove(it.parallelKey);

    // For example, with nothing held, nothing pending and nothing running, dispatch fails the
    // future.
    if (!isFutureDone() && !hasNext()) {
      dispatch();
    }
  }

  public final synchronized boolean isFutureDone() {
    return resultFuture.isDone();
  }

  /**
   * Walks pending requests in rank order: it returns true at the first one ranked better than
   * currentPriority and stops at the first one ranked worse. When includeBlocked is false, it
   * skips requests whose key is held. With currentPriority 1, ranks [0, 3] give true, and ranks
   * [2, 3] give false at once.
   */
  public final synchronized boolean hasPending(boolean includeBlocked) {
    for (AdResponse3 request : (List<AdResponse3>) pendingList) {
      int priority = priorityMap.get(request) != null ? (Integer) priorityMap.get(request) : Integer.MAX_VALUE;
      if (!includeBlocked && runningKeys.contains(request.parallelKey)) {
        continue;
      }
      if (priority < currentPriority) {
        return true;
      }
      if (priority > currentPriority) {
        break;
      }
    }
    return false;
  }

  /**
   * Every check must pass: not paused; a serial head request waits until nothing runs; the future
   * is not done; there is room under maxConcurrent; and an unblocked pending request outranks the
   * held result.
   */
  public final synchronized boolean canDispatch() {
    if (paused) {
      return false;
    }

    if (!pendingList.isEmpty()
            && ((AdResponse3) pendingList.get(0)).renderSerially
            && !runningList.isEmpty()) {
      return false;
    }
    if (isFutureDone()) {
      return false;
    }
    if (runningList.size() >= maxConcurrent) {
      return false;
    }
    return hasPending(false);
  }

  /**
   * True if an in-flight request outranks the held result, so its outcome could still replace it.
   */
  public final synchronized boolean hasRunningLower() {
    for (AdResponse3 request : (List<AdResponse3>) runningList) {
      int priority =
              priorityMap.get(request) != null
                      ? (Integer) priorityMap.get(request)
                      : Integer.MAX_VALUE;
      if (priority < currentPriority) {
        return true;
      }
    }
    return false;
  }

  public final synchronized boolean hasNext() {
    return hasPending(true) || hasRunningLower();
  }
}
