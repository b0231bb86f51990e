// Stand-in for the broadcast library's video settings: public fields.
package tv.twitch.broadcast;

public class VideoParams {
    public int targetFps;
    public int maxKbps;
    public int outputWidth;
    public int outputHeight;
    public PixelFormat pixelFormat;
    public EncodingCpuUsage encodingCpuUsage;
    public boolean disableAdaptiveBitrate;
    public boolean verticalFlip;
}
