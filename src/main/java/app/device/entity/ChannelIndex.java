/*
 * Holds one integer index, fixed at construction and exposed read-only.
 */
package app.device.entity;

public class ChannelIndex {

    private int index;

    public ChannelIndex(int index){
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
