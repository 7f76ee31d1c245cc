/*
 * A result that holds either a success value or a Failure wrapping a Throwable. The static *Impl
 * methods operate on the raw stored object, so callers can pass values around unboxed; boxImpl and
 * unboxImpl convert between the raw object and a Result3. A stored value counts as a failure
 * exactly when it is an instance of Failure. Companion.success stores the value unchanged, and
 * Companion.failure wraps the exception in a Failure.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmName;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import kotlin.SinceKotlin;
import androidx.annotation.NonNull;

@SinceKotlin(version = "1.3")
@ExperimentalMarker3
public final class Result3<T> implements Serializable {
    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Either the success value, which may be null, or a Failure instance.
     */
    @ExperimentalTopics
    public final Object value;

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    @NonNull
    public String toString() {
        return toStringImpl(this.value);
    }

    @ApiMarker
    public Result3(Object obj) {
        this.value = obj;
    }

    public static final Result3 boxImpl(Object value) {
        return new Result3<>(value);
    }

    @NonNull
    @ApiMarker
    public static <T> Object constructorImpl(@ExperimentalTopics Object obj) {
        return obj;
    }

    /**
     * Equal only to another Result3 whose stored value is equal; Intrinsics.areEqual treats two
     * nulls as equal. For example, a boxed "a" equals another boxed "a" but not the raw string
     * "a".
     */
    public static boolean equalsImpl(Object value, Object other) {
        if (!(other instanceof Result3)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((Result3) other).unboxImpl())) {
            return false;
        }
        return true;
    }

    /**
     * Compares two raw, unboxed values directly, without the Result3 type check.
     */
    public static final boolean equalsImpl0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @InlineOnly
    public static final Object getOrNullImpl(Object value) {
        // Returns null both for a failure and for a success that stored null, so the two cases
        // cannot be told apart here.
        if (value instanceof Failure) {
            return null;
        } else {
            return value;
        }
    }

    @ExperimentalTopics
    public static final Throwable exceptionOrNullImpl(Object value) {
        if (value instanceof Failure) {
            return ((Result3.Failure) value).exception;
        } else {
            return null;
        }
    }

    @ApiMarker
    public static void getValue$annotations() {
    }

    /**
     * A null success value hashes to 0; any other value uses its own hashCode.
     */
    public static int hashCodeImpl(Object value) {
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }
        return hash;
    }

    public static final boolean isFailureImpl(Object value) {
        return value instanceof Result3.Failure;
    }

    public static final boolean isSuccessImpl(Object value) {
        return !(value instanceof Result3.Failure);
    }

    @NonNull
    public static String toStringImpl(Object value) {
        // For example, a raw 42 gives "Success(42)", and a Failure gives "Failure(" followed by
        // the exception's toString and ")".
        if (value instanceof Result3.Failure) {
            return ((Result3.Failure) value).toString();
        }
        return "Success(" + value + ")";
    }

    public final Object unboxImpl() {
        return this.value;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @JvmName(name = "success")
        @InlineOnly
        public final <T> Object success(T value) {
            return constructorImpl(value);
        }

        @JvmName(name = "failure")
        @InlineOnly
        public final <T> Object failure(Throwable exception) {
            // A null exception throws here, before any Failure is created.
            Intrinsics.checkNotNullParameter(exception, "exception");
            return constructorImpl(new Failure(exception));
        }
    }


    public static final class Failure implements Serializable {
        @NonNull
        @NonNull5
        public final Throwable exception;

        public Failure(@NonNull Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(@ExperimentalTopics Object other) {
            // Two failures are equal when their exceptions are equal, which for a Throwable that
            // does not override equals means the same object.
            return other instanceof Result3.Failure && Intrinsics.areEqual(this.exception, ((Result3.Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "Failure(" + this.exception + ")";
        }
    }
}
