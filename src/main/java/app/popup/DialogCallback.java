/*
 * Gets the outcome after PopupDialog.dismiss has closed the dialog: onPositive for yes and
 * onNegative for every other close.
 */
package app.popup;

public interface DialogCallback {
    void onPositive();
    void onNegative();
}
