/*
 * A plain android.os.Handler subclass whose three constructors pass their arguments straight to
 * Handler's matching constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler2 extends Handler
{
  public CallbackHandler2()
  {
    super();
  }
  
  public CallbackHandler2(Looper looper)
  {
    super(looper);
  }
  
  public CallbackHandler2(Looper looper, Callback callback)
  {
    super(looper, callback);
  }
}
