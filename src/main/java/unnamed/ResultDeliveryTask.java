/*
 * Runnable that, when run, passes its stored sign-in response and its client to
 * SignInClient2.deliverResult, on whatever thread runs it.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

public final class ResultDeliveryTask implements Runnable {
  public final SignInClient2 sink;
  public final zak content;

  public ResultDeliveryTask(SignInClient2 signInClientImpl, zak signInResponse) {
    sink = signInClientImpl;
    content = signInResponse;
  }

  @Override
  public final void run() {
    SignInClient2.deliverResult(sink, content);
  }
}
