/*
 * Defines a binder interface that exposes a fragment's state and a few actions across processes.
 * Stub is the receiving side: asInterface hands back a local implementation when the binder lives
 * in this process and a RemoteFragmentProxy otherwise. dispatchTransaction unpacks each incoming
 * call by its code and runs the matching abstract method. Getter codes write a no-exception marker
 * and then the result into the reply, while setter and action codes read their arguments, run the
 * method and then write the marker. Activities, views, resources and other fragments cross as
 * binders wrapped in ObjectWrapper or RemoteFragment rather than as copied data.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RemoteFragment extends IInterface {

    /**
     * The constructor passes BinderBase the same descriptor string that asInterface queries, and
     * the local lookup matches on that string, so the two literals have to stay identical.
     */
    public static abstract class Stub extends BinderBase implements RemoteFragment {
        public Stub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        @NonNull
        public static RemoteFragment asInterface(@NonNull IBinder binder) {
            // A null binder gives null, so callers that may pass null must check the result.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object in this process registered under the descriptor;
            // calls then go straight to it with no parceling, and only a cross-process binder gets
            // wrapped in a proxy.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (iInterface instanceof RemoteFragment) {
                return (RemoteFragment) iInterface;
            }
            return new RemoteFragmentProxy(binder);
        }

        /**
         * Codes 2 through 27 each map to one method; parcel carries the arguments and parcel2
         * receives the reply. Code 1 and any unlisted code fall to default and return false
         * without touching either parcel.
         */
        @Override // unnamed.BinderBase
        public final boolean dispatchTransaction(int code, @NonNull Parcel parcel, @NonNull Parcel parcel2, int flags) throws RemoteException {
            RemoteFragment targetFragmentWrapper;
            switch (code) {
                case 2:
                    ObjectWrapper activityWrapper = getActivityWrapper();
                    // In every getter case the method runs before writeNoException, so if it
                    // throws, no success marker is written; the reply is marker first, then value,
                    // and a reader must take them in that order.
                    parcel2.writeNoException();
                    // The activity wrapper is sent as a binder rather than copied.
                    ParcelHelper.writeStrongInterface(parcel2, activityWrapper);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    parcel2.writeNoException();
                    // The Bundle may be null per the getter's annotation; it is written through
                    // ParcelHelper.writeParcelable.
                    ParcelHelper.writeParcelable(parcel2, arguments);
                    return true;
                case 4:
                    int targetRequestCode = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                case 5:
                    RemoteFragment parentFragmentWrapper = getParentFragmentWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, parentFragmentWrapper);
                    return true;
                case 6:
                    ObjectWrapper resourcesWrapper = getResourcesWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, resourcesWrapper);
                    return true;
                case 7:
                    boolean isAdded = isAdded();
                    parcel2.writeNoException();
                    // Booleans travel as ints: true is written as 1 and false as 0, the same
                    // encoding for every is-query up to code 19.
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 8:
                    String tag = getTag();
                    parcel2.writeNoException();
                    // The tag may be null; Parcel.writeString sends it as is.
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    targetFragmentWrapper = getTargetFragmentWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, targetFragmentWrapper);
                    return true;
                case 10:
                    int id = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                case 11:
                    boolean isHidden = isHidden();
                    parcel2.writeNoException();
                    parcel2.writeInt(isHidden ? 1 : 0);
                    return true;
                case 12:
                    ObjectWrapper viewWrapper = getViewWrapper();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, viewWrapper);
                    return true;
                case 13:
                    boolean isInLayout = isInLayout();
                    parcel2.writeNoException();
                    parcel2.writeInt(isInLayout ? 1 : 0);
                    return true;
                case 14:
                    boolean isDetached = isDetached();
                    parcel2.writeNoException();
                    parcel2.writeInt(isDetached ? 1 : 0);
                    return true;
                case 15:
                    boolean isResumed = isResumed();
                    parcel2.writeNoException();
                    parcel2.writeInt(isResumed ? 1 : 0);
                    return true;
                case 16:
                    boolean isRemoving = isRemoving();
                    parcel2.writeNoException();
                    parcel2.writeInt(isRemoving ? 1 : 0);
                    return true;
                case 17:
                    boolean isStateSaved = isStateSaved();
                    parcel2.writeNoException();
                    parcel2.writeInt(isStateSaved ? 1 : 0);
                    return true;
                case 18:
                    boolean isRetainInstance = isRetainInstance();
                    parcel2.writeNoException();
                    parcel2.writeInt(isRetainInstance ? 1 : 0);
                    return true;
                case 19:
                    boolean isMenuVisible = isMenuVisible();
                    parcel2.writeNoException();
                    parcel2.writeInt(isMenuVisible ? 1 : 0);
                    return true;
                case 20:
                    ObjectWrapper view = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Each argument-taking case reads every argument, then calls
                    // enforceNoDataAvail, then invokes the method, and writes the no-exception
                    // reply only after the method returns; the same order repeats through code 27.
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setViewWrapper(view);
                    parcel2.writeNoException();
                    return true;
                case 21:
                    boolean hasMenu = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setHasOptionsMenu(hasMenu);
                    parcel2.writeNoException();
                    return true;
                case 22:
                    boolean retain = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setRetainInstance(retain);
                    parcel2.writeNoException();
                    return true;
                case 23:
                    boolean menuVisible = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setMenuVisible(menuVisible);
                    parcel2.writeNoException();
                    return true;
                case 24:
                    boolean isVisibleToUser = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setUserVisibleHint(isVisibleToUser);
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The Intent is rebuilt with Intent.CREATOR through
                    // ParcelHelper.readParcelable, and the result is cast to Intent.
                    Intent intent = (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                case 26:
                    Intent intent2 = (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR);
                    // The request code follows the Intent in the data parcel, so the sender must
                    // write them in that order: Intent first, then the int.
                    int readInt = parcel.readInt();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    startActivityForResult(intent2, readInt);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    ObjectWrapper contextMenuView = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    registerForContextMenu(contextMenuView);
                    parcel2.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Each method below is reached through a single transaction code in Stub.dispatchTransaction,
     * for example getActivityWrapper through 2 and startActivity through 25; those returning
     * ObjectWrapper or RemoteFragment hand back binder-backed objects.
     */
    @NonNull
    ObjectWrapper getActivityWrapper() throws RemoteException;

    @Nullable
    Bundle getArguments() throws RemoteException;

    /**
     * Code 10; the int is written to the reply unchanged.
     */
    int getId() throws RemoteException;

    /**
     * Code 5; a null parent is allowed by the annotation and is written with writeStrongInterface
     * like the non-null wrappers.
     */
    @Nullable
    RemoteFragment getParentFragmentWrapper() throws RemoteException;

    @NonNull
    ObjectWrapper getResourcesWrapper() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    @Nullable
    RemoteFragment getTargetFragmentWrapper() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    @NonNull
    ObjectWrapper getViewWrapper() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isMenuVisible() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isRetainInstance() throws RemoteException;

    boolean isStateSaved() throws RemoteException;

    /**
     * Reached by code 27; the view arrives as a binder wrapped by ObjectWrapper.Stub.
     */
    void registerForContextMenu(@NonNull ObjectWrapper view) throws RemoteException;

    /**
     * Code 21; the flag is the only argument.
     */
    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    void setMenuVisible(boolean menuVisible) throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

    /**
     * Code 20; the view arrives as a binder converted by ObjectWrapper.Stub.asInterface.
     */
    void setViewWrapper(@NonNull ObjectWrapper view) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    void startActivityForResult(@NonNull Intent intent, int requestCode) throws RemoteException;
}
