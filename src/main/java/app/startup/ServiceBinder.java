/*
 * Remote interface with three calls: refresh, an enable toggle and a level setter.
 */
package app.startup;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBinder extends IInterface {
    void refresh() throws RemoteException;
    void setEnabled(boolean enabled);
    void setLevel(int level);
}
