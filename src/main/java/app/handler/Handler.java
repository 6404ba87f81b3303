package app.handler;

/** The handler a HandlerTaskCallback is built with; the callback does not read it. */
public final class Handler {
}
