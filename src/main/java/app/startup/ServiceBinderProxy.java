/*
 * Client-side Binder proxy that turns each ServiceBinder call into a synchronous transaction on
 * the remote object. Each call obtains request and reply Parcels and writes the interface token
 * and its arguments. It then sends a fixed transaction code (1 refresh, 2 setEnabled, 3 setLevel),
 * rethrows any exception the service wrote into the reply, and recycles both Parcels in a finally
 * block.
 */
package app.startup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceBinderProxy implements ServiceBinder {
    /**
     * Must be set before any call, because every method transacts on it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }


    @Override
    public final void setEnabled(boolean enabled) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                // The token must match the descriptor the receiving stub checks, or the service
                // rejects the call.
                _data.writeInterfaceToken("equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
                // Booleans travel as ints: true is sent as 1 and false as 0.
                _data.writeInt(enabled ? 1 : 0);
                remote.transact(2, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            // setEnabled and setLevel don't declare RemoteException, so rethrow lets a failed
            // transaction propagate without being wrapped.
            throw rethrow(thrown);
        }
    }


    @Override
    public final void setLevel(int level) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken("equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
                _data.writeInt(level);
                remote.transact(3, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public final void refresh() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
            // Flag 0 makes the call block until the service replies, so readException sees the
            // service's result.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
