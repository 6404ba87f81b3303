package notification;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import bd.SizedCache;

import be.Lock;

import c7.ContextProvider;

import cd.ContextSupplier;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Batch;
import com.google.firebase.database.core.DispatchHolder;
import com.google.firebase.database.core.Dispatcher;
import com.google.firebase.database.core.Result;
import com.google.firebase.database.core.utilities.NodeVisitor;
import com.google.firebase.database.core.view.Entry;
import com.google.firebase.database.core.view.Key;
import com.landatro.app.MainActivity;
import com.landatro.app.R;

import java.io.BufferedWriter;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import playback.DateFormats;

import org.json.JSONArray;
import org.json.JSONException;

import app.ui.MainNavClickListener;
import app.ui.OpenUrlClickListener;
import app.util.AppUtils;

import r5.JsonSource;

import c9.PayloadWriter;
import c9.WriterOptions;

import ee.Scheduler;

import u5.Completable;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * Holds a payload whose meaning depends on {@link #kind}. Among other uses it reads the
 * parameters of an incoming notification from its data bundle.
 */
public final class NotificationParams implements Completable, SuccessListener, FailureListener, CancelListener, ContextProvider, NodeVisitor, ValueEventListener {
  private static final String NOTIFICATION_KEY_PREFIX = "gcm.n.";
  private static final String NOTIFICATION_OLD_KEY_PREFIX = "gcm.notification.";

  /**
   * Check if the message comes from a notification.
   */
  public static boolean hasNotificationFlag(Bundle data) {
    // Only the exact value "1" counts. The replace yields the old prefix, so both "gcm.n.e" and
    // "gcm.notification.e" are checked.
    return "1".equals(data.getString(NOTIFICATION_KEY_PREFIX + "e"))
        || "1".equals(
        data.getString(NOTIFICATION_KEY_PREFIX.replace("gcm.n.", "gcm.notification.") + "e"));
  }

  /**
   * Removes the notification key prefix, if present.
   */
  public static String stripPrefix(String key) {
    // Only the new prefix is stripped; "gcm.notification.x" comes back unchanged.
    return key.startsWith(NOTIFICATION_KEY_PREFIX)
        ? key.substring(NOTIFICATION_KEY_PREFIX.length())
        : key;
  }

  /**
   * Selects the role of this object. Each method casts payload to the one type its role needs, so
   * a call on the wrong kind throws ClassCastException. Kinds set here: 3 latch, 6 side sheet, 7
   * separator, 12 data bundle, 16 sized cache, 18 scheduler.
   */
  public int kind;
  public final Object payload;

  public NotificationParams() {
    this.kind = 3;
    this.payload = new CountDownLatch(1);
  }

  public NotificationParams(int kind, int extra) {
    this.kind = kind;
    // Every kind except 18 gets a main-looper Handler; kind 18 gets a scheduler in minutes.
    this.payload = kind != 18 ? new Handler(Looper.getMainLooper()) : new Scheduler(TimeUnit.MINUTES);
  }

  /**
   * Appends the items of the collection to the builder, separated by the string payload.
   */
  public void appendJoined(StringBuilder builder, AbstractCollection parts) {
    // With payload ", ", [a, b, c] gives "a, b, c". No separator follows the last item, an empty
    // collection appends nothing, and a null element throws NullPointerException.
    Iterator iterator = parts.iterator();
    try {
      if (iterator.hasNext()) {
        Object part = iterator.next();
        Objects.requireNonNull(part);
        CharSequence text = part instanceof CharSequence ? (CharSequence) part : part.toString();
        while (true) {
          ((Appendable) builder).append(text);
          if (!iterator.hasNext()) {
            return;
          }
          ((Appendable) builder).append((CharSequence) (String) this.payload);
          Object next = iterator.next();
          Objects.requireNonNull(next);
          text = next instanceof CharSequence ? (CharSequence) next : next.toString();
        }
      }
    } catch (IOException e) {
      // StringBuilder appends do not throw IOException, so this branch is treated as impossible.
      throw new AssertionError(e);
    }
  }

  @Override
  public void onCancelled(DatabaseError message) {
  }

  public int getAvailableHeight() {
    int height = this.getHeight();
    SideSheetBehavior behavior = (SideSheetBehavior) this.payload;
    return Math.max(0, height - behavior.insetTop - behavior.insetBottom);
  }

  @Override
  public Object get() {
    String packageName = ((ContextSupplier) this.payload).get().getPackageName();
    if (packageName == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } else {
      return packageName;
    }
  }

  @Override
  public void onDataChange(DataSnapshot remoteMessage) {
    // Expects "date", "link" and "version" keys; a missing or malformed date skips the prompt.
    if (!remoteMessage.node.isEmpty() && remoteMessage.node.size() > 0) {
      String getDateString = (String) remoteMessage.child("date").getValue(String.class);
      String getUrl = (String) remoteMessage.child("link").getValue(String.class);
      String getVersion = (String) remoteMessage.child("version").getValue(String.class);

      // The prompt appears only when today is strictly after the given date and the version
      // differs. String.valueOf turns a null version into the text "null".
      LocalDate dateEntered = LocalDate.now(); // Set the date entered
      LocalDate dateExpected;
      try {
        // String.valueOf turns a missing date into "null", which fails to parse like any other
        // format.
        dateExpected = LocalDate.parse(String.valueOf(getDateString), DateFormats.formatter());
      } catch (DateTimeParseException e) {
        return;
      }
      // Compare the dateEntered with dateExpected
      if (dateEntered.isAfter(dateExpected)) {
        if (!String.valueOf(getVersion).equals(((MainActivity) this.payload).appVersion)) {
          MainActivity activity = ((MainActivity) this.payload);

          final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
          LayoutInflater inflater = activity.getLayoutInflater();
          View mView = inflater.inflate(R.layout.outdate, null);
          dialogBuilder.setView(mView);

          final TextView restorePurchase = mView.findViewById(R.id.later_install);
          final AppCompatButton buyNow = mView.findViewById(R.id.install_update);
          final TextView new_version = mView.findViewById(R.id.app_version);
          new_version.setText(getVersion);
          final AlertDialog alertDialog = dialogBuilder.create();
          // Back and outside taps cannot dismiss it, so the user must pick one of the two buttons.
          alertDialog.setCancelable(false);
          alertDialog.setCanceledOnTouchOutside(false);
          alertDialog.show();
          restorePurchase.setOnClickListener(new MainNavClickListener(activity, 5));
          buyNow.setOnClickListener(new OpenUrlClickListener(activity, getUrl));
        }
      }
    }
  }

  @Override
  public void complete() {
    ((CountDownLatch) this.payload).countDown();
  }

  /**
   * Gets a boolean value from the notification.
   *
   * <p>Can be one of the form:
   *
   * <ul>
   *   <li>A string that reads "1" or "true" for {@code true}
   *   <li>All other string values are treated as {@code false}
   * </ul>
   *
   * @param key Key of the value in the notification's optional data Bundle, with or without
   *     gcm.n. prefix
   * @return the boolean value if available, otherwise false
   */
  public boolean getBoolean(String key) {
    String value = getValue(key);
    // "1", or "true" in any case, gives true; a missing key or other text gives false.
    return "1".equals(value) || Boolean.parseBoolean(value);
  }

  public void writeTo(JsonSource source, BufferedWriter writer) throws IOException {
    WriterOptions options = (WriterOptions) this.payload;
    PayloadWriter payloadWriter;
    (payloadWriter = new PayloadWriter(writer, options.indent, options.lenient, options.serializeNulls, options.htmlSafe)).write(source);
    payloadWriter.finish();
    // Flushed so the output reaches the writer before returning; the writer stays open.
    payloadWriter.out.flush();
  }

  @Override
  public Object visitNode(Batch batch, Object value, Object extra) {
    Result result = (Result) value;
    Void unused = (Void) extra;
    // With a nonempty batch and a final result only the first entry is dispatched, otherwise every
    // entry. Each key is converted before its removal, then the converted key is dispatched.
    if (!batch.isEmpty() && result.isFinal()) {
      Entry first = result.first();
      Key key = first.key;
      Dispatcher dispatcher = ((DispatchHolder) this.payload).dispatcher;
      Key converted = DispatchHolder.toKey(key);
      ((DispatchHolder) this.payload).remove(key);
      dispatcher.dispatch(converted);
    } else {
      Iterator entries = result.entries().iterator();
      while (entries.hasNext()) {
        Entry entry = (Entry) entries.next();
        Key key = entry.key;
        Dispatcher dispatcher = ((DispatchHolder) this.payload).dispatcher;
        Key converted = DispatchHolder.toKey(key);
        ((DispatchHolder) this.payload).remove(key);
        dispatcher.dispatch(converted);
      }
    }
    return null;
  }

  @Override
  public void onSuccess(Object result) {
    switch (this.kind) {
      case 3:
        ((CountDownLatch) this.payload).countDown();
        break;
      default:
        // Every kind other than 3 needs an Activity payload.
        Void ignored = (Void) result;
        AppUtils.setPref((Activity) this.payload, "status", "unpaid");
    }
  }

  @Override
  public void onFailure(Exception exception) {
    ((CountDownLatch) this.payload).countDown();
  }

  /**
   * Returns a copy of the data bundle that keeps only the {@code google.c.a.} keys and
   * {@code from}.
   */
  public Bundle getFilteredData() {
    // Works on a copy, so the stored bundle stays intact and keys can be removed while the
    // original key set is iterated.
    Bundle data = new Bundle((Bundle) this.payload);
    for (String value : ((Bundle) this.payload).keySet()) {
      if (!value.startsWith("google.c.a.") && !value.equals("from")) {
        data.remove(value);
      }
    }
    return data;
  }

  public void awaitLock() {
    // The empty block only waits until a thread holding this lock releases it.
    synchronized ((Lock) this.payload) {
    }
  }

  public int getHeight() {
    return ((SideSheetBehavior) this.payload).parentHeight;
  }

  /**
   * Gets an int value from the notification.
   *
   * @param key Key of the value in the notification's optional data Bundle, with or without
   *     gcm.n. prefix
   * @return the Integer value if it can be parsed, otherwise null
   */
  public Integer getInteger(String key) {
    String value = getValue(key);
    // Null or empty gives null silently; only unparsable text is logged, with its raw value.
    if (!TextUtils.isEmpty(value)) {
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException e) {
        Log.w("NotificationParams", "Couldn't parse value of "
            + stripPrefix(key)
            + "(" + value + ") into an int");
      }
    }
    return null;
  }

  /**
   * Gets a JSONArray value from the notification.
   *
   * @param key Key of the value in the notification's optional data Bundle, with or without
   *     gcm.n. prefix
   * @return the JSONArray value if it can be parsed, otherwise null
   */
  public JSONArray getJsonArray(String key) {
    String value = getValue(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        return new JSONArray(value);
      } catch (JSONException e) {
        Log.w(
            "NotificationParams",
            "Malformed JSON for key "
                + stripPrefix(key)
                + ": "
                + value
                + ", falling back to default");
      }
    }
    return null;
  }

  /**
   * Gets the {@code gcm.n.event_time} value from the notification as a Long.
   *
   * @return the Long value if it can be parsed, otherwise null
   */
  public Long getEventTime() {
    String value;
    // Same rules as getInteger, parsed as a long.
    if (!TextUtils.isEmpty((value = this.getValue("gcm.n.event_time")))) {
      try {
        return Long.parseLong(value);
      } catch (NumberFormatException e) {
        Log.w("NotificationParams", "Couldn't parse value of "
            + stripPrefix("gcm.n.event_time")
            + "(" + value + ") into a long");
      }
    }
    return null;
  }

  /**
   * Gets the value for the key, or else the string resource named by its {@code _loc_key}
   * entry, formatted with its {@code _loc_args} entry if present.
   *
   * @param resources The Resources to look up resources on
   * @param packageName The name of the package to look up resources on
   * @param key Key of the value in the notification's optional data Bundle, with or without
   *     gcm.n. prefix
   */
  public String getLocalizedString(Resources resources, String packageName, String key) {
    // A literal value wins over the localized one. For key "gcm.n.title" the resource name comes
    // from "gcm.n.title_loc_key" and arguments from "gcm.n.title_loc_args".
    String value = getValue(key);
    if (!TextUtils.isEmpty(value)) {
      return value;
    }

    String locKey = getLocKey(key);
    if (TextUtils.isEmpty(locKey)) {
      return null;
    }

    int resId = resources.getIdentifier(locKey, "string", packageName);
    // getIdentifier returns 0 when no such string resource exists.
    if (resId == 0) {
      Log.w("NotificationParams", stripPrefix(key + "_loc_key")
          + " resource not found: " + key
          + " Default value will be used.");
      return null;
    }

    Object[] locArgs = getLocArgs(key);
    if (locArgs == null) {
      return resources.getString(resId);
    }

    try {
      return resources.getString(resId, locArgs);
    } catch (MissingFormatArgumentException e) {
      Log.w("NotificationParams", "Missing format argument for "
          + stripPrefix(key) + ": " + Arrays.toString(locArgs)
          + " Default value will be used.", e);
    }
    return null;
  }

  /**
   * Retrieves a value from {@link #payload}, handling key deprecation. If the
   * "gcm.n." prefixed key is not found, then the "gcm.notification." prefixed key is searched
   * for instead.
   */
  public String getValue(String key) {
    Bundle data = (Bundle) this.payload;
    // Falls back only when the exact key is absent and has the new prefix: "gcm.n.title" then
    // tries "gcm.notification.title". If neither exists, the result is null.
    if (!data.containsKey(key) && key.startsWith(NOTIFICATION_KEY_PREFIX)) {
      String oldKey =
          !key.startsWith(NOTIFICATION_KEY_PREFIX)
              ? key
              : key.replace(NOTIFICATION_KEY_PREFIX, NOTIFICATION_OLD_KEY_PREFIX);
      if (((Bundle) this.payload).containsKey(oldKey)) {
        key = oldKey;
      }
    }
    return data.getString(key);
  }

  public long[] getVibrateTimings() {
    JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
    if (timings == null) {
      return null;
    } else {
      try {
        // At least two entries are required: [0, 200] passes, [200] is rejected. Non-numeric
        // entries become 0 through optLong.
        if (timings.length() <= 1) {
          throw new JSONException("vibrateTimings have invalid length");
        } else {
          int length = timings.length();
          long[] result = new long[length];

          for (int i = 0; i < length; ++i) {
            result[i] = timings.optLong(i);
          }

          return result;
        }
      } catch (NumberFormatException | JSONException e) {
        Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: "
                        + timings
                        + ". Skipping setting vibrateTimings.");
        return null;
      }
    }
  }

  public String getLocKey(String key) {
    return this.getValue(key + "_loc_key");
  }

  /**
   * Reads the three light settings from {@code gcm.n.light_settings}; the first one is parsed
   * as a color.
   *
   * @return the three values, or null if they are missing or invalid
   */
  public int[] getLightSettings() {
    JSONArray settings = this.getJsonArray("gcm.n.light_settings");
    if (settings == null) {
      return null;
    } else {
      int[] result = new int[3];
      String message;
      try {
        // Exactly three entries are required. A color parseColor cannot read throws
        // IllegalArgumentException, caught below; non-numeric second and third entries become 0.
        if (settings.length() != 3) {
          throw new JSONException("lightSettings don't have all three fields");
        }

        String colorString = settings.optString(0);
        int color = Color.parseColor(colorString);
        if (color == -16777216) {
          throw new IllegalArgumentException("Transparent color is invalid");
        }

        result[0] = color;
        result[1] = settings.optInt(1);
        result[2] = settings.optInt(2);
      } catch (JSONException e) {
        message = "LightSettings is invalid: " + settings + ". Skipping setting LightSettings";
        Log.w("NotificationParams", message);
        return null;
      } catch (IllegalArgumentException e) {
        message = e.getMessage();
        message = "LightSettings is invalid: " + settings + ". " + message + ". Skipping setting LightSettings";
        Log.w("NotificationParams", message);
        return null;
      }

      return result;
    }
  }

  public Object[] getLocArgs(String key) {
    JSONArray args = this.getJsonArray(key + "_loc_args");
    if (args == null) {
      return null;
    }
    // Each argument is turned into a string, whatever its JSON type.
    int length = args.length();
    String[] result = new String[length];
    for (int i = 0; i < length; ++i) {
      result[i] = args.optString(i);
    }
    return result;
  }

  public NotificationParams(Context context) {
    // Sizes the cache to one seventh of the memory class in bytes, using the large class when that
    // flag bit is set. A class of 256 gives 256 * 1048576 / 7 = 38347922. This goes to the int
    // constructor, kind 16.
    this((int) (((context.getApplicationInfo().flags & 1048576) != 0
            ? ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLargeMemoryClass()
            : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()) * 1048576L / 7L));
  }

  public NotificationParams(Bundle data) {
    this.kind = 12;
    if (data == null) {
      throw new NullPointerException("data");
    }
    // Keeps a copy, so later changes to the caller's bundle are not seen.
    payload = new Bundle(data);
  }

  public NotificationParams(TimeUnit unit) {
    this.kind = 18;
    this.payload = new Scheduler(unit);
  }

  public NotificationParams(String separator)  {
    this.kind = 7;
    // Throws NullPointerException right away on a null separator.
    separator.getClass();
    this.payload = separator;
  }

  public NotificationParams(MaterialButtonToggleGroup group) {
    this(4, group);
  }

  public NotificationParams(SideSheetBehavior behavior) {
    this.kind = 6;
    this.payload = behavior;
  }

  public NotificationParams(int maxSize) {
    this.kind = 16;
    this.payload = new SizedCache(maxSize);
  }

  public NotificationParams(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
}
