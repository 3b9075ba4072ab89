/*
 * Holds a shared uploading flag that reportPending checks before starting a batch and clears
 * afterwards.
 */
package app.event.report;

class UploadState {
    private static volatile boolean uploading = false;
    public static EventReporter helper;

    public static boolean isUploading() {
        return uploading;
    }

    public static void setUploading(boolean uploading) {
        UploadState.uploading = uploading;
    }
}
