/*
 * Registers a device-ID change listener on a Context when constructed and removes it in
 * unregister. The Context is held only weakly, so the observer does not keep it alive, and
 * unregister does nothing once it is gone.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.function.IntConsumer;
import androidx.annotation.RequiresApi;

@RequiresApi(34)
public final class DeviceIdObserver {
    public final AudioController controller;
    public final WeakReference contextRef;
    public final IntConsumer listener;

    public DeviceIdObserver(AudioController controller, Context context, byte[] marker) {
        Objects.requireNonNull(controller);
        this.controller = controller;
        this.contextRef = new WeakReference(context);
        this.listener = new IntConsumerAdapter(this);
        // The listener instance kept in the field is the one unregister passes back, so removal
        // matches this registration.
        context.registerDeviceIdChangeListener(controller.getPlayer().createListener(controller.getTarget(), null)::onChanged, this.listener);
    }

    public final void unregister() {
        Context context = (Context)this.contextRef.get();
        if(context == null) {
            return;
        }
        context.unregisterDeviceIdChangeListener(this.listener);
    }
}
