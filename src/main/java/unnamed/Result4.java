package unnamed;

import com.google.android.gms.common.api.Status;

public interface Result4 {
    @NonNull
    Status getStatus();
}
