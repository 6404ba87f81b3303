// Stand-in for the connection's send job: writes a message's text through the web socket holder.
package connection;

import app.util.TaggedHolder;
import websocket.SocketMessage;

public class SendTask implements Runnable {
    private final TaggedHolder holder;
    private final SocketMessage message;

    /** The int names the job; 1, sending text, is the only one. */
    public SendTask(TaggedHolder holder, int kind, SocketMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        holder.writeStringBytes(message.text);
    }
}
