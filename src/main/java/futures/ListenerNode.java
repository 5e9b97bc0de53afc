package futures;

/**
 * One entry of a future's listener stack.
 */
public class ListenerNode {
}
