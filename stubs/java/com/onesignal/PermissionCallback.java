// Stand-in for OneSignal's permission request callback (does nothing with the answer).
package com.onesignal;

public final class PermissionCallback {
}
