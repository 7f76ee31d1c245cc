/*
 * Immutable option set copied field by field from a mutable Builder at build time. Builder
 * defaults are size 0, disabled, not strict, level 1, not verbose, not cached, mode 0, scale 1 and
 * a null source. Setters return the builder for chaining, and reassigning builder fields after
 * build leaves an Options already built unchanged. The MODE_, LEVEL_ and SIZE_ constants are plain
 * ints for those three fields, and no setter checks that a value is one of them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Options {
   public static final int MODE_DEFAULT = 0;
   public static final int MODE_FIRST = 1;
   public static final int MODE_SECOND = 2;
   public static final int MODE_THIRD = 3;
   public static final int MODE_FOURTH = 4;

   public static final int LEVEL_NONE = 0;
   public static final int LEVEL_ONE = 1;
   public static final int LEVEL_TWO = 2;
   public static final int LEVEL_THREE = 3;
   /**
    * Same value as LEVEL_ONE, so the two cannot be told apart once stored.
    */
   public static final int LEVEL_ONE_ALT = 1;

   public static final int SIZE_FOUR = 4;
   public static final int SIZE_TWO = 2;
   public static final int SIZE_EIGHT = 8;

   public final boolean enabled;
   public final int size;
   public final boolean strict;
   public final ConfigSource source;
   public final int level;
   public final boolean verbose;
   public final boolean cached;
   public final int mode;
   public final int scale;

   /**
    * The byte array argument is never read; build passes null.
    */
   public Options(Builder builder, byte[] unused) {
      this.enabled = builder.isEnabled();
      this.size = builder.getSize();
      this.strict = builder.isStrict();
      this.level = builder.getLevel();
      this.source = builder.getSource();
      this.verbose = builder.isVerbose();
      this.cached = builder.isCached();
      this.mode = builder.getMode();
      this.scale = builder.getScale();
   }

   public final int getScale() {
      return this.scale;
   }

   public int getLevel() {
      return this.level;
   }

   public int getSize() {
      return this.size;
   }

   /**
    * Null when setSource was never called on the builder.
    */
   @Nullable
   public ConfigSource getSource() {
      return this.source;
   }

   public boolean isStrict() {
      return this.strict;
   }

   public final boolean isVerbose() {
      return this.verbose;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public final int getMode() {
      return this.mode;
   }

   public final boolean isCached() {
      return this.cached;
   }

   public static final class Builder {
      public int size = 0;
      public boolean enabled = false;
      public boolean strict = false;
      public ConfigSource source;
      /**
       * Level and scale start at 1 while the other ints start at 0, so an untouched builder yields
       * level 1 and scale 1.
       */
      public int level = 1;
      public boolean verbose = false;
      public boolean cached = false;
      public int mode = 0;
      public int scale = 1;

      public final boolean isEnabled() {
         return this.enabled;
      }

      @NonNull
      public Options build() {
         return new Options(this, null);
      }

      @NonNull
      public Builder setModeAndCached(@ModeDef int mode, boolean cached) {
         this.cached = cached;
         this.mode = mode;
         return this;
      }

      @NonNull
      public Builder setLevel(@LevelDef int level) {
         this.level = level;
         return this;
      }

      /**
       * Any int is stored, including values outside 4, 2 and 8.
       */
      @NonNull
      public Builder setSize(@SizeDef int size) {
         this.size = size;
         return this;
      }

      @NonNull
      public Builder setStrict(boolean strict) {
         this.strict = strict;
         return this;
      }

      @NonNull
      public Builder setVerbose(boolean verbose) {
         this.verbose = verbose;
         return this;
      }

      @NonNull
      public Builder setEnabled(boolean enabled) {
         this.enabled = enabled;
         return this;
      }

      @NonNull
      public Builder setSource(@NonNull ConfigSource source) {
         this.source = source;
         return this;
      }

      public final int getSize() {
         return this.size;
      }

      public final boolean isStrict() {
         return this.strict;
      }

      public final ConfigSource getSource() {
         return this.source;
      }

      public final boolean isVerbose() {
         return this.verbose;
      }

      public final int getLevel() {
         return this.level;
      }

      public final boolean isCached() {
         return this.cached;
      }

      public final int getMode() {
         return this.mode;
      }

      public final int getScale() {
         return this.scale;
      }

      /**
       * No range check is made here, so 0 or a negative scale is stored as given.
       */
      @NonNull
      public final Builder setScale(int scale) {
         this.scale = scale;
         return this;
      }
   }

   /**
    * These three marker annotations declare no retention or target, so they carry no members and
    * default to class retention.
    */
   public @interface LevelDef {
   }

   public @interface ModeDef {
   }

   public @interface SizeDef {
   }
}
