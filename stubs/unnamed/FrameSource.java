// Stand-in for something that counts frames: keeps its frame count.
package unnamed;

public class FrameSource {
    private int frameCount;

    public int getFrameCount() {
        return frameCount;
    }
}
