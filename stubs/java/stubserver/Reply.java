// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the reply envelope every endpoint answers with.
package stubserver;

/** {@code {"status":0,"message":"","data":...}}; status 0 is success. */
public class Reply {
    public final int status;
    public final String message;
    public final Object data;

    public Reply(int status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(0, "", data);
    }

    /** Failure with the reason in message only (data stays absent: use where data is a list or an object). */
    public static Reply fail(String reason) {
        return new Reply(1, reason, null);
    }

    /** Failure with the reason in message and data too, for calls whose screen toasts data. */
    public static Reply failData(String reason) {
        return new Reply(1, reason, reason);
    }
}
