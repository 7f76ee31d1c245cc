/*
 * Immutable event that pairs a TextView with an editor action id and a KeyEvent. create and the
 * constructor build it, and equals, hashCode and toString each use all three fields.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import com.jakewharton.rxbinding.view.ViewEvent;

public final class TextViewEditorActionEvent extends ViewEvent<TextView> {
    public final int actionId;
    public final KeyEvent keyEvent;

    @CheckResult
    @NonNull
    public static TextViewEditorActionEvent create(@NonNull TextView view, int actionId, @NonNull KeyEvent keyEvent) {
        return new TextViewEditorActionEvent(view, actionId, keyEvent);
    }

    public TextViewEditorActionEvent(@NonNull TextView view, int actionId, @NonNull KeyEvent keyEvent) {
        super(view);
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    public int getActionId() {
        return this.actionId;
    }

    @NonNull
    public KeyEvent getKeyEvent() {
        return this.keyEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextViewEditorActionEvent)) {
            return false;
        }
        TextViewEditorActionEvent other = (TextViewEditorActionEvent) o;
        // The views must be the same object, while key events are compared with equals; keyEvent
        // has to stay non-null because both equals and hashCode dereference it.
        if (other.view() != view() || other.actionId != this.actionId || !other.keyEvent.equals(this.keyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 629 is 17*37. For view hash 5, id 6 and key hash 7: (629+5)*37=23458, plus 6 gives
        // 23464, times 37 gives 868168, plus 7 gives 868175. Int overflow wraps around.
        return ((((629 + view().hashCode()) * 37) + this.actionId) * 37) + this.keyEvent.hashCode();
    }

    @Override
    public String toString() {
        return "TextViewEditorActionEvent{view=" + view() + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + '}';
    }
}
