/*
 * Attaches the value being emitted when an RxJava onNext fails to the error, and recovers that
 * value later. addValueToError appends an OnNextFailure cause holding the value to the end of the
 * cause chain, unless the final cause already holds that same object. wrap looks at the final
 * cause and, when it is an OnNextFailure, builds an ErrorWrapper carrying its value. Both classes
 * store the value only if it is Serializable; otherwise they store its String.valueOf text, or
 * that call's exception message if String.valueOf throws.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaPlugins;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class ErrorWrapper extends RuntimeException {
    public static final long SERIAL_VERSION_ID = -569558213262703934L;
    public final boolean valuePresent;
    public final Object value;

    public static class OnNextFailure extends RuntimeException {
        public static final long SERIAL_VERSION_ID = -3454462756050397899L;
        public final Object value;

        public static final class SupportedTypes {
            /**
             * Boxed primitive classes whose toString is put straight into the message.
             */
            public static final Set<Class<?>> supportedTypes = createSupportedTypes();

            public static Set<Class<?>> createSupportedTypes() {
                HashSet hashSet = new HashSet();
                hashSet.add(Boolean.class);
                hashSet.add(Character.class);
                hashSet.add(Byte.class);
                hashSet.add(Short.class);
                hashSet.add(Integer.class);
                hashSet.add(Long.class);
                hashSet.add(Float.class);
                hashSet.add(Double.class);
                return hashSet;
            }
        }

        public OnNextFailure(Object obj) {
            // The message is built from the original object, before the conversion to a string
            // below.
            super("OnError while emitting onNext value: " + describe(obj));
            if (!(obj instanceof Serializable)) {
                try {
                    obj = String.valueOf(obj);
                } catch (Throwable th) {
                    obj = th.getMessage();
                }
            }
            this.value = obj;
        }

        public static String describe(Object obj) {
            if (obj == null) {
                return "null";
            }
            if (SupportedTypes.supportedTypes.contains(obj.getClass())) {
                return obj.toString();
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            if (obj instanceof Enum) {
                return ((Enum) obj).name();
            }
            // Other types go to the plugins' error handler. If it returns null, the class name
            // plus ".class" is used, for example "java.lang.Object.class".
            String rendered = RxJavaPlugins.getInstance().getErrorHandler().handleOnNextValueRendering(obj);
            return rendered != null ? rendered : obj.getClass().getName() + ".class";
        }

        public Object getValue() {
            return this.value;
        }
    }

    public ErrorWrapper(Throwable th) {
        super(th);
        this.valuePresent = false;
        this.value = null;
    }

    public static Throwable addValueToError(Throwable th, Object obj) {
        // A null error is replaced with a NullPointerException, so a non-null Throwable is always
        // returned.
        if (th == null) {
            th = new NullPointerException();
        }
        Throwable cause = Exceptions.getFinalCause(th);
        // The comparison is by identity: a repeat of the same object adds no second cause, but an
        // equal yet distinct value gets a new one.
        if (!(cause instanceof OnNextFailure) || ((OnNextFailure) cause).getValue() != obj) {
            Exceptions.addCause(th, new OnNextFailure(obj));
        }
        return th;
    }

    public static ErrorWrapper wrap(Throwable th) {
        if (th == null) {
            th = new NullPointerException();
        }
        Throwable cause = Exceptions.getFinalCause(th);
        return cause instanceof OnNextFailure ? new ErrorWrapper(th, ((OnNextFailure) cause).getValue()) : new ErrorWrapper(th);
    }

    public Object getValue() {
        return this.value;
    }

    public boolean isValuePresent() {
        return this.valuePresent;
    }

    public ErrorWrapper(Throwable th, Object obj) {
        super(th);
        this.valuePresent = true;
        // A null value fails the instanceof test and is stored as the string "null", while
        // valuePresent stays true.
        if (!(obj instanceof Serializable)) {
            try {
                obj = String.valueOf(obj);
            } catch (Throwable th2) {
                obj = th2.getMessage();
            }
        }
        this.value = obj;
    }
}
