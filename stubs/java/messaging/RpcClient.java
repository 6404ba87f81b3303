// Stand-in for Firebase Messaging's Rpc: sends a request bundle to a Messenger and completes with its reply's data.
package messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import tasks.PendingTask;
import tasks.TaskSource;

public class RpcClient {
    private final Messenger service;

    public RpcClient(Messenger service) {
        this.service = service;
    }

    /**
     * Unlike Firebase Messaging's Rpc, this sets no timeout, so a service that never replies
     * leaves the task pending.
     */
    public PendingTask send(Bundle request) {
        TaskSource source = new TaskSource();
        Message message = Message.obtain();
        message.setData(request);
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            source.setResult(reply.getData());
            return true;
        }));
        try {
            service.send(message);
        } catch (RemoteException e) {
            source.setException(e);
        }
        return source.task;
    }
}
