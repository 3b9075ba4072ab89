package device.netsdk.task;

/**
 * Reports a task outcome: 20000 means success, and any other value is an error code.
 */
public interface ResultCallback {
    /**
     *
     * @param result 20000代表成功
     */
    void onComplete(int result);
}
