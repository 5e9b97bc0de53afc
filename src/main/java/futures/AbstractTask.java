package futures;

/**
 * A future whose listener and waiter stacks the MediaUtils compare-and-set hooks operate on.
 */
public class AbstractTask {
}
