package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import androidx.annotation.NonNull;

public interface ObjectWrapper extends IInterface {
  /**
   * Base class for ObjectWrapper implementations.
   */
  abstract class ObjectWrapperStub extends BinderBase implements ObjectWrapper {

    /**
     * Returns an ObjectWrapper for the given binder, or null if the binder is null.
     */
    @NonNull
    public static ObjectWrapper asInterface(@NonNull IBinder iBinder) {
      // A null binder gives null.
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface =
          iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      // Within one process the local object is returned directly. Otherwise calls go through a
      // proxy.
      if (queryLocalInterface instanceof ObjectWrapper) {
        return (ObjectWrapper) queryLocalInterface;
      } else {
        return new ObjectWrapperProxy(iBinder);
      }
    }

    public ObjectWrapperStub() {
      // This descriptor must match the one that asInterface queries.
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }
  }
}
