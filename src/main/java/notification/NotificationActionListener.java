/*
 * Callback that receives an action name and its value string.
 */
package notification;

public interface NotificationActionListener {
   void onAction(String action, String value);
}
