/*
 * Supplies the app's package name by casting the held provider to ContextHolder and reading the
 * name from its context.
 */
package unnamed;

public final class PackageNameProvider implements Factory2 {
   public final Provider3 contextHolder;

   public PackageNameProvider(Provider3 contextHolder) {
      this.contextHolder = contextHolder;
   }

   public static PackageNameProvider of(Provider3 contextHolder) {
      return new PackageNameProvider(contextHolder);
   }

   @Override
   public final String getPackageName2() {
      // A provider that is not a ContextHolder throws ClassCastException here.
      String packageName = ((ContextHolder) this.contextHolder).getContext().getPackageName();
      Checks.checkNotNull(packageName);
      return packageName;
   }
}
