// Stand-in for a JSON library's streaming writer (Gson-style output).
package c9;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import r5.JsonSource;

public final class PayloadWriter {
    public final Writer out;
    private final String indent;
    private final boolean lenient;
    private final boolean serializeNulls;
    private final boolean htmlSafe;
    private boolean written;

    /** indent null or empty writes everything on one line. */
    public PayloadWriter(Writer out, String indent, boolean lenient, boolean serializeNulls, boolean htmlSafe) {
        this.out = out;
        this.indent = indent == null ? "" : indent;
        this.lenient = lenient;
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
    }

    /**
     * A second call appends another top-level value, while Gson's JsonWriter throws
     * IllegalStateException for that unless lenient.
     */
    public void write(JsonSource source) throws IOException {
        value(source.value, 0);
        written = true;
    }

    /** Checks that a whole document was written; the writer stays open. */
    public void finish() {
        // Gson's JsonWriter makes this check in close(), which also closes the underlying writer.
        if (!written) {
            throw new IllegalStateException("Incomplete document");
        }
    }

    private void value(Object value, int depth) throws IOException {
        if (value instanceof Map<?, ?> map) {
            out.write('{');
            boolean any = false;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getValue() == null && !serializeNulls) {
                    continue;
                }
                any = separate(any, depth + 1);
                string(String.valueOf(entry.getKey()));
                out.write(indent.isEmpty() ? ":" : ": ");
                value(entry.getValue(), depth + 1);
            }
            close(any, depth, '}');
        } else if (value instanceof List<?> list) {
            out.write('[');
            boolean any = false;
            for (Object item : list) {
                any = separate(any, depth + 1);
                value(item, depth + 1);
            }
            close(any, depth, ']');
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (!lenient && (Double.isNaN(d) || Double.isInfinite(d))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            out.write(value.toString());
        } else if (value == null || value instanceof Number || value instanceof Boolean) {
            out.write(String.valueOf(value));
        } else {
            string(value.toString());
        }
    }

    private boolean separate(boolean any, int depth) throws IOException {
        if (any) {
            out.write(',');
        }
        newline(depth);
        return true;
    }

    private void close(boolean any, int depth, char bracket) throws IOException {
        if (any) {
            newline(depth);
        }
        out.write(bracket);
    }

    private void newline(int depth) throws IOException {
        if (!indent.isEmpty()) {
            out.write('\n');
            out.write(indent.repeat(depth));
        }
    }

    private void string(String text) throws IOException {
        out.write('"');
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"' -> out.write("\\\"");
                case '\\' -> out.write("\\\\");
                case '\n' -> out.write("\\n");
                case '\r' -> out.write("\\r");
                case '\t' -> out.write("\\t");
                case '\b' -> out.write("\\b");
                case '\f' -> out.write("\\f");
                default -> {
                    if (c < 0x20 || c == '\u2028' || c == '\u2029'
                            || (htmlSafe && "<>&='".indexOf(c) >= 0)) {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
                }
            }
        }
        out.write('"');
    }
}
