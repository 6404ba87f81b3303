// Stand-in for a JSON library's writer settings.
package c9;

public final class WriterOptions {
    public final String indent;
    public final boolean lenient;
    public final boolean serializeNulls;
    public final boolean htmlSafe;

    public WriterOptions(String indent, boolean lenient, boolean serializeNulls, boolean htmlSafe) {
        this.indent = indent;
        this.lenient = lenient;
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
    }
}
