// Stand-in for OneSignal's static entry point: the SDK instance, made at first use.
package com.onesignal;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OneSignal {
    public static final Lazy<OneSignalImp> oneSignal = LazyKt.lazy(OneSignalImp::new);
}
