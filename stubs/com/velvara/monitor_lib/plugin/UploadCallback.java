// Stand-in for the vendor's app-monitoring SDK (package com.velvara.monitor_lib), which no package registry serves.
package com.velvara.monitor_lib.plugin;

public interface UploadCallback {
    /** Progress as JSON: {"response": fraction sent, "key": what is uploaded}. */
    void onProgress(String progress);

    /** The server's answer, or an error text. */
    void onResult(String result);
}
