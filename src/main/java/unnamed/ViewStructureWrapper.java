package unnamed;

import android.view.ViewStructure;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;

/**
 * structure is held as Object, and unwrap and every setter cast it back to ViewStructure.
 */
public class ViewStructureWrapper {
    public final Object structure;

    public ViewStructureWrapper(@NonNull ViewStructure viewStructure) {
        this.structure = viewStructure;
    }

    @RequiresApiLevel(23)
    @NonNull
    public static ViewStructureWrapper wrap(@NonNull ViewStructure viewStructure) {
        return new ViewStructureWrapper(viewStructure);
    }

    @RequiresApiLevel(23)
    @NonNull
    public ViewStructure unwrap() {
        return (ViewStructure) this.structure;
    }

    /**
     * These setters call ViewStructure through Api23Impl, so callers need API level 23, just as
     * wrap and unwrap are marked.
     */
    public void setClassName(@NonNull String str) {
        Api23Impl.setClassName((ViewStructure) this.structure, str);
    }

    public void setContentDescription(@NonNull CharSequence charSequence) {
        Api23Impl.setContentDescription((ViewStructure) this.structure, charSequence);
    }

    public void setDimens(int i, int i2, int i3, int i4, int i5, int i6) {
        Api23Impl.setDimens((ViewStructure) this.structure, i, i2, i3, i4, i5, i6);
    }

    public void setText(@NonNull CharSequence charSequence) {
        Api23Impl.setText((ViewStructure) this.structure, charSequence);
    }

    /**
     * Each platform call sits in its own non-inlined method under the API 23 marker. Keep new
     * ViewStructure calls here, not in the wrapper's methods.
     */
    @RequiresApiLevel(23)
    public static class Api23Impl {
        @DoNotInline
        public static void setClassName(ViewStructure viewStructure, String str) {
            viewStructure.setClassName(str);
        }

        @DoNotInline
        public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setContentDescription(charSequence);
        }

        @DoNotInline
        public static void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
            // The six ints are passed in the order received, and the wrapper does not reorder
            // them.
            viewStructure.setDimens(i, i2, i3, i4, i5, i6);
        }

        @DoNotInline
        public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setText(charSequence);
        }
    }
}
