package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentBinding extends FragmentException {

    public FragmentBinding(Fragment fragment, String str, int i, ConstructorTag defaultConstructorMarker) {
        this(fragment, (i & 2) != 0 ? null : str);
    }

    public FragmentBinding(@NotNullParam Fragment fragment, @Nullable2 String str) {
        ParamChecks.checkNotNullParameter(fragment, "fragment");
        super(fragment, str);
    }
}
