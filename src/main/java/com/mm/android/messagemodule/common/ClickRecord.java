package com.mm.android.messagemodule.common;

/**
 * Where the last click that opened a picker came from: the source (0 the push-type header, 1 a
 * row of the push list) and the row position, so onActivityResult knows where the result goes.
 */
public class ClickRecord {
    private int source;
    private int position;

    public ClickRecord(int source, int position) {
        this.source = source;
        this.position = position;
    }

    public void record(int source, int position) {
        this.source = source;
        this.position = position;
    }

    public int getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }
}
