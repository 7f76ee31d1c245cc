/*
 * Builds derived LiveData objects. Each public method creates a MediatorLiveData, attaches the
 * source to it through a FunctionObserver, and returns the mediator. The static forward and switch
 * helpers are the observer bodies; each pushes a value into the mediator through OooOOo. The
 * distinct and switch variants keep state between deliveries in a Holders object captured by the
 * lambda, or in the anonymous observer's field, so each returned LiveData owns its own state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.annotation.CheckResult;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.DeprecationLevel;

public final class LiveDataTransformsKt {
   /**
    * Legacy overload taking an ArchFunction. Unlike the Function1 map, the result is always
    * created without an initial value.
    */
   @CheckResult
   @CallSuper
   @JvmName(
           name = "map"
   )
   @KotlinDeprecated(
           message = "Use kotlin functions, instead of outdated arch core Functions",
           level = DeprecationLevel.HIDDEN
   )
   public static final LiveData map(LiveData $this$map, ArchFunction mapFunction) {
      Intrinsics.checkNotNullParameter($this$map, "<this>");
      Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
      final MediatorLiveData result = new MediatorLiveData();
      Function1 forwarder = it -> forwardMapped(result, mapFunction, it);
      result.addSource($this$map, new FunctionObserver(forwarder));
      return (LiveData)result;
   }

   /**
    * Emits only values that differ from the last one the result holds, compared with
    * Intrinsics.areEqual.
    */
   @CheckResult
   @CallSuper
   @JvmName(
           name = "distinctUntilChanged"
   )
   @NotNull
   public static final <X> LiveData<X> distinctUntilChanged(@NotNull LiveData<X> $this$distinctUntilChanged) {
      Intrinsics.checkNotNullParameter($this$distinctUntilChanged, "<this>");
      final Holders.BooleanHolder isFirstRun = new Holders.BooleanHolder();
      isFirstRun.value = true;
      MediatorLiveData created;
      // When OooOO0() is true, the result is seeded with the source's OooO0o() and the first-run
      // flag is cleared. A later delivery equal to that seed is then dropped instead of
      // re-emitted.
      if ($this$distinctUntilChanged.OooOO0()) {
         isFirstRun.value = false;
         created = new MediatorLiveData($this$distinctUntilChanged.OooO0o());
      } else {
         created = new MediatorLiveData();
      }

      final MediatorLiveData result = created;
      Function1 forwarder = it -> forwardIfDistinct(result, isFirstRun, it);
      Observer2 observer = new FunctionObserver(forwarder);
      result.addSource($this$distinctUntilChanged, observer);
      return (LiveData)result;
   }

   /**
    * Forwards when the first-run flag is set, when the last value is null and the new one is not,
    * or when the last value is non-null and differs. Example: last "a", new "a", flag false gives
    * no emit; last "a", new "b" emits "b". With the flag false, null followed by null is dropped.
    */
   public static final Unit forwardIfDistinct(MediatorLiveData result, Holders.BooleanHolder isFirstRun, Object it) {
      Object lastValue = result.OooO0o();
      if (isFirstRun.value
            || lastValue == null && it != null
            || lastValue != null && !Intrinsics.areEqual(lastValue, it)) {
         isFirstRun.value = false;
         result.OooOOo(it);
      }

      return Unit.INSTANCE;
   }

   /**
    * Function1 map. When OooOO0() is true, transform runs once here on the source's OooO0o() to
    * seed the result, then runs again on every delivered value.
    */
   @CheckResult
   @CallSuper
   @JvmName(
           name = "map"
   )
   @NotNull
   public static final <X, Y> LiveData<Y> map(@NotNull LiveData<X> $this$map, @NotNull Function1<X, Y> transform) {
      Intrinsics.checkNotNullParameter($this$map, "<this>");
      Intrinsics.checkNotNullParameter(transform, "transform");
      final MediatorLiveData result = (MediatorLiveData)(($this$map.OooOO0()) ? new MediatorLiveData(transform.invoke($this$map.OooO0o())) : new MediatorLiveData());
      Function1 forwarder = it -> forwardTransformed(result, transform, it);
      Observer2 observer = new FunctionObserver(forwarder);
      result.addSource($this$map, observer);
      return (LiveData)result;
   }

   /**
    * Runs transform on each delivered value and pushes the result unchanged, including null
    * results.
    */
   public static final Unit forwardTransformed(MediatorLiveData result, Function1 transform, Object it) {
      result.OooOOo(transform.invoke(it));
      return Unit.INSTANCE;
   }

   /**
    * Same as forwardTransformed, but it calls ArchFunction.apply for the legacy map.
    */
   public static final Unit forwardMapped(MediatorLiveData result, ArchFunction mapFunction, Object it) {
      result.OooOOo(mapFunction.apply(it));
      return Unit.INSTANCE;
   }

   /**
    * Follows whichever inner LiveData transform returns for the latest outer value. currentSource
    * holds that inner source across deliveries.
    */
   @CheckResult
   @CallSuper
   @JvmName(
           name = "switchMap"
   )
   @NotNull
   public static final <X, Y> LiveData<Y> switchMap(@NotNull LiveData<X> $this$switchMap, @NotNull Function1<X, LiveData<Y>> transform) {
      Intrinsics.checkNotNullParameter($this$switchMap, "<this>");
      Intrinsics.checkNotNullParameter(transform, "transform");
      final Holders.ObjectHolder currentSource = new Holders.ObjectHolder();
      MediatorLiveData created;
      if ($this$switchMap.OooOO0()) {
         // This inner source only seeds the initial value and is not stored in currentSource. The
         // first delivery therefore calls transform again and attaches whatever it returns.
         LiveData tempSource = (LiveData)transform.invoke($this$switchMap.OooO0o());
         if (tempSource != null && tempSource.OooOO0()) {
            created = new MediatorLiveData(tempSource.OooO0o());
         } else {
            created = new MediatorLiveData();
         }
      } else {
         created = new MediatorLiveData();
      }

      final MediatorLiveData result = created;
      Function1 forwarder = it -> switchSource(transform, currentSource, result, it);
      result.addSource($this$switchMap, new FunctionObserver(forwarder));
      return (LiveData)result;
   }

   /**
    * Compares by reference. If transform returns the same LiveData instance, nothing is re-added,
    * which prevents registering one source twice. Otherwise the old inner source is removed before
    * the new one is added, so the result follows at most one inner source. A null return detaches
    * the old source and leaves the result without an inner feed.
    */
   public static final Unit switchSource(Function1 $transform, Holders.ObjectHolder $currentSource, MediatorLiveData $result, Object it) {
      LiveData newSource = (LiveData)$transform.invoke(it);
      if ($currentSource.value != newSource) {
         if ($currentSource.value != null) {
            Intrinsics.checkNotNull($currentSource.value);
            $result.removeSource((LiveData)$currentSource.value);
         }

         $currentSource.value = newSource;
         if (newSource != null) {
            Intrinsics.checkNotNull(newSource);
            Function1 forwarder = value -> forwardValue($result, value);
            $result.addSource(newSource, new FunctionObserver(forwarder));
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Legacy switchMap taking an ArchFunction. The current inner source lives in the anonymous
    * observer's own field rather than a holder, the result starts with no initial value, and the
    * swap logic matches switchSource.
    */
   @CheckResult
   @CallSuper
   @JvmName(
           name = "switchMap"
   )
   @KotlinDeprecated(
           message = "Use kotlin functions, instead of outdated arch core Functions",
           level = DeprecationLevel.HIDDEN
   )
   public static final LiveData switchMapApply(LiveData $this$switchMapApply, ArchFunction switchMapFunction) {
      Intrinsics.checkNotNullParameter($this$switchMapApply, "<this>");
      Intrinsics.checkNotNullParameter(switchMapFunction, "switchMapFunction");
      final MediatorLiveData result = new MediatorLiveData();
      LiveData source = $this$switchMapApply;
      Observer2 observer = new Observer2<Object>() {
         public LiveData<Object> current;

         public static final Unit forwardToResult(MediatorLiveData mediator, Object value) {
            mediator.OooOOo(value);
            return Unit.INSTANCE;
         }

         @Override
         public void onChanged(Object value) {
            LiveData newSource = (LiveData)switchMapFunction.apply(value);
            if (this.current != newSource) {
               if (this.current != null) {
                  Intrinsics.checkNotNull(this.current);
                  result.removeSource(this.current);
               }

               this.current = newSource;
               if (this.current != null) {
                  Intrinsics.checkNotNull(this.current);
                  Function1 forwarder = it -> forwardToResult(result, it);
                  result.addSource(this.current, new FunctionObserver(forwarder));
               }
            }

         }

         public final LiveData<Object> getCurrent() {
            return this.current;
         }

         public final void setCurrent(LiveData<Object> source) {
            this.current = source;
         }
      };
      result.addSource(source, observer);
      return(LiveData)result;
   }

   /**
    * Copies each inner-source value into the result unchanged; switchSource installs it as the
    * inner observer.
    */
   public static final Unit forwardValue(MediatorLiveData result, Object value) {
      result.OooOOo(value);
      return Unit.INSTANCE;
   }
}
