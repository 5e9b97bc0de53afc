package events;

/**
 * Prefixes of the app's own links and QR codes: mytreat://user/<id>/<idno>, mytreat://event/<uid>
 * and mytreat://tip/<id>.
 */
public enum PrefixType {
    USER("mytreat://user/"),
    EVENT("mytreat://event/"),
    TIP("mytreat://tip/");

    public final String prefix;

    PrefixType(String prefix) {
        this.prefix = prefix;
    }
}
