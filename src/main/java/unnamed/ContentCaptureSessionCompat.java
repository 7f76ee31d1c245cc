/*
 * Wraps a content-capture session together with its host view and forwards calls only when the
 * running API level supports them, otherwise returning null or doing nothing. The Api29Impl,
 * Api34Impl and Api23Impl holders each keep the framework calls of one API level. Appear and
 * disappear events use the framework call directly where it exists. On API 29 to 33 they are
 * bracketed by two extra structures of the host view whose extras carry APPEARING_KEY and then
 * APPEARED_KEY. Ids for virtual children are derived from the host view's autofill id.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Wraps a {@link ContentCaptureSession} together with its host view and calls it only on API
 * levels that support it.
 *
 * @see ContentCaptureSession
 */
public class ContentCaptureSessionCompat {
    /**
     * Extras keys, each set to true on the opening or the closing marker structure that brackets
     * appear or disappear events below API 34.
     */
    public static final String APPEARING_KEY = "TREAT_AS_VIEW_TREE_APPEARING";
    public static final String APPEARED_KEY = "TREAT_AS_VIEW_TREE_APPEARED";
    /**
     * Typed as Object so the field declaration does not name ContentCaptureSession; it is cast
     * back only inside API 29 checks or in methods that require API 29.
     */
    public final Object session;
    public final View view;

    @RequiresApi(Build.VERSION_CODES.Q)
    public ContentCaptureSessionCompat(@NonNull ContentCaptureSession session,
                                        @NonNull View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * Wraps a {@link ContentCaptureSession}.
     *
     * @param session {@link ContentCaptureSession} to be wrapped
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @NonNull
    public static ContentCaptureSessionCompat toContentCaptureSessionCompat(
            @NonNull ContentCaptureSession session, @NonNull View view) {
        return new ContentCaptureSessionCompat(session, view);
    }

    /**
     * @param virtualId child id for which the id will be created
     */
    @Nullable
    public AutofillId getAutofillId(long virtualId) {
        // The host view's autofill id must be non-null, or requireNonNull throws
        // NullPointerException; the virtual id is then combined with it through the session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Api29Impl.newAutofillId((ContentCaptureSession) session,
                    Objects.requireNonNull(ViewCompat.getAutofillId(view)).toAutofillId(),
                    virtualId);
        }
        return null;
    }

    /**
     * @param parentId parent id for which the virtual structure will be created
     * @param virtualId virtual id for which the virtual structure will be created
     */
    @Nullable
    public ViewStructureWrapper newVirtualViewStructure(@NonNull AutofillId parentId, long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ViewStructureWrapper.wrap(Api29Impl.newVirtualViewStructure(
                    (ContentCaptureSession) session, parentId, virtualId));
        }
        return null;
    }

    /**
     * @param id the autofill ID of the virtual view.
     * @param text new text of the virtual view.
     */
    public void notifyViewTextChanged(@NonNull AutofillId id, @Nullable CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Impl.notifyViewTextChanged((ContentCaptureSession) session, id, text);
        }
    }

    /**
     * @param autofillIds The structures of the views that appeared.
     */
    public void notifyViewsAppeared(@NonNull List<ViewStructure> autofillIds) {
        // For example, two child structures on API 33 produce four notifyViewAppeared calls: the
        // opening marker, both children in list order, then the closing marker. On API 34 they go
        // out in one batch call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api34Impl.notifyViewsAppeared((ContentCaptureSession) session, autofillIds);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without the batch call, the events are framed by marker structures of the host view.
            ViewStructure structure =
                    Api29Impl.newViewStructure((ContentCaptureSession) session, view);
            // The marker is a structure for the host view itself, told apart from a real
            // appearance only by this extras flag.
            Api23Impl.getExtras(structure).putBoolean(APPEARING_KEY, true);
            Api29Impl.notifyViewAppeared((ContentCaptureSession) session, structure);
            for (int i = 0; i < autofillIds.size(); i++) {
                Api29Impl.notifyViewAppeared((ContentCaptureSession) session, autofillIds.get(i));
            }
            // A new structure is built here, so the APPEARED_KEY flag lands on a different object
            // from the opening marker.
            structure = Api29Impl.newViewStructure((ContentCaptureSession) session, view);
            Api23Impl.getExtras(structure).putBoolean(APPEARED_KEY, true);
            Api29Impl.notifyViewAppeared((ContentCaptureSession) session, structure);
        }
    }

    /**
     * @return original {@link ContentCaptureSession}.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @NonNull
    public ContentCaptureSession getSession() {
        return ((ContentCaptureSession) session);
    }

    /**
     * Reports removal of virtual children of the host view by id, and does nothing below API 29;
     * the host view's autofill id must be non-null, or requireNonNull throws.
     */
    public void notifyViewsDisappeared(@NonNull long[] ids) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api29Impl.notifyViewsDisappeared((ContentCaptureSession) session,
                    Objects.requireNonNull(ViewCompat.getAutofillId(view)).toAutofillId(),
                    ids);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The disappearance is framed by marker structures of the host view.
            ViewStructure structure =
                    Api29Impl.newViewStructure((ContentCaptureSession) session, view);
            // The opening marker uses the same APPEARING_KEY flag as in notifyViewsAppeared, and
            // the removal is reported between it and the APPEARED_KEY marker.
            Api23Impl.getExtras(structure).putBoolean(APPEARING_KEY, true);
            Api29Impl.notifyViewAppeared((ContentCaptureSession) session, structure);
            Api29Impl.notifyViewsDisappeared((ContentCaptureSession) session,
                    Objects.requireNonNull(ViewCompat.getAutofillId(view)).toAutofillId(),
                    ids);
            structure = Api29Impl.newViewStructure((ContentCaptureSession) session, view);
            Api23Impl.getExtras(structure).putBoolean(APPEARED_KEY, true);
            Api29Impl.notifyViewAppeared((ContentCaptureSession) session, structure);

        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static class Api29Impl {
        @DoNotInline
        public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
            return session.newViewStructure(view);
        }

        @DoNotInline
        public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId autofillId,
                                           long[] ids) {
            session.notifyViewsDisappeared(autofillId, ids);
        }

        @DoNotInline
        public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
            session.notifyViewAppeared(structure);
        }

        @DoNotInline
        public static AutofillId newAutofillId(ContentCaptureSession session,
                                        AutofillId hostId, long virtualId) {
            return session.newAutofillId(hostId, virtualId);
        }

        @DoNotInline
        public static ViewStructure newVirtualViewStructure(ContentCaptureSession session,
                                                     AutofillId parentId,
                                                     long virtualId) {
            return session.newVirtualViewStructure(parentId, virtualId);
        }

        @DoNotInline
        public static void notifyViewTextChanged(ContentCaptureSession session,
                                          AutofillId id, CharSequence text) {
            session.notifyViewTextChanged(id, text);
        }
    }

    /**
     * Holds the batch appear call, which is reached only when SDK_INT is at least UPSIDE_DOWN_CAKE
     * (34).
     */
    @RequiresApi(34)
    public static class Api34Impl {
        @DoNotInline
        public static void notifyViewsAppeared(ContentCaptureSession session,
                                        List<ViewStructure> viewStructures) {
            session.notifyViewsAppeared(viewStructures);
        }
    }

    /**
     * Gives access to ViewStructure.getExtras; it is called only inside the API 29 branches.
     */
    @RequiresApi(23)
    public static class Api23Impl {
        @DoNotInline
        public static Bundle getExtras(ViewStructure structure) {
            return structure.getExtras();
        }
    }
}
