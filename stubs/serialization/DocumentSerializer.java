// Stand-in for an SDK's XML writer (renamed serialization.DocumentSerializer in the app; the SDK is
// not rebuilt): writes a model.Document as XML elements to output; compact output has no indent
// or line ends.
package serialization;

import java.io.IOException;
import java.io.Writer;

import model.Document;

public class DocumentSerializer {
    public final Writer output;
    public final String indent;
    public final String newline;
    public final boolean compact;
    public final boolean escape;

    public DocumentSerializer(Writer output, String indent, String newline, boolean compact, boolean escape) {
        this.output = output;
        this.indent = indent;
        this.newline = newline;
        this.compact = compact;
        this.escape = escape;
    }

    public void write(Document document) throws IOException {
        write(document, 0);
    }

    private void write(Document element, int depth) throws IOException {
        StringBuilder padding = new StringBuilder();
        for (int i = 0; !compact && i < depth; i++) {
            padding.append(indent);
        }
        String pad = padding.toString();
        String end = compact ? "" : newline;
        output.write(pad + "<" + element.name + ">");
        if (element.children.isEmpty()) {
            output.write(escape ? escape(element.text) : element.text);
        } else {
            output.write(end);
            for (Document child : element.children) {
                write(child, depth + 1);
            }
            output.write(pad);
        }
        output.write("</" + element.name + ">" + end);
    }

    public void finish() throws IOException {
        output.flush();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
