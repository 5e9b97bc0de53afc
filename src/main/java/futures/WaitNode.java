package futures;

/**
 * One entry of a future's stack of waiting threads.
 */
public class WaitNode {
}
