/*
 * Defines a Binder callback interface whose calls cross processes as numbered transactions,
 * together with both ends of the link. MediaControllerProxy writes the interface token and each
 * argument into a Parcel and sends a one-way transact with a fixed code.
 * MediaControllerStub.onTransact checks the token, reads the arguments back in the same order and
 * calls the matching method. asInterface picks either the local object or a new proxy for a given
 * IBinder. ParcelHelper supplies the null-marker encoding both sides use, so each proxy method's
 * write order must match its case's read order.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface MediaControllerAidl extends IInterface {

    /**
     * This is the receiving end: a Binder whose onTransact unpacks parcels into calls on the
     * abstract methods, which concrete subclasses implement. Codes 3005, 3010, 3012, 3014 and 3015
     * are decoded here instead and handed to t3_2.K1. For those codes the object must be a t3_2,
     * or the cast throws ClassCastException.
     */
    public abstract class MediaControllerStub extends Binder implements MediaControllerAidl {

        /**
         * This is the sending end for a binder in another process; each method mirrors one
         * onTransact case and asks for no reply parcel.
         */
        public static final class MediaControllerProxy implements MediaControllerAidl {

            /**
             * Set by asInterface right after construction and returned by asBinder; a proxy built
             * any other way has a null target.
             */
            public IBinder remote;

            @Override
            public final void onCustomCommand(int i, String str, int i2, Bundle bundle) throws RemoteException {
                // Each call takes a pooled Parcel and returns it in the finally block, so it is
                // recycled even when transact throws RemoteException.
                Parcel parcelObtain = Parcel.obtain();
                try {
                    // The token must equal the descriptor checked by enforceInterface in
                    // onTransact, or the receiver throws SecurityException before reading any
                    // argument.
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    parcelObtain.writeString(str);
                    parcelObtain.writeInt(i2);
                    // ParcelHelper writes an int 1 followed by the bundle, or a lone 0 for null,
                    // which readParcelable decodes on the other side.
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    // Flag 1 is FLAG_ONEWAY and the reply is null, so transact returns without
                    // waiting for the receiver to handle code 4001.
                    this.remote.transact(4001, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onCustomCommandResult(int i, String str, int i2, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    parcelObtain.writeString(str);
                    parcelObtain.writeInt(i2);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    this.remote.transact(4002, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onDisconnected(int i) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    this.remote.transact(3011, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onMediaItemTransition(int i, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    this.remote.transact(3009, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onMetadataChanged(int i, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    this.remote.transact(3003, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onPlayerInfoUpdated(int i, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    this.remote.transact(3001, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onPlaybackInfoChanged(int i, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    this.remote.transact(3008, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onPlayerReleased(int i) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    this.remote.transact(3006, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onPlaylistChanged(int i, List<Bundle> list) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    // A null list is sent as length -1, and a non-null list as its size followed
                    // by each element in ParcelHelper form. Parcel.createTypedArrayList reads this
                    // layout back and returns null for -1. For example, two bundles become 2, 1,
                    // bundle, 1, bundle.
                    if (list == null) {
                        parcelObtain.writeInt(-1);
                    } else {
                        int size = list.size();
                        parcelObtain.writeInt(size);
                        for (int i2 = 0; i2 < size; i2++) {
                            ParcelHelper.writeParcelable(parcelObtain, list.get(i2));
                        }
                    }
                    this.remote.transact(3004, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onSessionInfoChanged(int i, Bundle bundle, Bundle bundle2) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    // The two bundles are read back in this order in case 3013; reordering either
                    // side swaps the arguments.
                    ParcelHelper.writeParcelable(parcelObtain, bundle2);
                    this.remote.transact(3013, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onShuffleChanged(int i, Bundle bundle, boolean z) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    // The boolean travels as int 1 or 0; case 3007 reads it after the bundle and
                    // treats any non-zero value as true.
                    parcelObtain.writeInt(z ? 1 : 0);
                    this.remote.transact(3007, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final void onTimelineChanged(int i, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.media3.session.IMediaController");
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    this.remote.transact(3002, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

        /**
         * Returns null for a null binder, and the local object when the binder lives in this
         * process and implements this interface. Otherwise it returns a new proxy that forwards
         * each call through the binder.
         */
        public static MediaControllerAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // For a binder from another process this returns null, which leads to the proxy path.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("androidx.media3.session.IMediaController");
            if (iInterfaceQueryLocalInterface != null && (iInterfaceQueryLocalInterface instanceof MediaControllerAidl)) {
                return (MediaControllerAidl) iInterfaceQueryLocalInterface;
            }
            MediaControllerProxy mediaControllerProxy = new MediaControllerProxy();
            mediaControllerProxy.remote = iBinder;
            return mediaControllerProxy;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The token check runs only for codes 1 to 16777215, the user call range, so the
            // descriptor query handled next skips it.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.media3.session.IMediaController");
            }
            // Interface transaction: reply with the descriptor.
            if (i == 1598968902) {
                parcel2.writeString("androidx.media3.session.IMediaController");
                return true;
            }
            // Each case reads in the order the matching proxy method wrote, because Java evaluates
            // the nested read calls left to right. Handled codes return true.
            switch (i) {
                case 3001:
                    onPlayerInfoUpdated(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                case 3002:
                    onTimelineChanged(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                case 3003:
                    onMetadataChanged(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                case 3004:
                    onPlaylistChanged(parcel.readInt(), parcel.createTypedArrayList(Bundle.CREATOR));
                    return true;
                // The first int is kept as seq and two bundles follow. Only when both are present
                // and the first parses as f9_2 does K1 receive an s3_2 built from all three.
                case 3005: {
                    int seq = parcel.readInt();
                    Bundle commandBundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    Bundle args = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    t3_2 stub = (t3_2) this;
                    if (commandBundle == null || args == null) {
                        // The call still returns true, so the transaction counts as handled while
                        // nothing reaches K1.
                        e6.n_2.g("MediaControllerStub", "Ignoring custom command with null args.");
                        return true;
                    }
                    f9_2 command;
                    try {
                        // A parse failure surfaces as RuntimeException; it is logged and the call
                        // returns true, so it does not propagate out of onTransact.
                        command = f9_2.a(commandBundle);
                    } catch (RuntimeException e) {
                        e6.n_2.h("MediaControllerStub", "Ignoring malformed Bundle for SessionCommand", e);
                        return true;
                    }
                    stub.K1(new s3_2(seq, command, args));
                    return true;
                }
                case 3006:
                    onPlayerReleased(parcel.readInt());
                    return true;
                case 3007:
                    onShuffleChanged(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR), parcel.readInt() != 0);
                    return true;
                case 3008:
                    onPlaybackInfoChanged(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                case 3009:
                    onMediaItemTransition(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                // The first int is discarded and both bundles are required; unlike 3005, a null
                // bundle returns without a log entry. Each bundle is parsed in its own try so the
                // log names the malformed one, and K1 gets an o3_2 only when both parse.
                case 3010: {
                    parcel.readInt();
                    Bundle sessionCommandsBundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    Bundle commandsBundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    t3_2 stub = (t3_2) this;
                    if (sessionCommandsBundle == null || commandsBundle == null) {
                        return true;
                    }
                    g9_2 sessionCommands;
                    try {
                        sessionCommands = g9_2.b(sessionCommandsBundle);
                    } catch (RuntimeException e) {
                        e6.n_2.h("MediaControllerStub", "Ignoring malformed Bundle for SessionCommands", e);
                        return true;
                    }
                    b6.a0_2.a_2 commands;
                    try {
                        commands = b6.a0_2.a_2.c(commandsBundle);
                    } catch (RuntimeException e) {
                        e6.n_2.h("MediaControllerStub", "Ignoring malformed Bundle for Commands", e);
                        return true;
                    }
                    stub.K1(new o3_2(sessionCommands, commands));
                    return true;
                }
                case 3011:
                    onDisconnected(parcel.readInt());
                    return true;
                // The first int is discarded. A null extras bundle is logged and stops processing;
                // otherwise K1 receives a new androidx.car.app.p_2.
                case 3012: {
                    parcel.readInt();
                    Bundle extras = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    t3_2 stub = (t3_2) this;
                    if (extras == null) {
                        e6.n_2.g("MediaControllerStub", "Ignoring null Bundle for extras");
                        return true;
                    }
                    stub.K1(new androidx.car.app.p_2());
                    return true;
                }
                case 3013:
                    onSessionInfoChanged(parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                // The PendingIntent uses the same null-marker helper with PendingIntent.CREATOR. A
                // null intent is logged and skipped; otherwise K1 gets a new r3_2.
                case 3014: {
                    parcel.readInt();
                    PendingIntent intent = (PendingIntent) ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR);
                    t3_2 stub = (t3_2) this;
                    if (intent == null) {
                        e6.n_2.g("MediaControllerStub", "Ignoring null session activity intent");
                        return true;
                    }
                    stub.K1(new r3_2());
                    return true;
                }
                // The bundle goes to h9_2.a as read. A RuntimeException from parsing is logged and
                // ends the call; otherwise seq and the parsed error reach K1 as a j3_2.
                case 3015: {
                    int seq = parcel.readInt();
                    Bundle errorBundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    t3_2 stub = (t3_2) this;
                    h9_2 error;
                    try {
                        error = h9_2.a(errorBundle);
                    } catch (RuntimeException e) {
                        e6.n_2.h("MediaControllerStub", "Ignoring malformed Bundle for SessionError", e);
                        return true;
                    }
                    stub.K1(new j3_2(seq, error));
                    return true;
                }
                case 4001:
                    // The string is read between the two ints, as onCustomCommand wrote it.
                    onCustomCommand(parcel.readInt(), parcel.readString(), parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                case 4002:
                    onCustomCommandResult(parcel.readInt(), parcel.readString(), parcel.readInt(), (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles the codes Binder itself
                    // defines and returns false for the rest.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    public static final class ParcelHelper {
        /**
         * Reads the marker written by writeParcelable: a non-zero value means an object follows
         * and is built with the creator, and zero yields null without reading further. It must be
         * called exactly where writeParcelable wrote, or later reads are misaligned.
         */
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Each non-null value costs one int more than its own data; null costs a single int.
         */
        public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
        }
    }

    /**
     * The proxy sends each of these twelve methods under a code that onTransact must match;
     * changing a code on one side only breaks dispatch.
     */
    void onCustomCommand(int i, String str, int i2, Bundle bundle) throws RemoteException;

    void onCustomCommandResult(int i, String str, int i2, Bundle bundle) throws RemoteException;

    void onDisconnected(int i) throws RemoteException;

    void onMediaItemTransition(int i, Bundle bundle) throws RemoteException;

    void onMetadataChanged(int i, Bundle bundle) throws RemoteException;

    void onPlaybackInfoChanged(int i, Bundle bundle) throws RemoteException;

    void onPlayerInfoUpdated(int i, Bundle bundle) throws RemoteException;

    void onPlayerReleased(int i) throws RemoteException;

    void onPlaylistChanged(int i, List<Bundle> list) throws RemoteException;

    void onSessionInfoChanged(int i, Bundle bundle, Bundle bundle2) throws RemoteException;

    void onShuffleChanged(int i, Bundle bundle, boolean z) throws RemoteException;

    void onTimelineChanged(int i, Bundle bundle) throws RemoteException;
}
