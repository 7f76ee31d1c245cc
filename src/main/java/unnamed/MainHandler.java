/*
 * Android Handler whose constructors pass straight to Handler's, while each instance also records
 * the main thread's Looper, whatever looper it handles.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler
{
	public final Looper mainLooper = Looper.getMainLooper();

	public MainHandler()
	{
	}

	public MainHandler(Looper looper) {
		super(looper);
	}

	public MainHandler(Looper looper, Handler.Callback callback) {
		super(looper, callback);
	}
}
