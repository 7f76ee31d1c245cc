/*
 * Navigates between preference screens by swapping PreferenceFragmentCompat instances in a
 * FragmentManager. FragmentNavigator asks a PreferenceProvider for a fragment keyed by a screen's
 * key, then replaces the start fragment in the same container under the same tag. It applies the
 * four custom animations only when it was built with them. navigateToScreen adds the swap to the
 * back stack under the screen key, while navigateToPreference does not. navigateToKey works inside
 * one fragment and switches its shown screen to the preference found under a key.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PreferenceNavigator {
    /**
     * Key built from the class's simple name, giving PreferenceNavigator.ROOT. navigateToKey
     * treats it like null and changes nothing.
     */
    public static final String ROOT_KEY =
            PreferenceNavigator.class.getSimpleName() + ".ROOT";
    public static final String EMPTY = "";

    public static class FragmentNavigator extends PreferenceNavigator {

        public final int enterAnim;
        public final int exitAnim;
        public final int popEnterAnim;
        public final int popExitAnim;
        public final PreferenceProvider provider;
        /**
         * True only for the five-argument constructor, and it gates setCustomAnimations.
         */
        public final boolean animated;

        public interface PreferenceProvider {
            @NonNull PreferenceFragmentCompat createFragment(@Nullable String rootKey);
        }

        public FragmentNavigator(@NonNull PreferenceProvider provider) {
            this.provider = provider;
            this.enterAnim = 0;
            this.exitAnim = 0;
            this.popEnterAnim = 0;
            this.popExitAnim = 0;
            this.animated = false;
        }

        public FragmentNavigator(@NonNull PreferenceProvider provider, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
            this.provider = provider;
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            this.popEnterAnim = popEnterAnim;
            this.popExitAnim = popExitAnim;
            this.animated = true;
        }

        public final PreferenceFragmentCompat resolveFragment(@Nullable String rootKey) {
            return this.provider.createFragment(rootKey);
        }

        public boolean navigateToPreference(@NonNull FragmentManager fragmentManager, @NonNull PreferenceFragmentCompat startFragment) {
            Preference screen = startFragment.Ooooo0o().ooOO();
            // A null result from the chained lookup ends navigation with false, before any
            // transaction is started.
            if(screen == null){
                return false;
            }

            String rootKey = screen.getKey();
            PreferenceFragmentCompat targetFragment = this.resolveFragment(rootKey);

            FragmentTransaction t = fragmentManager.beginTransaction();

            if (this.animated) {
                t.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
            }

            t.replace(startFragment.getId(), targetFragment, startFragment.getTag());
            // Without addToBackStack, pressing back does not bring the start fragment back.
            t.commit();

            return true;
        }

        public void navigateToScreen(@NonNull FragmentManager fragmentManager, @NonNull PreferenceFragmentCompat startFragment, @NonNull PreferenceScreen toScreen) {
            String rootKey = toScreen.getKey();
            PreferenceFragmentCompat targetFragment = this.resolveFragment(rootKey);

            FragmentTransaction t = fragmentManager.beginTransaction();

            if (this.animated) {
                t.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
            }

            t.replace(startFragment.getId(), targetFragment, startFragment.getTag());
            // The back-stack entry is named by the screen key, so popping it restores the start
            // fragment.
            t.addToBackStack(rootKey);
            t.commit();
        }

        public static boolean navigateToKey(@NonNull PreferenceFragmentCompat fragment, @Nullable String rootKey) {
            if (rootKey == null || ROOT_KEY.equals(rootKey)) {
                return false;
            }

            Preference startPref = fragment.findPreference(rootKey);
            // The cast throws ClassCastException when the key names a preference that is not a
            // PreferenceScreen.
            fragment.setPreferenceScreen((PreferenceScreen)startPref);

            return true;
        }

    }
}
