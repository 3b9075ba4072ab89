/*
 * Holds process-wide switches and limits for event reporting, which the logger and reporter read
 * as static fields.
 */
package app.event.report;

public class EventConfig {

    public static volatile boolean enabled = true;
    public static volatile boolean debugMode = false;
    public static volatile boolean loggingEnabled = false;
    public static volatile long lastUploadTime = 0;
    /**
     * reportPending uploads a group only when the query returns exactly this many beans.
     */
    public static int batchSize = 15;
    public static long sendIntervalMs = 1L;
    public static int threadCount = 1;
    /**
     * 24 × 1000 × 60 × 60 = 86,400,000, which still fits in an int.
     */
    public static int retentionMs = 24 * 1000 * 60 * 60;// 24h
}
