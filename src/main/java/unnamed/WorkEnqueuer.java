/*
 * Single-method contract that enqueues work for a Context, a worker UUID and androidx.work Data,
 * and answers with a ListenableFuture<Void>.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;
import androidx.annotation.NonNull;
import com.google.common.util.concurrent.ListenableFuture;

public interface WorkEnqueuer {

    @NonNull
    ListenableFuture<Void> enqueue(@NonNull Context context, @NonNull UUID workerId, @NonNull androidx.work.Data workerInput);
}
