/*
 * Static factory that builds a Return2 from the given player paired with Scopes.DEFAULT_SCOPE.
 */
package unnamed;

public final class CwProvider implements Provider2 {
   public static Return2 create(ViewTarget2 target, MovPlayerDef player) {
      return new Return2(player, Scopes.DEFAULT_SCOPE);
   }

   @Override
   public final Object get() {
      throw null;
   }
}
