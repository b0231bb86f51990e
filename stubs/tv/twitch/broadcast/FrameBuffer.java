// Stand-in for the broadcast library's frame buffer: a byte array that can be freed.
package tv.twitch.broadcast;

public class FrameBuffer {
    private byte[] data;

    public FrameBuffer(int size) {
        this.data = new byte[size];
    }

    public boolean getIsValid() {
        return data != null;
    }

    public byte[] getData() {
        return data;
    }

    public void free() {
        data = null;
    }
}
