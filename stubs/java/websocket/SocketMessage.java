// Stand-in for Tubesock's WebSocketMessage: the text of one message.
package websocket;

public class SocketMessage {
    public final String text;

    public SocketMessage(String text) {
        this.text = text;
    }
}
