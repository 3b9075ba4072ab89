package com.lorreno.opensdk;

/** Text drawn over converted video (on-screen display): the text, its place in percent of the picture, size and colour. */
public class LCOpenSDK_ConvertOsdInfo {
    public String text = "";
    public int x;
    public int y;
    public int fontSize;
    public int color;
}
