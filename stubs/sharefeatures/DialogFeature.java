// Stand-in for the Facebook share SDK's dialog feature list (the SDK is not available here).
package sharefeatures;

public enum DialogFeature {
    MESSAGE_DIALOG
}
