/*
 * Holds a title together with its list of entries. The static block builds an unmodifiable empty
 * list and then discards it.
 */
package notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationContent {
  public static final int none = 0;
  public final String title;
  public final List entries;

  public NotificationContent(List entries, String title) {
    this.title = title;
    this.entries = entries;
  }

  static {
    Collections.unmodifiableList(new ArrayList());
  }
}
