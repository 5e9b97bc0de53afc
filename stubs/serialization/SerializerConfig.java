// Stand-in for an SDK's XML writer settings (renamed serialization.SerializerConfig in the app;
// the SDK is not rebuilt): the indent and line end, compact output, and whether text is escaped.
package serialization;

public class SerializerConfig {
    public String indent = "  ";
    public String newline = "\n";
    public boolean compact;
    public boolean escape = true;
}
