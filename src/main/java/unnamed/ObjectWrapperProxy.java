/*
 * Binder proxy for a remote object, bound to the com.google.android.gms.dynamic.IObjectWrapper
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProxy extends BaseRemoteProxy implements ObjectWrapper {
	public ObjectWrapperProxy(IBinder binder) {
		super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
	}
}
