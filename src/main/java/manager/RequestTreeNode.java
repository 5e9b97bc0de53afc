package manager;

/**
 * A node of Glide's request-manager tree (the app's form of RequestManagerTreeNode, without the
 * descendant lookup, which nothing here calls).
 */
public interface RequestTreeNode {
}
