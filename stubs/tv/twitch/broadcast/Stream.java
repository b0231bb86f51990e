// Stand-in for the broadcast library's stream: keeps the callbacks set on it and the frames submitted;
// there is no network, so start, stop and submit succeed at once, and the bytes of the submitted
// frames count as sent.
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

    // Start and stop tell the stream callbacks their result, as the library does
    // when they complete; here they complete at once.
    public ErrorCode start(VideoParams video, AudioParams audio, IngestServer server, StartFlags flags, boolean async) {
        started = true;
        bytesSent = 0L;
        if (streamCallbacks != null) {
            streamCallbacks.startCallback(ErrorCode.TTV_EC_SUCCESS);
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode stop(boolean async) {
        started = false;
        if (streamCallbacks != null) {
            streamCallbacks.stopCallback(ErrorCode.TTV_EC_SUCCESS);
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    /** Bytes of the frames submitted since the last start. */
    private long bytesSent;

    public ErrorCode submitVideoFrame(FrameBuffer buffer) {
        submitted.add(buffer);
        if (buffer.getData() != null) {
            bytesSent += buffer.getData().length;
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    // Reports the connection state (sending video while started) and the bytes
    // submitted to the stat callbacks.
    public ErrorCode pollStats() {
        if (statCallbacks != null) {
            statCallbacks.statCallback(StatType.TTV_ST_RTMPSTATE, (started ? RTMPState.SendVideo : RTMPState.Idle).ordinal());
            statCallbacks.statCallback(StatType.TTV_ST_RTMPDATASENT, bytesSent);
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }
}
