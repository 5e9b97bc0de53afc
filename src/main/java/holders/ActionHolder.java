package holders;

/**
 * The action a list's rows lead to when tapped (kind 2: open the chat with that user). Rows do
 * nothing while their adapter has none.
 */
public final class ActionHolder {
    public final int kind;

    public ActionHolder(int kind) {
        this.kind = kind;
    }
}
