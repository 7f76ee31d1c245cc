/*
 * Static helpers for fragment transitions. They look up and prune names in ArrayMaps, call
 * shared-element callbacks and set visibility on lists of views. Two transition implementations
 * are created once when the class loads: a platform one, and one built through reflection from
 * androidx.transition that is left null when construction throws an Exception.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import androidx.annotation.NonNull;

public class TransitionUtils {
    /**
     * Linear scan that returns the key of the first entry whose value equals the argument, or
     * null; a null value argument throws NullPointerException.
     */
    public static String findKeyByValue(ArrayMap<String, String> map,
      String value) {
        int numElements = map.size();

        for (int i = 0; i < numElements; i++) {
            if (value.equals(map.valueAt(i))) {
                return map.keyAt(i);
            }
        }

        return null;
    }

    public static void removeUnmatchedNames(@NonNull ArrayMap<String, String> names,
      @NonNull ArrayMap<String, View> transitionViews) {
        // Iterates backward so that removeAt does not shift entries not yet visited.
        for (int i = names.size() - 1; i >= 0; i--) {
            String name = names.valueAt(i);
            if (!transitionViews.containsKey(name)) {
                names.removeAt(i);
            }
        }
    }

    public static final TransitionImpl PLATFORM_IMPL = new LollipopTransitionImpl();

    public static final TransitionImpl SUPPORT_IMPL = newTransitionImpl();

    public static TransitionImpl newTransitionImpl() {
        try {
            // Use reflection to create the support transition implementation
            return (TransitionImpl) androidx.transition.FragmentTransitionSupport.class
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any Exception from reflection yields null instead of failing class initialization.
            return null;
        }
    }

    public static void applyTransitionCallbacks(Fragment outFragment, Fragment inFragment,
            boolean isPop, ArrayMap<String, View> sharedElements, boolean isStart) {
        // On a pop the outgoing fragment's callback is used; otherwise the incoming fragment's
        // callback is used.
        SharedElementCallback sharedElementCallback = isPop
                ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback();
        if (sharedElementCallback != null) {
            ArrayList<View> views = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // A null map counts as empty, so the callback still receives two empty lists.
            int count = sharedElements == null ? 0 : sharedElements.size();
            for (int i = 0; i < count; i++) {
                // Names and views stay aligned by index for the callback.
                names.add(sharedElements.keyAt(i));
                views.add(sharedElements.valueAt(i));
            }
            if (isStart) {
                sharedElementCallback.onSharedElementStart(names, views, null);
            } else {
                sharedElementCallback.onSharedElementEnd(names, views, null);
            }
        }
    }

    public static boolean hasTransitionImpl() {
        return PLATFORM_IMPL != null || SUPPORT_IMPL != null;
    }

    public static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        // A null list is ignored; otherwise every view gets the same visibility.
        for (int i = views.size() - 1; i >= 0; i--) {
            final View view = views.get(i);
            view.setVisibility(visibility);
        }
    }
}
