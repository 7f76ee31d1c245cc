/*
 * Builds a LiveData that runs a mapping on the given executor and emits a result only when it
 * differs from the last one emitted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LiveDataMapper {

    public static <In, Out> androidx.lifecycle.LiveData<Out> mapDistinct(
            @NonNull androidx.lifecycle.LiveData<In> inputLiveData,
            @NonNull final Function5<In, Out> mappingMethod,
            @NonNull final TaskExecutor3 workTaskExecutor) {
        // One lock per returned LiveData, so its mapping tasks run one at a time even on an
        // executor with several threads.
        Object mLock = new Object();
        MediatedLiveData<Out> outputLiveData = new MediatedLiveData<>();
        DistinctObserver observer = new DistinctObserver(workTaskExecutor, mLock, mappingMethod, outputLiveData);
        outputLiveData.addSource(inputLiveData, observer);
        return outputLiveData;
    }
}
