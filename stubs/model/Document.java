// Stand-in for an SDK's XML document (renamed model.Document in the app; the SDK is not rebuilt),
// as CallbackRouter.writeDocument writes it: an element with a name, text and child elements.
package model;

import java.util.ArrayList;
import java.util.List;

public class Document {
    public final String name;
    public String text = "";
    public final List<Document> children = new ArrayList<>();

    public Document(String name) {
        this.name = name;
    }
}
