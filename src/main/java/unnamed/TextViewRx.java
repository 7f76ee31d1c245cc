/*
 * Static factory of RxJava bindings for a TextView: Action1 sinks that push each emitted value
 * into a view property, and Observables that emit text or editor-action events through dedicated
 * OnSubscribe classes. Every factory checks its arguments when called rather than at subscription,
 * and each sink holds a strong reference to its view for as long as it lives.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.Observable;
import rx.functions.Action1;

/**
 * Rx bindings for TextView.
 */
public final class TextViewRx {
    /**
     * Public but unusable: any instantiation throws, so only the static methods apply.
     */
    public TextViewRx(){throw new AssertionError("No instances.");}

    @CheckResult @NonNull
    public static Action1 <? super Integer> errorResource(@NonNull final TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <Integer>(){
            @Override public void call(Integer resId){
                // The Integer is a string resource id resolved through the view's resources, so an
                // unknown id throws Resources.NotFoundException and a null value fails on
                // unboxing.
                view.setError(view.getContext().getResources().getText(resId));
            }
        };
    }

    @CheckResult @NonNull
    public static Observable <TextViewAfterTextChangeEvent> textChangeEvents(@NonNull TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        // Despite the name, this emits TextViewAfterTextChangeEvent values produced by
        // TextViewTextChangeOnSubscribe.
        return Observable.create(new TextViewTextChangeOnSubscribe(view));
    }

    @CheckResult @NonNull
    public static Observable <TextViewBeforeTextChangeEvent> textChanges(@NonNull TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        // Emits before-change event objects, not text; textValues emits the CharSequence itself.
        return Observable.create(new TextViewBeforeTextChangeOnSubscribe(view));
    }

    @CheckResult @NonNull
    public static Action1 <? super Integer> textColor(final @NonNull TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <Integer>(){
            @Override public void call(Integer textColor){
                // The Integer is a color value rather than a color resource id, and a null value
                // throws on unboxing.
                view.setTextColor(textColor);
            }
        };
    }

    @CheckResult @NonNull
    public static Observable <TextViewEditorActionEvent> editorActionEvents(final @NonNull TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        // Same as editorActionEventsHandled with FuncConstants.ALWAYS_TRUE as the handled
        // predicate.
        return editorActionEventsHandled(view, FuncConstants.ALWAYS_TRUE);
    }

    @CheckResult @NonNull
    public static Observable <Integer> editorActionIds(final @NonNull TextView view) {
        Preconditions4.checkNotNull(view, "view == null");
        return editorActionIdsHandled(view, FuncConstants.ALWAYS_TRUE);
    }

    @CheckResult @NonNull
    public static Observable <TextViewEditorActionEvent> editorActionEventsHandled(final @NonNull TextView view,
            final @NonNull Func1 <? super TextViewEditorActionEvent, Boolean> handled){
        Preconditions4.checkNotNull(view, "view == null");
        Preconditions4.checkNotNull(handled, "handled == null");
        // The handled predicate goes to the OnSubscribe unchanged; both arguments must be non-null
        // before anything is created.
        return Observable.create(new TextViewEditorActionEventsOnSubscribe(view, handled));
    }

    @CheckResult @NonNull
    public static Observable <Integer> editorActionIdsHandled(final @NonNull TextView view,
            final @NonNull Func1 <? super Integer, Boolean> handled){
        Preconditions4.checkNotNull(view, "view == null");
        Preconditions4.checkNotNull(handled, "handled == null");
        // Like editorActionEventsHandled, but emits only the action id and the predicate sees that
        // Integer.
        return Observable.create(new TextViewEditorActionIdsOnSubscribe(view, handled));
    }

    @CheckResult @NonNull
    public static Action1 <? super CharSequence> errorText(@NonNull final TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <CharSequence>(){
            @Override public void call(CharSequence errorText){
                // Emitting null clears any error shown on the view.
                view.setError(errorText);
            }
        };
    }

    @CheckResult @NonNull
    public static Action1 <? super CharSequence> hintText(@NonNull final TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <CharSequence>(){
            @Override public void call(CharSequence hintText){
                view.setHint(hintText);
            }
        };
    }

    @CheckResult @NonNull
    public static Action1 <? super Integer> hintRes(@NonNull final TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <Integer>(){
            @Override public void call(Integer resId){
                // setHint(int) treats the value as a string resource id.
                view.setHint(resId);
            }
        };
    }

    @CheckResult @NonNull
    public static Action1 <? super CharSequence> text(@NonNull final TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <CharSequence>(){
            @Override public void call(CharSequence text){
                // Each emission replaces the whole text of the view.
                view.setText(text);
            }
        };
    }

    @CheckResult @NonNull
    public static Observable <CharSequence> textValues(@NonNull TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        // Emits plain CharSequence values rather than event objects.
        return Observable.create(new TextViewTextValuesOnSubscribe(view));
    }

    @CheckResult @NonNull
    public static Observable <TextChangeEvent> textBeforeAfterEvents(@NonNull TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        // Emits TextChangeEvent objects produced by TextViewTextBeforeAfterOnSubscribe.
        return Observable.create(new TextViewTextBeforeAfterOnSubscribe(view));
    }

    @CheckResult @NonNull
    public static Action1 <? super Integer> textRes(@NonNull final TextView view){
        Preconditions4.checkNotNull(view, "view == null");
        return new Action1 <Integer>(){
            @Override public void call(Integer resId){
                // Unlike textColor, the Integer here is a string resource id passed to
                // setText(int).
                view.setText(resId);
            }
        };
    }
}
