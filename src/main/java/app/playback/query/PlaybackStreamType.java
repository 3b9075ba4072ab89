/*
 * Holds a playback stream type number, fixed at construction and read back through its getter.
 */
package app.playback.query;

public class PlaybackStreamType
{
    private int playbackType;
    
    public PlaybackStreamType(int playbackType)
    {
        this.playbackType = playbackType;
    }
    
    public int getPlaybackType()
    {
        return this.playbackType;
    }
}
