/*
 * Holds the serializers module used for saved state, plus helpers that build a Configuration2. The
 * static block registers a contextual serializer for Bundle and a factory for ListContainer that
 * wraps its single element serializer in a ListSerializer. It then combines that module with the
 * default format. buildSavedStateConfiguration copies a base configuration into a builder, lets
 * the caller's lambda change it and builds the result; createSavedStateConfiguration does the same
 * starting from Configuration2.DEFAULT.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;

@SourceDebugExtension(
    value = {
      "SMAP\nSavedStateConfiguration.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateConfiguration.kt\nandroidx/savedstate/serialization/SavedStateConfigurationKt\n+ 2 SerializersModuleBuilders.kt\nkotlinx/serialization/modules/SerializersModuleBuildersKt\n*L\n1#1,147:1\n31#2,2:148\n243#2:150\n33#2:151\n*S KotlinDebug\n*F\n+ 1 SavedStateConfiguration.kt\nandroidx/savedstate/serialization/SavedStateConfigurationKt\n*L\n141#1:148,2\n142#1:150\n141#1:151\n*E\n"
    })
public final class SavedStateConfigurationKt {
  @NonNull
  public static final SerializersModule savedStateModule;

  public static final SerializersModule getSavedStateModule() {
    return savedStateModule;
  }

  @Annotated
  @NonNull
  public static final Configuration2 buildSavedStateConfiguration(
      @NonNull Configuration2 from,
      @NonNull Function1<? super Configuration2.Builder, Unit> builderAction) {
    // These checks throw at once, naming the null parameter, as Kotlin's non-null contract
    // requires.
    Intrinsics.checkNotNullParameter(from, "from");
    Intrinsics.checkNotNullParameter(builderAction, "builderAction");
    Configuration2.Builder builder = new Configuration2.Builder(from);
    builderAction.invoke(builder);
    return builder.build();
  }

  // Kotlin default-argument bridge: when bit 1 of mask is set, from is replaced by
  // Configuration2.DEFAULT, so mask 1 with a null from still works; marker is ignored.
  public static Configuration2 buildSavedStateConfiguration$default(
      Configuration2 from, Function1 builderAction, int mask, Object marker) {
    return buildSavedStateConfiguration(
        (mask & 1) != 0 ? Configuration2.DEFAULT : from, builderAction);
  }

  @Annotated
  @NonNull
  public static final Configuration2 createSavedStateConfiguration(
      @NonNull Function1<? super Configuration2.Builder, Unit> builderAction) {
    Intrinsics.checkNotNullParameter(builderAction, "builderAction");
    return buildSavedStateConfiguration$default(null, builderAction, 1, null);
  }

  public static final DataSource2 createListSerializer(List elementSerializers) {
    Intrinsics.checkNotNullParameter(elementSerializers, "elementSerializers");
    // CollectionsKt.single throws unless the list holds exactly one element, so this factory only
    // handles a single type argument.
    DataSource2 serializer = (DataSource2) CollectionsKt.single(elementSerializers);
    return new ListSerializer<>(serializer);
  }

  static {
    SerializersModuleBuilder builder = new SerializersModuleBuilder();
    builder.contextual(ClassReflection.getKClass(Bundle.class), BundleSerializer.INSTANCE);
    builder.contextualFactory(
        ClassReflection.getKClass(ListContainer.class),
        list -> createListSerializer(list));
    savedStateModule = SavedStateSerialization.create(builder.build(), SavedStateFormats.defaultFormat());
  }
}
