/*
 * Static factories wrap a Supplier2 in small decorators that compose it with a function, cache its
 * first result, cache a result for a fixed time, return a constant, or serialize calls on a lock.
 * The memoizing wrappers guard their first computation with a synchronized block on themselves and
 * publish the result through a volatile flag or timestamp. supplierFunction exposes one shared
 * enum instance that maps a supplier to its value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@GwtCompatible
@Explicit
public final class SupplierUtils {

  public static <F, T> Supplier2<T> compose(
          Function<? super F, T> function, Supplier2<F> supplier) {
    return new ComposedSupplier<>(function, supplier);
  }

  /**
   * Wrappers that already memoize come back unchanged, so nothing is wrapped twice. Serializable
   * delegates get the serializable variant. Other delegates get the variant that drops the
   * delegate after its first use.
   */
  public static <T> Supplier2<T> memoize(Supplier2<T> delegate) {
    if (delegate instanceof MemoizingSupplier || delegate instanceof SerializableMemoizingSupplier) {
      return delegate;
    } else if (delegate instanceof Serializable) {
      return new SerializableMemoizingSupplier<>(delegate);
    } else {
      return new MemoizingSupplier<>(delegate);
    }
  }

  /**
   * The duration must be positive; the constructor converts it to nanoseconds.
   */
  public static <T> Supplier2<T> memoizeWithExpiration(
          Supplier2<T> delegate, long duration, TimeUnit unit) {
    return new ExpiringMemoizedSupplier<>(delegate, duration, unit);
  }

  public static <T> Supplier2<T> ofInstance(@NonNull T instance) {
    return new ConstantSupplier<>(instance);
  }

  public static <T> Supplier2<T> synchronizedSupplier(Supplier2<T> delegate) {
    return new SynchronizedSupplier<>(delegate);
  }

  public interface SupplierApplier<T> extends Function<Supplier2<T>, T> {}

  /**
   * The single enum instance serves every T; the unchecked cast only changes the type callers see,
   * since apply just returns input.get().
   */
  public static <T> Function<Supplier2<T>, T> supplierFunction() {
    @SuppressWarnings("unchecked")
    Function<Supplier2<T>, T> sf = (Function) SupplierFunction.INSTANCE;
    return sf;
  }

  // Enum singleton pattern
  public enum SupplierFunction implements SupplierApplier<Object> {
    INSTANCE;

    @Override
    @Nullable
    public Object apply(Supplier2<Object> input) {
      // A null from the supplier is passed through unchanged.
      return input.get();
    }

    @Override
    public String toString() {
      return "Suppliers.supplierFunction()";
    }
  }

  public static class ConstantSupplier<T> implements Supplier2<T>, Serializable {
    @NonNull public final T instance;
    public static final long serialVersionUID = 0;

    public ConstantSupplier(@NonNull T instance) {
      this.instance = instance;
    }

    @NonNull
    @Override
    public T get() {
      return instance;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      // Equality and hash depend only on the held instance, compared with ObjectUtils.equal.
      if (obj instanceof ConstantSupplier) {
        ConstantSupplier<?> that = (ConstantSupplier<?>) obj;
        return ObjectUtils.equal(this.instance, that.instance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return ObjectUtils.hash(instance);
    }

    @Override
    public String toString() {
      return new StringBuilder(String.valueOf(instance).length() + 22).append("Suppliers.ofInstance(").append(instance).append(")").toString();
    }
  }

  public static class ComposedSupplier<F, T> implements Supplier2<T>, Serializable {
    public final Function<? super F, T> function;
    public final Supplier2<F> supplier;

    public ComposedSupplier(Function<? super F, T> function, Supplier2<F> supplier) {
      // Both parts are checked for null at construction, so get fails only if the function or
      // supplier throws.
      this.function = Checks.checkNotNull(function);
      this.supplier = Checks.checkNotNull(supplier);
    }

    @NonNull
    @Override
    public T get() {
      return function.apply(supplier.get());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (obj instanceof ComposedSupplier) {
        ComposedSupplier<?, ?> that = (ComposedSupplier<?, ?>) obj;
        return function.equals(that.function) && supplier.equals(that.supplier);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return ObjectUtils.hash(function, supplier);
    }

    @Override
    public String toString() {
      return "" + "Suppliers.compose(" + function + ", " + supplier + ")";
    }

    public static final long serialVersionUID = 0;
  }

  @Internal
  public static class MemoizingSupplier<T> implements Supplier2<T> {
    @Nullable
    public volatile Supplier2<T> delegate;
    @Nullable
    public T value;
    public volatile boolean initialized;

    public MemoizingSupplier(Supplier2<T> delegate) {
      this.delegate = Checks.checkNotNull(delegate);
    }

    @NonNull
    @Override
    public T get() {
      // The volatile flag read outside the lock skips locking once a value exists. The second
      // check inside the lock makes racing threads call delegate.get once.
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            Supplier2<T> current = delegate;
            Objects.requireNonNull(current);
            T t = current.get();
            // The value is written before the volatile flag is set, so a thread that sees
            // initialized as true also sees the value.
            value = t;
            initialized = true;
            // Release the delegate once the value is cached
            delegate = null;
            return t;
          }
        }
      }
      return Identity.identity(value);
    }

    @Override
    public String toString() {
      // Before the first get this prints the delegate; afterwards the delegate is null and the
      // cached value is shown instead.
      Object d = delegate;
      if (d == null) {
        d = new StringBuilder(String.valueOf(value).length() + 25).append("<supplier that returned ").append(value).append(">").toString();
      }
      return new StringBuilder(String.valueOf(d).length() + 19).append("Suppliers.memoize(").append(d).append(")").toString();
    }
  }

  @Internal
  public static class SerializableMemoizingSupplier<T> implements Supplier2<T>, Serializable {
    public final Supplier2<T> delegate;
    /**
     * Because the flag and value are transient, a deserialized copy starts uninitialized and calls
     * the kept delegate again on its first get.
     */
    public transient volatile boolean initialized;

    @Nullable
    public transient T value;

    public SerializableMemoizingSupplier(Supplier2<T> delegate) {
      this.delegate = Checks.checkNotNull(delegate);
    }

    @NonNull
    @Override
    public T get() {
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            T t = delegate.get();
            value = t;
            initialized = true;
            return t;
          }
        }
      }
      return Identity.identity(value);
    }

    @Override
    public String toString() {
      Object d = delegate;
      // This variant keeps its delegate, so the flag, not a null delegate, decides whether the
      // cached value is shown.
      if (initialized) {
        d = new StringBuilder(String.valueOf(value).length() + 25).append("<supplier that returned ").append(value).append(">").toString();
      }
      return new StringBuilder(String.valueOf(d).length() + 19).append("Suppliers.memoize(").append(d).append(")").toString();
    }

    public static final long serialVersionUID = 0;
  }

  @Internal
  public static class ExpiringMemoizedSupplier<T> implements Supplier2<T>, Serializable {
    public final Supplier2<T> delegate;
    public final long durationNanos;
    @Nullable
    public transient volatile T value;

    // 0 means not yet initialized
    public transient volatile long expirationNanos;

    public ExpiringMemoizedSupplier(Supplier2<T> delegate, long duration, TimeUnit unit) {
      this.delegate = Checks.checkNotNull(delegate);
      // The duration is converted before the check runs; zero or negative durations then fail
      // checkArgument with the message.
      this.durationNanos = unit.toNanos(duration);
      Checks.checkArgument(duration > 0, "duration (%s %s) must be > 0", duration, unit);
    }

    @NonNull
    @Override
    public T get() {
      long nanos = expirationNanos;
      long now = CommonUtil.nanoTime();
      // Subtracting, instead of comparing directly, keeps the test right across nanoTime
      // wraparound. With durationNanos 5000, a call at 100 caches until 5100; a call at 3000 gives
      // a negative difference and hits the cache; a call at 5100 refreshes.
      if (nanos == 0 || now - nanos >= 0) {
        synchronized (this) {
          // If another thread refreshed while this one waited for the lock, the stored expiration
          // no longer matches, and the fresh value is returned without a new call.
          if (nanos == expirationNanos) {
            T t = delegate.get();
            value = t;
            nanos = now + durationNanos;
            // Zero means not yet computed, so an expiry that lands exactly on 0 is stored as 1.
            expirationNanos = (nanos == 0) ? 1 : nanos;
            return t;
          }
        }
      }
      return Identity.identity(value);
    }

    @Override
    public String toString() {
      long duration = durationNanos;
      // The duration is always shown in nanoseconds, whatever unit was given.
      return new StringBuilder(String.valueOf(delegate).length() + 62).append("Suppliers.memoizeWithExpiration(").append(delegate).append(", ").append(duration).append(", NANOS)").toString();
    }

    public static final long serialVersionUID = 0;
  }

  public static class SynchronizedSupplier<T> implements Supplier2<T>, Serializable {
    public final Supplier2<T> delegate;

    public SynchronizedSupplier(Supplier2<T> delegate) {
      this.delegate = Checks.checkNotNull(delegate);
    }

    @NonNull
    @Override
    public T get() {
      // The lock is the delegate object itself, so all wrappers around one delegate serialize
      // their calls with each other.
      synchronized (delegate) {
        return delegate.get();
      }
    }

    @Override
    public String toString() {
      return new StringBuilder(String.valueOf(delegate).length() + 32).append("Suppliers.synchronizedSupplier(").append(delegate).append(")").toString();
    }

    public static final long serialVersionUID = 0;
  }
}
