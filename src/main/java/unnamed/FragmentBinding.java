package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentBinding extends FragmentException {

    public FragmentBinding(Fragment fragment, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(fragment, (i & 2) != 0 ? null : str);
    }

    public FragmentBinding(@NotNullParam Fragment fragment, @Nullable2 String str) {
        ParamChecks.checkNotNullParameter(fragment, "fragment");
        super(fragment, str);
    }
}
