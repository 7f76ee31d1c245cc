/*
 * Kotlin class reference that wraps a Java class when full Kotlin reflection is unavailable.
 * getMembers always throws KotlinReflectionNotSupportedError. Equality and hashing depend only on
 * the wrapped Java class.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;
import kotlin.reflect.KClass;

@SinceKotlin(version = "1.1")
public final class ClassReferenceImpl implements KClass
{
   @NotNull
   public final Class<?> jClass;
   @NotNull
   public final String moduleName;

   @Override
   @NotNull
   public Collection<KCallable<?>> getMembers() {
      throw new KotlinReflectionNotSupportedError();
   }

   @Override
   @NotNull
   public Class<?> getJClass() {
      return this.jClass;
   }

   public ClassReferenceImpl(@NotNull Class<?> jClass, @NotNull String moduleName) {
      // A null argument fails here, before either field is set.
      Intrinsics.checkNotNullParameter(jClass, "jClass");
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      this.jClass = jClass;
      this.moduleName = moduleName;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // moduleName is not compared, so references to the same Java class from different modules
      // are equal, which matches hashCode.
      return other instanceof ClassReferenceImpl && Intrinsics.areEqual(this.getJClass(), ((ClassReferenceImpl)other).getJClass());
   }

   @Override
   public int hashCode() {
      return this.getJClass().hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return this.getJClass() + " (Kotlin reflection is not available)";
   }
}
