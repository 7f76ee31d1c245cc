package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.collections.CollectionsKt;

public interface AnnotationHolder2 {
   @ExperimentalMarker
   @NotNullable
   AnnotationHolder2 getAncestor(int index);

   @NotNullable
   String getName();

   boolean isSealed();

   @ExperimentalMarker
   int findIndex(@NotNullable String name);

   @ExperimentalMarker
   @NotNullable
   String getMemberName(int index);

   int getCount();

   @ExperimentalMarker
   @NotNullable
   List<Annotation> getAnnotationsAt(int index);

   @NotNullable
   Token getType();

   @ExperimentalMarker
   boolean hasFlag(int index);

   boolean isFinal();

   @NotNullable
   List<Annotation> getAnnotations();

   // Default member implementations for AnnotationHolder2.
   public static final class AnnotationHolderUtil {
      /**
       * The lifecycle defaults do nothing.
       */
      @ExperimentalMarker
      public static void onStart() {
      }

      @ExperimentalMarker
      public static void onResume() {
      }

      @ExperimentalMarker
      public static void onPause() {
      }

      @ExperimentalMarker
      public static void onStop() {
      }

      @ExperimentalMarker
      public static void onDestroy() {
      }

      /**
       * The default ignores holder and always returns an empty list.
       */
      @NotNullable
      public static List<Annotation> listAnnotations(@NotNullable AnnotationHolder2 holder) {
         return CollectionsKt.emptyList();
      }

      /**
       * Both synthetic checks default to false for every holder.
       */
      public static boolean isSynthetic(@NotNullable AnnotationHolder2 holder) {
         return false;
      }

      public static boolean isSyntheticOwner(@NotNullable AnnotationHolder2 holder) {
         return false;
      }
   }
}
