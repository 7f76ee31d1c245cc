/*
 * Externalizable holder that writes a list or set as a tag byte, a size int and then each element,
 * and reads them back into the list or set builder that the tag names. The public no-argument
 * constructor, which Externalizable requires, starts with an empty list that readExternal then
 * replaces.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nListBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ListBuilder.kt\nkotlin/collections/builders/SerializedCollection\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,718:1\n1#2:719\n*E\n")
public final class SerializedCollection implements Externalizable {
   /**
    * The tag written as the first byte: TAG_LIST (0) for a list, TAG_SET (1) for a set.
    */
   public final int flags;
   @NotNull
   public Collection<?> collection;
   public static final int TAG_LIST = 0;
   public static final int TAG_SET = 1;
   @NotNull
   public static final Companion Companion = new Companion(null);
   public static final long SERIAL_VERSION_UID = 0L;

   public SerializedCollection(@NotNull Collection<?> collection, int tag) {
      Intrinsics.checkNotNullParameter(collection, "collection");
      this.collection = collection;
      this.flags = tag;
   }

   public final Object getCollection() {
      return this.collection;
   }

   public void writeExternal(@NotNull ObjectOutput output) throws IOException {
      Intrinsics.checkNotNullParameter(output, "output");
      // writeByte keeps only the low eight bits of flags.
      output.writeByte(this.flags);
      output.writeInt(this.collection.size());
      Iterator<?> iterator = this.collection.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         output.writeObject(element);
      }

   }

   public void readExternal(@NotNull ObjectInput input) throws IOException, ClassNotFoundException {
      Intrinsics.checkNotNullParameter(input, "input");
      byte flagByte = input.readByte();
      // Only the low bit may be set: byte 0x01 gives tag 1, a set, while 0x03 still has 0x02 left
      // after the mask and is rejected; a byte 0x80, read as -128, is rejected the same way.
      int tag = flagByte & 1;
      if ((flagByte & ~1) != 0) {
         throw new InvalidObjectException("Unsupported flags value: " + flagByte + '.');
      }
      int size = input.readInt();
      // A negative size is rejected before any builder is sized from it.
      if (size < 0) {
         throw new InvalidObjectException("Illegal size value: " + size + '.');
      }
      int index = 0;
      Collection result;
      if (tag != 0) {
         if (tag != 1) {
            throw new InvalidObjectException("Unsupported collection type tag: " + tag + '.');
         }
         // Elements are added in written order, and any duplicates in the stream collapse in the
         // set.
         Set set = SetBuilders.createSetBuilder(size);
         for (; index < size; index++) {
            set.add(input.readObject());
         }
         result = SetBuilders.build(set);
      } else {
         List list = Lists.createList(size);
         for (; index < size; index++) {
            list.add(input.readObject());
         }
         result = Lists.build(list);
      }
      // Replaces the empty default set by the no-argument constructor.
      this.collection = result;
   }

   public SerializedCollection() {
      this(CollectionsKt.emptyList(), 0);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
