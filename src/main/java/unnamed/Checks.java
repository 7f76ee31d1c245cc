/*
 * Checks a condition or a reference and throws VerifyException when it fails, building messages
 * with Guava's Strings.lenientFormat, which replaces each %s in the template with the next
 * argument in order. The overloads take char, int, long or Object parameters directly, so a
 * passing check with primitive arguments creates no boxed values or varargs array; boxing happens
 * only inside the failure branch. checkNotNull and checkNotNullMessage return their argument, so
 * they can be used inline in an assignment.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Strings;
import com.google.common.base.VerifyException;

/**
 * Argument checks that throw VerifyException. The message is formatted only after a check
 * fails, so a passing check does no formatting work.
 */
@NonNullElementsByDefault
@GwtCompatible
public final class Checks {
    /**
     * With no message, a failing check throws VerifyException without detail text.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new VerifyException();
        }
    }

    /**
     * Example: checkArgumentChar(false, "bad separator %s", ';') throws with the message bad
     * separator ;.
     */
    public static void checkArgumentChar(boolean expression, String errorMessageTemplate, char p1) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
        }
    }

    /**
     * In the two-parameter overloads p1 always fills the first %s and p2 the second, whatever
     * their types.
     */
    public static void checkArgumentCharChar(boolean expression, String errorMessageTemplate, char p1,
                                             char p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentCharInt(boolean expression, String errorMessageTemplate, char p1, int p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * A null p2 is printed as the text null rather than causing another exception.
     */
    public static void checkArgumentCharObject(boolean expression, String errorMessageTemplate, char p1,
                                               @Nullable Object p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentCharLong(boolean expression, String errorMessageTemplate, char p1,
                                             long p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * The int is boxed only after the check fails, when it is handed to lenientFormat.
     */
    public static void checkArgumentInt(boolean expression, String errorMessageTemplate, int p1) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void checkArgumentIntChar(boolean expression, String errorMessageTemplate, int p1,
                                            char p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * Example: checkArgumentIntInt(false, "index %s out of %s", 5, 3) gives the message index 5
     * out of 3.
     */
    public static void checkArgumentIntInt(boolean expression, String errorMessageTemplate, int p1, int p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentIntLong(boolean expression, String errorMessageTemplate, int p1, long p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentIntObject(boolean expression, String errorMessageTemplate, int p1,
                                              @Nullable Object p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * A long is printed in signed decimal, so -1L appears as -1.
     */
    public static void checkArgumentLong(boolean expression, String errorMessageTemplate, long p1) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void checkArgumentLongInt(boolean expression, String errorMessageTemplate, long p1,
                                            int p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentLongChar(boolean expression, String errorMessageTemplate, long p1,
                                             char p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentLongLong(boolean expression, String errorMessageTemplate, long p1,
                                             long p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentLongObject(boolean expression, String errorMessageTemplate, long p1,
                                               @Nullable Object p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentObjectChar(boolean expression, String errorMessageTemplate,
                                               @Nullable Object p1, char p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * If the template has fewer than three %s, lenientFormat appends the leftover arguments in
     * square brackets instead of dropping them.
     */
    public static void checkArgumentObjectObjectObject(boolean expression, String errorMessageTemplate,
                                                       @Nullable Object p1,
                                                       @Nullable Object p2,
                                                       @Nullable Object p3) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2, p3));
        }
    }

    /**
     * Four arguments fill up to four %s in order; a template with more placeholders leaves the
     * extra %s as text.
     */
    public static void checkArgumentObjectObjectObjectObject(boolean expression, String errorMessageTemplate,
                                                             @Nullable Object p1,
                                                             @Nullable Object p2,
                                                             @Nullable Object p3,
                                                             @Nullable Object p4) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2, p3, p4));
        }
    }

    /**
     * This shares the name checkArgument with the no-message form; passing a template and one
     * Object selects this overload.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate,
                                     @Nullable Object p1) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
        }
    }

    public static void checkArgumentObjectInt(boolean expression, String errorMessageTemplate,
                                              @Nullable Object p1, int p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    public static void checkArgumentObjectObject(boolean expression, String errorMessageTemplate,
                                                 @Nullable Object p1,
                                                 @Nullable Object p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * The varargs array is passed to lenientFormat as its argument list, so each element fills one
     * %s; a call with no extra arguments passes an empty array.
     */
    public static void checkArgumentObjects(boolean expression, String errorMessageTemplate,
                                            @Nullable Object... p1) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
        }
    }

    /**
     * The Object goes first and the long second, matching the order of %s in the template.
     */
    public static void checkArgumentObjectLong(boolean expression, String errorMessageTemplate,
                                               @Nullable Object p1, long p2) {
        if (!expression) {
            throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }
    }

    /**
     * Delegates with a fixed message, so a failure reads expected a non-null reference.
     */
    @CanIgnoreReturn
    public static <T> T checkNotNull(@Nullable T reference) {
        return checkNotNullMessage(reference, "expected a non-null reference");
    }

    /**
     * Returns reference unchanged when it is not null, which lets callers write x =
     * checkNotNullMessage(y, ...) in one step.
     */
    @CanIgnoreReturn
    public static <T> T checkNotNullMessage(@Nullable T reference,
                                            String errorMessageTemplate,
                                            @Nullable Object... errorMessageArgs) {
        if (reference != null) {
            return reference;
        }
        // This line is reached only for null; errorMessageArgs fills the template's %s in order.
        throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
    }

}
