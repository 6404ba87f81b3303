/*
 * Holds a notification's header, item list, config and name as final fields, each set once by the
 * constructor. The static block wraps the elements of a Buffer built with 4 in an unmodifiable
 * list and then discards the result.
 */
package notification;

import java.util.Collections;
import java.util.List;

import n9.Buffer;

public final class NotificationPayload {
  public static final int defaultFlags = 0;

  static {
    Collections.unmodifiableList((List) new Buffer(4).elements);
  }

  public final NotificationHeader header;
  public final List items;
  public final NotificationConfig config;
  public final String name;

  public NotificationPayload(NotificationHeader header, List items, NotificationConfig config, String name) {
    this.header = header;
    this.items = items;
    this.config = config;
    this.name = name;
  }
}
