package app.dispatch;

/** The context a task callback is built with; the callbacks do not read it. */
public final class Context2 {
}
