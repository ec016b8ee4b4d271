package com.elrivel.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The step counter service's interface, in the form of an AIDL interface (the service runs in the app's process). */
public interface StepService extends IInterface {
    int queryStepCount() throws RemoteException;

    String getStepInfo() throws RemoteException;

    abstract class Stub extends Binder implements StepService {
        private static final String DESCRIPTOR = "com.elrivel.sdk.StepService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static StepService asInterface(IBinder binder) {
            return binder == null ? null : (StepService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
