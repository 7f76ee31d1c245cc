/*
 * Signal provider with id 34. collectSignals reads the token, error code, message and availability
 * from the SourceHolder as a task on the executor, and packs them into a TaskInfo. If the holder
 * reports unavailable, every field is null. Otherwise null strings become empty, and a timeout is
 * read from config only for the TIME_OUT error code.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import com.google.common.util.concurrent.ListenableFuture;

public final class InfoTaskProvider implements InfoProvider {
    public final ListeningExecutorService2 executor;
    public final Context context;
    public final SourceHolder holder;

    public InfoTaskProvider(SourceHolder holder, ListeningExecutorService2 executor, Context context) {
        this.holder = holder;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture collectSignals() {
        Callable task = () -> {
            SourceHolder holder=this.holder;
            Context context=this.context;
            // An unavailable source yields an all-null TaskInfo, while the available path below
            // never passes null strings.
            if(!holder.isAvailable(context)){
                return new TaskInfo(null,null,null,null,null);
            }
            String token=holder.getToken(context);
            String tokenOrEmpty=token==null?"":token;
            String errorCode=holder.getErrorCode(context);
            if(errorCode==null){
                errorCode="";
            }
            String message=holder.getMessage(context);
            String messageOrEmpty=message==null?"":message;
            // Availability is queried a second time here rather than reusing the first check.
            boolean available=holder.isAvailable(context);
            Long timeout=null;
            String extra;
            if(true!=available){
                extra=null;
            } else {
                extra="";
            }
            // Only the TIME_OUT error code attaches a timeout, with the flag value cast to Long;
            // for any other code the timeout stays null.
            if("TIME_OUT".equals(errorCode)){
                FlagValue value=AdFlags.TIMEOUT_FLAG;
                ConfigManager mgr=ConfigManager.getInstance();
                Object val=mgr.getValue(value);
                timeout=(Long)val;
            }
            String extraOrEmpty=extra==null?"":extra;
            return new TaskInfo(tokenOrEmpty,errorCode,messageOrEmpty,extraOrEmpty,timeout);
        };
        return executor.submitCallableListenable(task);
    }

    @Override
    public final int getTaskId() {
        // Fixed id for this provider, distinct from the 62 returned by LoadTaskProvider.
        return 34;
    }
}
