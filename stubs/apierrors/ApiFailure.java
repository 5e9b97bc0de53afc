// Stand-in for a Google Play services internal class (renamed in the app), which is not served:
// only the members the app's code refers to.
package apierrors;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        this.status = status;
    }

    public static class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
