/*
 * Produces signal type 22 asynchronously: a task on the injected executor reports whether hardware
 * acceleration is on, first from the banner view, else from the hosting activity's window or
 * activity info, wrapped in a HardwareAccelerationBundleWriter. Each path is gated by its own
 * config switch and by its feature name being in enabledFeatures; when neither path applies the
 * writer receives null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Set;
import java.util.concurrent.Callable;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.annotation.Nullable;

public final class BannerSignalProvider implements SignalSource {
    public final ListeningExecutorService2 executor;
    public final Set<String> enabledFeatures;
    public final @Nullable ViewGroup view;
    public final Context context;
    public BannerSignalProvider(ListeningExecutorService2 executor, @Nullable ViewGroup view, Context context, Set<String> enabledFeatures){this.executor =
            executor;this.enabledFeatures = enabledFeatures;this.view = view;this.context = context;}
    /**
     * SignalCollector7 compares the string form of this value, "22", against its excluded-signals
     * list.
     */
    @Override public final int signalType(){return 22;}
    @Override public final ListenableFuture collect(){
        return executor.submitCallableListenable((Callable)() -> {
           // The banner path wins when its switch is on, a view exists and "banner" is enabled;
           // otherwise control falls through to the native check.
           if((Boolean)ConfigManager.getInstance().get(ConfigKeys.bannerHardwareAcceleration)){
                ViewGroup view = this.view;
                if(view != null && enabledFeatures.contains("banner")){
                    Boolean hw = Boolean.valueOf(view.isHardwareAccelerated());
                    return new HardwareAccelerationBundleWriter(hw);
                }
            }
            if((Boolean)ConfigManager.getInstance().get(ConfigKeys.nativeHardwareAcceleration) && enabledFeatures.contains("native")){
                Context ctx = this.context;
                // A context that is not an Activity skips straight to the null result.
                if(ctx instanceof Activity){
                    Boolean hw = null;
                    Activity act = (Activity)ctx;
                    Window window = act.getWindow();
                    // Hardware acceleration flag on the window, else on the activity info.
                    if(window != null && (window.getAttributes().flags & 16777216) != 0){
                        hw = Boolean.TRUE;
                    }else{
                        // If the component cannot be found, the exception is swallowed and hw
                        // stays null, so the result reads as unknown rather than false.
                        try{
                            ActivityInfo info = act.getPackageManager().getActivityInfo(act.getComponentName(), 0);
                            hw = (info.flags & 512) != 0;
                        }catch(PackageManager.NameNotFoundException e){
                        }
                    }
                    // For any Activity context the value is TRUE, FALSE or null, depending on
                    // which check answered.
                    return new HardwareAccelerationBundleWriter(hw);
                }
            }
            return new HardwareAccelerationBundleWriter((Boolean)null);
        });
    }
}
