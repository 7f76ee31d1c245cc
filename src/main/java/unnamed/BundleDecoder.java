/*
 * Reads a structured value back out of an Android Bundle one element at a time for a serialization
 * framework. decodeElementIndex walks the descriptor's elements in order and stores the chosen
 * element's name in currentKey. Each primitive decode call then reads the bundle entry under that
 * key, so callers must alternate between asking for an index and decoding a value. Nested classes,
 * lists and maps live in child bundles and get a fresh decoder from beginStructure.
 * decodeSerializableValue reads the common list and array types in a single call.
 */
package unnamed;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nSavedStateDecoder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateDecoder.kt\nandroidx/savedstate/serialization/SavedStateDecoder\n+ 2 SavedState.kt\nandroidx/savedstate/SavedStateKt__SavedStateKt\n*L\n1#1,270:1\n90#2:271\n90#2:272\n90#2:273\n90#2:274\n90#2:275\n90#2:276\n90#2:277\n90#2:278\n90#2:279\n90#2:280\n90#2:281\n90#2:282\n90#2:283\n90#2:284\n90#2:285\n90#2:286\n90#2:287\n90#2:288\n90#2:289\n90#2:290\n90#2:291\n90#2:292\n90#2:293\n*S KotlinDebug\n*F\n+ 1 SavedStateDecoder.kt\nandroidx/savedstate/serialization/SavedStateDecoder\n*L\n172#1:271\n183#1:272\n195#1:273\n212#1:274\n214#1:275\n216#1:276\n218#1:277\n220#1:278\n222#1:279\n224#1:280\n226#1:281\n228#1:282\n230#1:283\n234#1:284\n247#1:285\n248#1:286\n249#1:287\n250#1:288\n251#1:289\n252#1:290\n253#1:291\n254#1:292\n255#1:293\n*E\n")
public final class BundleDecoder extends AbstractDecoder {
   @NotNull
   public final Bundle savedState;
   @NotNull
   public final Configuration2 configuration;
   /**
    * Name of the element chosen by the last decodeElementIndex call. Every decode method reads the
    * bundle entry under this key.
    */
   @NotNull
   public String currentKey;
   /**
    * Index of the next element decodeElementIndex examines. It starts at 0 and only moves forward,
    * so one decoder walks its structure once.
    */
   public int position;

   public BundleDecoder(@NotNull Bundle savedState, @NotNull Configuration2 configuration) {
      super();
      Intrinsics.checkNotNullParameter(savedState, "savedState");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      this.savedState = savedState;
      this.configuration = configuration;
      // An empty key marks the root, where no element has been chosen yet. beginStructure checks
      // for this to decide whether to descend.
      this.currentKey = "";
   }

   @Override
   @NotNull
   public SerializersModule serializersModule() {
      return this.configuration.getScheduler();
   }

   @Override
   @NotNull
   public CompositeDecoder beginStructure(@NotNull AnnotationHolder2 descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      // At the root the structure is this bundle itself. Otherwise the structure is a child bundle
      // stored under the current key, and its decoder starts at position 0 with an empty key while
      // sharing the configuration.
      if (Intrinsics.areEqual(this.currentKey, "")) {
         return this;
      } else {
         Bundle nested = SavedStateUtil.getSavedState(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         Configuration2 config = this.configuration;
         return new BundleDecoder(nested, config);
      }
   }

   @Override
   public char decodeChar() {
      return SavedStateUtil.getChar(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public boolean decodeBoolean() {
      return SavedStateUtil.getBoolean(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public int decodeElementIndex(@NotNull AnnotationHolder2 descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      // Lists and maps are sized by the number of entries stored in the bundle
      int size = !Intrinsics.areEqual(descriptor.getType(), StructureKind.LIST.INSTANCE) && !Intrinsics.areEqual(descriptor.getType(), StructureKind.MAP.INSTANCE) ? descriptor.getCount() : SavedStateUtil.size(SavedStateUtil.unwrap(this.savedState));

      // Example with three members where member 1 is optional and absent: the first call returns 0
      // with key name0; the next call skips 1 and returns 2; the third call returns -1. On a
      // return, position is advanced by hand because the loop's increment does not run.
      for(; this.position < size; ++this.position) {
         String elementName = descriptor.getMemberName(this.position);
         if (descriptor.hasFlag(this.position)) {
            // Optional elements missing from the bundle are skipped
            if (!SavedStateUtil.contains(SavedStateUtil.unwrap(this.savedState), elementName)) {
               continue;
            }
         }

         this.currentKey = elementName;
         int index = this.position;
         this.position = index + 1;
         return index;
      }

      return -1;
   }

   @Override
   public int decodeInt() {
      return SavedStateUtil.getInt(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public <T> T decodeSerializableValue(@NotNull ValueConsumer2<? extends T> deserializer) {
      Intrinsics.checkNotNullParameter(deserializer, "deserializer");
      // ParcelReader gets the first try. Only when it yields null is the descriptor compared
      // against each known list and array descriptor, and a match is read directly from the bundle
      // under the current key.
      Object value = ParcelReader.readValue(this, deserializer);
      if (value != null) {
         return (T)value;
      } else {
         AnnotationHolder2 descriptor = deserializer.getDescriptor();
         if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getIntListDescriptor())) {
            return (T)SavedStateUtil.getIntList(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getStringListDescriptor())) {
            return (T)SavedStateUtil.getStringList(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getBooleanArrayDescriptor())) {
            return (T)SavedStateUtil.getBooleanArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getCharArrayDescriptor())) {
            return (T)SavedStateUtil.getCharArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getDoubleArrayDescriptor())) {
            return (T)SavedStateUtil.getDoubleArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getFloatArrayDescriptor())) {
            return (T)SavedStateUtil.getFloatArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getIntArrayDescriptor())) {
            return (T)SavedStateUtil.getIntArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getLongArrayDescriptor())) {
            return (T)SavedStateUtil.getLongArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.getStringArrayDescriptor())) {
            return (T)SavedStateUtil.getStringArray(SavedStateUtil.unwrap(this.savedState), this.currentKey);
         } else {
            // Any other type goes through the superclass's generic path, which decodes it element
            // by element through this decoder.
            return (T)super.decodeSerializableValue(deserializer);
         }
      }
   }

   @Override
   @NotNull
   public String decodeString() {
      return SavedStateUtil.getString(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public int decodeEnum(@NotNull AnnotationHolder2 enumDescriptor) {
      Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
      // Enums are stored as their int index, so a stored 2 selects the descriptor's third
      // constant.
      return SavedStateUtil.getInt(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public long decodeLong() {
      return SavedStateUtil.getLong(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public boolean decodeNotNullMark() {
      // A true result tells the caller to decode a real value. A false result means the key holds
      // an explicit null.
      return !SavedStateUtil.isNull(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public byte decodeByte() {
      // Bytes share int storage, and the narrowing cast keeps only the low 8 bits, so a stored 300
      // would read back as 44.
      return (byte)SavedStateUtil.getInt(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public short decodeShort() {
      // Same narrowing as decodeByte but to 16 bits, so a stored 70000 would read back as 4464.
      return (short)SavedStateUtil.getInt(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public float decodeFloat() {
      return SavedStateUtil.getFloat(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @Override
   public double decodeDouble() {
      return SavedStateUtil.getDouble(SavedStateUtil.unwrap(this.savedState), this.currentKey);
   }

   @NotNull
   public final String getCurrentKey() {
      return this.currentKey;
   }

   @NotNull
   public final Bundle getSavedState() {
      return this.savedState;
   }
}
