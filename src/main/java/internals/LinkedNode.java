package internals;

/**
 * Head of a lock-free linked list of job nodes: kotlinx.coroutines' LockFreeLinkedListHead.
 */
public class LinkedNode extends kotlinx.coroutines.internal.LockFreeLinkedListHead {
}
