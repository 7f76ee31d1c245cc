package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("UnknownNullness")
public interface TestablePredicate<T> {

  boolean test(T t);

  @SuppressLint("MissingNullability")
  TestablePredicate<T> and(@SuppressLint("MissingNullability") TestablePredicate<? super T> other);

  @SuppressLint("MissingNullability")
  TestablePredicate<T> negate();

  @SuppressLint("MissingNullability")
  TestablePredicate<T> or(@SuppressLint("MissingNullability") TestablePredicate<? super T> other);
}
