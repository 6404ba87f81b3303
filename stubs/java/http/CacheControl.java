// Stand-in for OkHttp's CacheControl: the directives of a Cache-Control header.
package http;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CacheControl {
    private static final Pattern DIRECTIVE = Pattern.compile("\\s*([^=,\\s]+)\\s*(?:=\\s*(\"[^\"]*\"|[^,]*))?\\s*(?:,|$)");

    public boolean noStore;
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;

    public static CacheControl parse(Map<String, String> headers) {
        CacheControl result = new CacheControl();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (!header.getKey().equalsIgnoreCase("Cache-Control")) {
                continue;
            }
            Matcher m = DIRECTIVE.matcher(header.getValue());
            while (m.find() && m.end() > m.start()) {
                String name = m.group(1).toLowerCase();
                String value = m.group(2) == null ? null : m.group(2).trim();
                if (name.equals("no-store")) {
                    result.noStore = true;
                } else if (name.equals("max-age")) {
                    result.maxAgeSeconds = seconds(value);
                } else if (name.equals("public")) {
                    result.isPublic = true;
                } else if (name.equals("private")) {
                    result.isPrivate = true;
                }
            }
        }
        return result;
    }

    private static int seconds(String value) {
        try {
            return (int) Math.max(0, Math.min(Integer.MAX_VALUE, Long.parseLong(value)));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
