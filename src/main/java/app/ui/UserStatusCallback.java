package app.ui;

import app.util.AppUtils;

import callbacks.ValueCallback;

import http.CacheControl;
import http.Request;
import http.Response;

import tasks.SuccessListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.landatro.app.AuthenticationActivity;

/**
 * On success, starts listening to the signed-in user's status node under "keytwo_users".
 */
public final class UserStatusCallback implements SuccessListener {

    public final Object payload;
    public final Object context;

    public UserStatusCallback(Request request, Response response) {
        this.payload = request;
        this.context = response;
    }
    @Override
    public void onSuccess(Object o) {

        // Look up the status of the signed-in user
        String path_child = "keytwo_users";
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference(path_child);
        // Only the constructor taking the activity sets one; a listener made from a request and
        // response has no user to look up.
        if (!(context instanceof AuthenticationActivity)) {
            return;
        }
        AuthenticationActivity object = (AuthenticationActivity) context;

        String user_id = object.userId;

        // Without a user id no listener is attached, and a message is shown instead.
        if (user_id != null) {
            mDatabase
                    .child(user_id)
                    .child("status")
                    .addListenerForSingleValueEvent(new ValueCallback(this));
        } else {
            AppUtils.toast(object.getApplicationContext(),"User not authenticated.");
        }
    }

    /**
     * Checks the status code first, then a no-store directive on the response, then one on the
     * request.
     */
    public static boolean isCacheable(Request request, Response response) {

        // Only these response codes may be cached.
        switch (response.code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:  // Permanent Redirect
            case 404:  // Not Found
            case 405:  // Method Not Allowed
            case 410:  // Gone
            case 414:  // URI Too Long
            case 501:  // Not Implemented
                break;
            // These codes can only be cached if they have explicit headers allowing for it
            case 302:
            case 307:  // Temporary Redirect
                if (response.header("Expires") != null
                        || response.cacheControl().maxAgeSeconds != -1
                        || response.cacheControl().isPublic
                        || response.cacheControl().isPrivate) {
                    break;
                }
            default:
                return false;
        }

        // A 'no-store' directive on request or response prevents the response from being cached.
        if (response.cacheControl().noStore) {
            return false;
        }
        // Parses the request's Cache-Control headers once and stores the result on the request, so
        // later checks reuse it.
        CacheControl requestCacheControl = request.cacheControl;
        if (requestCacheControl == null) {
            requestCacheControl = CacheControl.parse(request.headers);
            request.cacheControl = requestCacheControl;
        }
        return !requestCacheControl.noStore;
    }

    public UserStatusCallback(AuthenticationActivity context, String payload) {
        this.context = context;
        this.payload = payload;
    }
}
