/*
 * Binder interface for an open-ID service. Stub.asInterface turns an IBinder into an IOpenId: it
 * returns the in-process implementation registered under the descriptor when there is one.
 * Otherwise it wraps the binder in Proxy2, whose only behavior here is returning that binder.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {
    public static abstract class Stub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder iBinder) {
            // A null binder yields null, so callers must check the result.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // instanceof is already false for null, so the explicit null test adds no separate
            // case.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenId)) {
                return new Proxy2(iBinder);
            }
            return (IOpenId) queryLocalInterface;
        }

        public static class Proxy2 implements IOpenId {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
