package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Helper functions for runtime errors.
 */
@ApiMarker7
public final class Preconditions2 {

  public Preconditions2() {
    throw new AssertionError("Uninstantiable");
  }

  /**
   * Ensures that an object reference passed as a parameter is not null.
   *
   * @param reference an object reference
   * @param errorMessage the exception message to use if the check fails; will
   *     be converted to a string using {@link String#valueOf(Object)}
   * @return the non-null reference that was validated
   */
  @NonNull
  @ApiMarker7
  public static <T> T checkNotNull(@NonNull T reference, @NonNull Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   */
  @NonNull
  @ApiMarker7
  public static <T> T checkNotNull(@Nullable T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  /**
   * Ensures that the given variable is an int greater than or equal to 0.
   *
   * @param variable an int variable
   * @param errorMessage the exception message to use if the check fails
   * @return The given int variable
   * @throws IllegalArgumentException if the given int is negative
   */
  @ValueRange(from = 0)
  @ApiMarker7
  public static int checkNonNegative(int variable, @NonNull String errorMessage) {
    if (variable < 0) {
      throw new IllegalArgumentException(errorMessage);
    }
    return variable;
  }

  /**
   * Ensures that the given variable is a long greater than or equal to 0.
   *
   * @param value a long variable
   * @param errorMessage the exception message to use if the check fails
   * @return The given long variable
   * @throws IllegalArgumentException if the given long is negative
   */
  @ApiMarker7
  public static long checkNonNegative(long value, @NonNull String errorMessage) {
    if (value < 0) {
      throw new IllegalArgumentException(errorMessage);
    }
    return value;
  }

  /**
   * Ensures that the given int is greater than or equal to 0.
   *
   * @param value an int
   * @return The given int variable
   * @throws IllegalArgumentException if the given int is negative
   */
  @ValueRange(from = 0)
  @ApiMarker7
  public static int checkNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException("Given value is negative");
    }
    return value;
  }

  /**
   * Ensures that the given long is greater than or equal to 0.
   *
   * @param value a long
   * @return The given long variable
   * @throws IllegalArgumentException if the given long is negative
   */
  @ApiMarker7
  public static long checkNonNegative(long value) {
    if (value < 0) {
      throw new IllegalArgumentException("Given value is negative");
    }
    return value;
  }

  /**
   * Ensures that the given double is between the lower inclusive and upper inclusive bound.
   *
   * @param value a double
   * @param lower lower bound, inclusive
   * @param upper upper bound, inclusive
   * @param valueName name of the value, for use in the error message
   * @return the value
   * @throws IllegalArgumentException if the given value is out of range
   */
  @ApiMarker7
  public static double checkInRange(double value, double lower, double upper, @NonNull String valueName) {
    if (value < lower) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%f, %f] (too low)", valueName, lower, upper));
    } else if (value > upper) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%f, %f] (too high)", valueName, lower, upper));
    }
    return value;
  }

  /**
   * Ensures that the given float is between the lower inclusive and upper inclusive bound.
   *
   * @param value a float
   * @param lower lower bound, inclusive
   * @param upper upper bound, inclusive
   * @param valueName name of the value, for use in the error message
   * @return the value
   * @throws IllegalArgumentException if the given value is out of range
   */
  @ApiMarker7
  public static float checkInRange(float value, float lower, float upper, @NonNull String valueName) {
    if (value < lower) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%f, %f] (too low)", valueName, lower, upper));
    } else if (value > upper) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%f, %f] (too high)", valueName, lower, upper));
    }
    return value;
  }

  /**
   * Ensures that the given int is between the lower inclusive and upper inclusive bound.
   *
   * @param value an int
   * @param lower lower bound, inclusive
   * @param upper upper bound, inclusive
   * @param valueName name of the value, for use in the error message
   * @return the value
   * @throws IllegalArgumentException if the given value is out of range
   */
  @ApiMarker7
  public static int checkInRange(int value, int lower, int upper, @NonNull String valueName) {
    if (value < lower) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%d, %d] (too low)", valueName, lower, upper));
    } else if (value > upper) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%d, %d] (too high)", valueName, lower, upper));
    }
    return value;
  }

  /**
   * Ensures that the given long is between the lower inclusive and upper inclusive bound.
   *
   * @param value a long
   * @param lower lower bound, inclusive
   * @param upper upper bound, inclusive
   * @param valueName name of the value, for use in the error message
   * @return the value
   * @throws IllegalArgumentException if the given value is out of range
   */
  @ApiMarker7
  public static long checkInRange(long value, long lower, long upper, @NonNull String valueName) {
    if (value < lower) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%d, %d] (too low)", valueName, lower, upper));
    } else if (value > upper) {
      throw new IllegalArgumentException(
          format("%s is out of range of [%d, %d] (too high)", valueName, lower, upper));
    }
    return value;
  }

  /**
   * Ensures that the given int is non-zero.
   *
   * @param value an int
   * @return the value
   */
  @ApiMarker7
  public static int checkNonZero(int value) {
    if (value == 0) {
      throw new IllegalArgumentException("Given Integer is zero");
    }
    return value;
  }

  /**
   * Ensures that the given long is non-zero.
   *
   * @param value a long
   * @return the value
   */
  @ApiMarker7
  public static long checkNonZero(long value) {
    if (value == 0) {
      throw new IllegalArgumentException("Given Long is zero");
    }
    return value;
  }

  /**
   * Ensures that the given int is non-zero.
   *
   * @param value an int
   * @return the value
   */
  @ApiMarker7
  public static int checkNonZero(int value, @NonNull Object error) {
    if (value == 0) {
      throw new IllegalArgumentException(String.valueOf(error));
    }
    return value;
  }

  /**
   * Ensures that the given long is non-zero.
   *
   * @param value a long
   * @return the value
   */
  @ApiMarker7
  public static long checkNonZero(long value, @NonNull Object error) {
    if (value == 0) {
      throw new IllegalArgumentException(String.valueOf(error));
    }
    return value;
  }

  /**
   * Ensures that the given string is not empty and not null.
   *
   * @param string a String
   * @return the value
   */
  @NonNull
  @ApiMarker7
  public static String checkNotEmpty(@Nullable String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  /**
   * Ensures that the given string is not empty and not null.
   *
   * @param string a String
   * @return the value
   */
  @NonNull
  @ApiMarker7
  public static String checkNotEmpty(@Nullable String string, @NonNull Object error) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(error));
    }
    return string;
  }

  /**
   * Ensures that the caller is not on a thread with the GoogleApiHandler thread name.
   *
   * @throws IllegalStateException if the current looper name is GoogleApiHandler
   */
  @ApiMarker7
  public static void checkNotGoogleApiThread() {
    checkNotGoogleApiThread("Must not be called on GoogleApiHandler thread.");
  }

  /**
   * Ensures that the caller is not on a thread with the GoogleApiHandler thread name.
   *
   * @throws IllegalStateException if the current looper name is GoogleApiHandler
   */
  @ApiMarker7
  public static void checkNotGoogleApiThread(@NonNull String error) {
    Looper looper = Looper.myLooper();
    if (looper != null) {
      if (Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
        throw new IllegalStateException(error);
      }
    }
  }

  /**
   * Ensures that the caller is running on the main application thread.
   *
   * @throws IllegalStateException if the current looper is not the main looper
   */
  @ApiMarker7
  public static void checkMainThread() {
    checkMainThread("Must be called on the main application thread");
  }

  /**
   * Ensures that the caller is running on the main application thread.
   *
   * @throws IllegalStateException if the current looper is not the main looper
   */
  @ApiMarker7
  public static void checkMainThread(@NonNull String error) {
    if (!ThreadUtil.isMainThread()) {
      throw new IllegalStateException(error);
    }
  }

  /**
   * Ensures that the caller is not running on the main application thread.
   *
   * @throws IllegalStateException if the current looper is the main looper
   */
  @ApiMarker7
  public static void checkNotMainThread() {
    checkNotMainThread("Must not be called on the main application thread");
  }

  /**
   * Ensures that the caller is not running on the main application thread.
   *
   * @throws IllegalStateException if the current looper is the main looper
   */
  @ApiMarker7
  public static void checkNotMainThread(@NonNull String error) {
    if (ThreadUtil.isMainThread()) {
      throw new IllegalStateException(error);
    }
  }

  /**
   * Ensures that the caller is running on the right thread that is associated with {@code handler}.
   *
   * @throws IllegalStateException if the current looper is not the one associated with {@code
   *     handler}.
   */
  @ApiMarker7
  public static void checkHandlerThread(@NonNull Handler handler) {
    Looper myLooper = Looper.myLooper();
    if (myLooper != handler.getLooper()) {
      String actualThread = myLooper != null ? myLooper.getThread().getName() : "null current looper";
      throw new IllegalStateException(
          new StringBuilder(
                  35
                      + String.valueOf(handler.getLooper().getThread().getName()).length()
                      + String.valueOf(actualThread).length()
                      + 1)
              .append("Must be called on ")
              .append(handler.getLooper().getThread().getName())
              .append(" thread, but got ")
              .append(actualThread)
              .append(".")
              .toString());
    }
  }

  /**
   * Ensures that the caller is running on the given {@code handler}.
   *
   * @throws IllegalStateException if the current looper is not the one associated with {@code
   *     handler}.
   */
  @ApiMarker7
  public static void checkCurrentLooper(@NonNull Handler handler, @NonNull String error) {
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException(error);
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @throws IllegalStateException if {@code expression} is false
   */
  @ApiMarker7
  public static void checkState(boolean expression, @NonNull Object error) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(error));
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @throws IllegalStateException if {@code expression} is false
   */
  @ApiMarker7
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @param expression the expression to evaluate, and throw if false.
   * @param errorTemplate a format string for the exception message should the check fail.
   * @param errorArgs the arguments for the format string.
   * @throws IllegalStateException if {@code expression} is false
   */
  @ApiMarker7
  public static void checkState(
      boolean expression, @NonNull String errorTemplate, @NonNull Object... errorArgs) {
    if (!expression) {
      throw new IllegalStateException(String.format(errorTemplate, errorArgs));
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @throws IllegalArgumentException if {@code expression} is false
   */
  @ApiMarker7
  public static void checkArgument(boolean expression, @NonNull Object error) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(error));
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @throws IllegalArgumentException if {@code expression} is false
   */
  @ApiMarker7
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Ensures the truth of an expression.
   *
   * @param expression the expression to evaluate and throw if false.
   * @param errorTemplate a format string for the exception message should the check fail.
   * @param errorArgs the arguments for the format string.
   * @throws IllegalArgumentException if {@code expression} is false
   */
  @ApiMarker7
  public static void checkArgument(
      boolean expression, @NonNull String errorTemplate, @NonNull Object... errorArgs) {
    if (!expression) {
      throw new IllegalArgumentException(String.format(errorTemplate, errorArgs));
    }
  }

  // Substitutes exactly three arguments into the template.
  public static String format(String template, Object... args) {
    StringBuilder builder = new StringBuilder(template.length() + 48);
    int templateStart = 0;
    int i = 0;
    while (i < 3) {
      int placeholderStart = template.indexOf("%", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template.substring(templateStart, placeholderStart));
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));

    // if we run out of placeholders, append the extra args in square braces
    if (i < 3) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < 3) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append("]");
    }

    return builder.toString();
  }
}
