/*
 * Holds the settings of one conversion job: its converter, source URL, save path and mode.
 * ConvertManager fills these in when a job is added and reads them back when it starts the job.
 */
package app.convert;

import com.lorreno.opensdk.LCOpenSDK_Convert;

public class ConvertItem {
    private LCOpenSDK_Convert convert;
    /**
     * Passed as the third argument to startConvert. ConvertManager.addConvert always sets it to 1.
     */
    private int mode;
    private String savePath;
    private String sourceUrl;

    public int getMode() {
        return mode;
    }

    public String getSavePath() {
        return savePath;
    }

    public LCOpenSDK_Convert getConvert() {
        return convert;
    }

    public void setConvert(LCOpenSDK_Convert convert) {
        this.convert = convert;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }


}
