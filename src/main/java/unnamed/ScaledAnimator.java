/*
 * Configures a visibility transition whose scale config uses 0.85 for both peak and dim scale,
 * paired with a fade animator provider.
 */
package unnamed;

public final class ScaledAnimator extends VisibilityTransition<ScaleTransition> {
   public final boolean enabled;
   public static final float DEFAULT_SCALE = 0.85F;

   public static ScaleTransition createConfig(boolean enabled) {
      ScaleTransition config = new ScaleTransition(enabled);
      config.setPeakScale(0.85F);
      config.setDimScale(0.85F);
      return config;
   }

   public static AnimatorProvider createStrategy() {
      return new FadeAnimatorProvider();
   }

   public ScaledAnimator(boolean enabled) {
      // Both helpers are static because instance methods cannot run before the superclass
      // constructor returns.
      super(createConfig(enabled), createStrategy());
      this.enabled = enabled;
   }

   public boolean getEnabled() {
      return this.enabled;
   }
}
