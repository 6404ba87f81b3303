package playback;

import java.time.format.DateTimeFormatter;

/**
 * The pattern of the "date" fields the app stores and reads.
 */
public final class DateFormats {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static DateTimeFormatter formatter() {
        return FORMATTER;
    }
}
