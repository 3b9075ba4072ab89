package com.mm.android.mobilecommon.entity;

/** Server answer to an uploaded file (a custom ring tone): where the file can be downloaded. */
public class UploadSuccessInfo implements java.io.Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements java.io.Serializable {
        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
