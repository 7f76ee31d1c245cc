/*
 * Replaces RecyclerView's per-item accessibility delegate with one that first runs the base
 * delegate captured at construction. It then lets the Preference at the host's adapter position
 * add its own node info when the adapter is a PreferenceGroupAdapter. Actions go to the base
 * delegate unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Делегат доступности, который дополняет сведения об элементе списка
 * данными соответствующего {@link Preference}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@Deprecated
public class PreferenceAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final AccessibilityDelegateCompat superDelegate;
    public final AccessibilityDelegateCompat delegate;
    public final RecyclerView recyclerView;

    public PreferenceAccessibilityDelegate(@NonNull RecyclerView recyclerView) {
        super(recyclerView);
        //noinspection deprecation
        superDelegate = super.getItemDelegate();
        delegate = new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                superDelegate.onInitializeAccessibilityNodeInfo(host, info);
                // The position is looked up on every call, so a recycled view maps to its current
                // item. Another adapter type or a null preference leaves the base info as it is.
                int position = recyclerView.getChildAdapterPosition(host);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof PreferenceGroupAdapter) {
                    Preference preference = ((PreferenceGroupAdapter) adapter).getItem(position);
                    if (preference != null) {
                        preference.onInitializeAccessibilityNodeInfo(info);
                    }
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                return superDelegate.performAccessibilityAction(host, action, args);
            }
        };
        // The anonymous delegate uses the constructor parameter, not this field.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public AccessibilityDelegateCompat getItemDelegate() {
        return delegate;
    }
}
