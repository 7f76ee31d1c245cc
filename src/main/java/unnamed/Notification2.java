/*
 * Immutable record of one stream signal: a value, an error or completion, tagged by Kind. Factory
 * methods build each kind, and completion is one shared untyped instance cast to any element type.
 * accept replays the signal to an Observer. equals, hashCode and toString use the kind plus
 * whichever payload is present.
 */
package unnamed;

public final class Notification2<T> {
   /**
    * empty and emptyOf return this object through an unchecked cast, so every completion is this
    * same instance whatever its element type.
    */
   public static final Notification2<Void> COMPLETED = new Notification2<>(Kind.OnCompleted, null, null);
   public final Throwable error;
   public final Kind kind;
   public final T value;

   public Notification2(Kind kind, T value, Throwable error) {
      this.value = value;
      this.error = error;
      this.kind = kind;
   }

   public static <T> Notification2<T> empty() {
      return (Notification2<T>) COMPLETED;
   }

   @Deprecated
   public static <T> Notification2<T> emptyOf(Class<T> clazz) {
      return (Notification2<T>) COMPLETED;
   }

   public static <T> Notification2<T> error(Throwable error) {
      return new Notification2<>(Kind.OnError, null, error);
   }

   public static <T> Notification2<T> success(T value) {
      return new Notification2<>(Kind.OnNext, value, null);
   }

   /**
    * An error notification built with a null Throwable reports false here.
    */
   public boolean hasError() {
      return this.isError() && this.getError() != null;
   }

   /**
    * Any kind other than OnNext or OnCompleted goes to onError, including an OnError whose error
    * is null.
    */
   public void accept(Observer<? super T> observer) {
      if (this.kind == Kind.OnNext) {
         observer.onNext(this.getValue());
      } else if (this.kind == Kind.OnCompleted) {
         observer.onComplete();
      } else {
         observer.onError(this.getError());
      }

   }

   public Kind getKind() {
      return this.kind;
   }

   public Throwable getError() {
      return this.error;
   }

   public T getValue() {
      return this.value;
   }

   /**
    * A value notification that carries null reports false, so hashCode and toString leave the
    * value out.
    */
   public boolean hasValue() {
      return this.isNext() && this.getValue() != null;
   }

   public boolean isCompleted() {
      return this.getKind() == Kind.OnCompleted;
   }

   public boolean isError() {
      return this.getKind() == Kind.OnError;
   }

   public boolean isNext() {
      return this.getKind() == Kind.OnNext;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (this == obj) {
         return true;
      } else if (obj.getClass() != this.getClass()) {
         return false;
      } else {
         Notification2<?> other = (Notification2<?>) obj;
         // Two notifications match when their kinds are equal and both value and error are equal
         // or both null.
         if (other.getKind() == this.getKind()) {
            Object ownValue = this.value;
            Object otherValue = other.value;
            if (ownValue == otherValue || ownValue != null && ownValue.equals(otherValue)) {
               Throwable ownError = this.error;
               Throwable otherError = other.error;
               return ownError == otherError || ownError != null && ownError.equals(otherError);
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Starts from the Kind hash and folds in value and error with factor 31, but only when
      // present; a completion hashes to Kind.OnCompleted.hashCode() alone.
      int hash = this.getKind().hashCode();
      if (this.hasValue()) {
         hash = hash * 31 + this.getValue().hashCode();
      }

      if (this.hasError()) {
         hash = hash * 31 + this.getError().hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(64);
      sb.append('[');
      // Object.toString contributes the class name and identity hash.
      sb.append(super.toString());
      sb.append(' ');
      sb.append(this.getKind());
      if (this.hasValue()) {
         sb.append(' ');
         sb.append(this.getValue());
      }

      if (this.hasError()) {
         sb.append(' ');
         // Only the error's message is printed, not its type.
         sb.append(this.getError().getMessage());
      }

      sb.append(']');
      return sb.toString();
   }

   public static enum Kind {
      OnNext,
      OnError,
      OnCompleted;
   }
}
