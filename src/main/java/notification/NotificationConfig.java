package notification;

/** The settings part of a NotificationPayload. */
public final class NotificationConfig {
}
