package com.elrivel.counter.receiver;

import android.content.BroadcastReceiver;

/** Receives the click on the step notification; the app registers its subclass in its manifest. */
public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
