/*
 * Declares queries about a named element: its name and Token type, whether it is sealed or final,
 * and its annotations, alongside getCount and several int-indexed lookups, with findIndex mapping
 * a name to an int. The nested class gives fixed answers that never look at the holder passed in.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.collections.CollectionsKt;

public interface AnnotationHolder2 {
   @ExperimentalMarker
   @NonNull
   AnnotationHolder2 getAncestor(int index);

   @NonNull
   String getName();

   boolean isSealed();

   @ExperimentalMarker
   int findIndex(@NonNull String name);

   @ExperimentalMarker
   @NonNull
   String getMemberName(int index);

   int getCount();

   @ExperimentalMarker
   @NonNull
   List<Annotation> getAnnotationsAt(int index);

   @NonNull
   Token getType();

   @ExperimentalMarker
   boolean hasFlag(int index);

   boolean isFinal();

   @NonNull
   List<Annotation> getAnnotations();

   // Default member implementations for AnnotationHolder2.
   public static final class AnnotationHolderUtil {
      /**
       * The five lifecycle-named methods take no arguments and have empty bodies, so calling them
       * has no effect.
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
       * Ignores the holder and returns the Kotlin standard library's empty list, which cannot be
       * modified.
       */
      @NonNull
      public static List<Annotation> listAnnotations(@NonNull AnnotationHolder2 holder) {
         return CollectionsKt.emptyList();
      }

      /**
       * Returns false whatever holder is given; isSyntheticOwner behaves the same.
       */
      public static boolean isSynthetic(@NonNull AnnotationHolder2 holder) {
         return false;
      }

      public static boolean isSyntheticOwner(@NonNull AnnotationHolder2 holder) {
         return false;
      }
   }
}
