package keys;

/**
 * The parameters a crypto key is made from (a key format).
 */
public interface StringUtils {
}
