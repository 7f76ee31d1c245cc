/*
 * Turns one follow-links flag into the option forms that java.nio.file calls expect. Both methods
 * hand back shared static constants, so a caller that changes a returned array changes it for
 * every caller.
 */
package unnamed;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

public final class FileWalkOptions {
   @NotNull
   public static final FileWalkOptions INSTANCE = new FileWalkOptions();
   @NotNull
   public static final LinkOption[] NO_FOLLOW_LINKS = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
   @NotNull
   public static final LinkOption[] EMPTY_LINK_OPTIONS = new LinkOption[0];
   @NotNull
   public static final Set<FileVisitOption> EMPTY_VISIT_OPTIONS = EmptySets.emptySet();
   @NotNull
   public static final Set<FileVisitOption> FOLLOW_LINK_OPTIONS = SetBuilders.singleton2(FileVisitOption.FOLLOW_LINKS);

   @NotNull
   public final LinkOption[] linkOptions(boolean followLinks) {
      LinkOption[] options;
      // Link options follow links unless NOFOLLOW_LINKS is passed, so an empty array means follow.
      if (followLinks) {
         options = EMPTY_LINK_OPTIONS;
      } else {
         options = NO_FOLLOW_LINKS;
      }

      return options;
   }

   @NotNull
   public final Set<FileVisitOption> visitOptions(boolean followLinks) {
      Set<FileVisitOption> options;
      // Traversal is the reverse: links are followed only when FOLLOW_LINKS is present, so the
      // empty set means don't follow.
      if (followLinks) {
         options = FOLLOW_LINK_OPTIONS;
      } else {
         options = EMPTY_VISIT_OPTIONS;
      }

      return options;
   }
}
