// Stand-in for the broadcast library's stream: keeps the callbacks set on it and the frames submitted;
// there is no network, so start, stop and submit succeed and nothing is sent.
package tv.twitch.broadcast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tv.twitch.ErrorCode;

public class Stream {
    private IStatCallbacks statCallbacks;
    private IStreamCallbacks streamCallbacks;
    private final Random random = new Random();
    public final List<FrameBuffer> submitted = new ArrayList<FrameBuffer>();
    public boolean started;

    public IStatCallbacks getStatCallbacks() {
        return statCallbacks;
    }

    public void setStatCallbacks(IStatCallbacks callbacks) {
        this.statCallbacks = callbacks;
    }

    public IStreamCallbacks getStreamCallbacks() {
        return streamCallbacks;
    }

    public void setStreamCallbacks(IStreamCallbacks callbacks) {
        this.streamCallbacks = callbacks;
    }

    public void getDefaultParams(VideoParams params) {
    }

    public FrameBuffer allocateFrameBuffer(int size) {
        return new FrameBuffer(size);
    }

    public void randomizeFrameBuffer(FrameBuffer buffer) {
        if (buffer.getData() != null) {
            random.nextBytes(buffer.getData());
        }
    }

    public ErrorCode start(VideoParams video, AudioParams audio, IngestServer server, StartFlags flags, boolean async) {
        started = true;
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode stop(boolean async) {
        started = false;
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode submitVideoFrame(FrameBuffer buffer) {
        submitted.add(buffer);
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode pollStats() {
        return ErrorCode.TTV_EC_SUCCESS;
    }
}
