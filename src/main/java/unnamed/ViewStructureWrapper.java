/*
 * Wraps an Android ViewStructure and forwards setters for class name, content description,
 * dimensions and text. The structure is stored as Object and cast back on each use. Every call
 * goes through static methods of the nested Api23Impl, which are marked DoNotInline so they stay
 * in that class rather than being inlined into callers.
 */
package unnamed;

import android.view.ViewStructure;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;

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

    public void setClassName(@NonNull String className) {
        Api23Impl.setClassName((ViewStructure) this.structure, className);
    }

    public void setContentDescription(@NonNull CharSequence contentDescription) {
        Api23Impl.setContentDescription((ViewStructure) this.structure, contentDescription);
    }

    /**
     * The arguments follow the order of ViewStructure.setDimens: position first, then scroll
     * offsets, then size.
     */
    public void setDimens(int left, int top, int scrollX, int scrollY, int width, int height) {
        Api23Impl.setDimens((ViewStructure) this.structure, left, top, scrollX, scrollY, width, height);
    }

    public void setText(@NonNull CharSequence text) {
        Api23Impl.setText((ViewStructure) this.structure, text);
    }

    /**
     * Holds only the direct platform calls, and each method passes its arguments to the
     * ViewStructure unchanged.
     */
    @RequiresApiLevel(23)
    public static class Api23Impl {
        @DoNotInline
        public static void setClassName(ViewStructure viewStructure, String className) {
            viewStructure.setClassName(className);
        }

        @DoNotInline
        public static void setContentDescription(ViewStructure viewStructure, CharSequence contentDescription) {
            viewStructure.setContentDescription(contentDescription);
        }

        @DoNotInline
        public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
            viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
        }

        @DoNotInline
        public static void setText(ViewStructure viewStructure, CharSequence text) {
            viewStructure.setText(text);
        }
    }
}
