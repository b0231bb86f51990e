// Stand-in for the broadcast library's audio settings: public flags.
package tv.twitch.broadcast;

public class AudioParams {
    public boolean audioEnabled;
    public boolean enableMicCapture;
    public boolean enablePlaybackCapture;
    public boolean enablePassthroughAudio;
}
