/*
 * Fetches a ViewModel from a ViewModelProvider on the main thread and returns it cast to the
 * requested type.
 */
package unnamed;

import androidx.annotation.MainThread;

public final   class ViewModelUtils {

    @MainThread
    public static final  < VM extends ViewModelBase >
            VM getViewModel(androidx.lifecycle.ViewModelProvider $this$viewModels) {
        RuntimeChecks.checkNotNullParameter($this$viewModels, "<this>");
        RuntimeChecks.reifiedOperationMarker(4, "VM");
        // The lookup key is always ViewModelBase, and because of erasure the cast to VM is
        // unchecked here.
        return (VM)$this$viewModels.get(ClassReflection.kotlinClassOf(ViewModelBase.class));
    }

}
