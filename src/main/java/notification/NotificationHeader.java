package notification;

/** The header part of a NotificationPayload. */
public final class NotificationHeader {
}
