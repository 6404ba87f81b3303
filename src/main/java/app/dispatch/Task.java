package app.dispatch;

/** A task handed to the task callbacks. */
public class Task {
}
