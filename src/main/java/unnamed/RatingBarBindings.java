/*
 * Static RxJava helpers for a RatingBar. Two return Action1 consumers that push Boolean or Float
 * values into the view, and two return Observables built from on-subscribe classes. Every helper
 * passes the view to Preconditions4.checkNotNull first.
 */
package unnamed;

import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.widget.RatingBarChangeEvent;
import rx.Observable;
import rx.functions.Action1;

public final class RatingBarBindings
{
  public RatingBarBindings()
  {
    // Holder for static helpers only; constructing it always throws AssertionError.
    throw new AssertionError("No instances.");
  }
  
  @CheckResult
  @NonNull
  public static Action1<? super Boolean> isIndicatorAction(@NonNull RatingBar paramRatingBar)
  {
    Preconditions4.checkNotNull(paramRatingBar, "view == null");
    // The action keeps the view and sets its indicator flag on each call; a null Boolean throws
    // NullPointerException on unboxing.
    return new Action1<Boolean>()
    {
      @Override
      public void call(Boolean paramAnonymousBoolean)
      {
        paramRatingBar.setIsIndicator(paramAnonymousBoolean.booleanValue());
      }
    };
  }
  
  @CheckResult
  @NonNull
  public static Action1<? super Float> ratingAction(@NonNull RatingBar paramRatingBar)
  {
    Preconditions4.checkNotNull(paramRatingBar, "view == null");
    // Each Float is unboxed and applied with setRating, so a null value throws
    // NullPointerException.
    return new Action1<Float>()
    {
      @Override
      public void call(Float paramAnonymousFloat)
      {
        paramRatingBar.setRating(paramAnonymousFloat.floatValue());
      }
    };
  }
  
  @CheckResult
  @NonNull
  public static Observable<RatingBarChangeEvent> ratingBarChangeEvents(@NonNull RatingBar paramRatingBar)
  {
    Preconditions4.checkNotNull(paramRatingBar, "view == null");
    // Observable.create defers to the on-subscribe object, which runs once per subscription.
    return Observable.create(new RatingBarChangeOnSubscribe(paramRatingBar));
  }
  
  @CheckResult
  @NonNull
  public static Observable<Float> ratingChanges(@NonNull RatingBar paramRatingBar)
  {
    Preconditions4.checkNotNull(paramRatingBar, "view == null");
    return Observable.create(new RatingBarValueOnSubscribe(paramRatingBar));
  }
}
