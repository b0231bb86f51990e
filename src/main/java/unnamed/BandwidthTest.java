/*
 * Runs a bandwidth test that streams video frames to each ingest server in turn and records an
 * estimated bitrate on each server. start() swaps the stream's stat and stream callbacks for this
 * object's handlers, sets 1280x720 60 fps video with audio off, and allocates three frame buffers.
 * The caller then calls tick() repeatedly: each tick picks the next server and starts it, submits
 * frames until timeout or stop, stops the stream, and refreshes progress. On Cancelled or
 * Finished, cleanup frees the buffers and restores the previous callbacks, and every state change
 * goes to an optional listener.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.EncodingCpuUsage;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.PixelFormat;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.VideoParams;

public class BandwidthTest {
    protected BandwidthTestListener listener = null;
    protected tv.twitch.broadcast.Stream stream = null;
    protected IngestList ingestList = null;
    /**
     * start() only acts in Uninitalized, and setState never returns to it in this class, so an
     * instance runs one test.
     */
    protected BandwidthTestState state = BandwidthTestState.Uninitalized;
    /**
     * Per-server frame budget. submitFrames ends a server once this many ms have elapsed since
     * startTime, and updateProgress divides by it.
     */
    protected long timeoutMs = 8000L;
    protected long pollIntervalMs = 2000L;
    /**
     * Reset to 0 for each server and compared against lastBytesSent, so only growth updates the
     * bitrate.
     */
    protected long bytesSent = 0L;
    protected RTMPState rtmpState = RTMPState.Invalid;
    protected VideoParams videoParams = null;
    protected AudioParams audioParams = null;
    protected long startTime = 0L;
    /**
     * Raw list of FrameBuffer. It is null before start and after cleanup, and cleanup checks for
     * that null before freeing.
     */
    protected List frameBuffers = null;
    protected boolean testing = false;
    /**
     * Saved by start so that cleanup can put back whatever callbacks the stream had before the
     * test.
     */
    protected IStreamCallbacks previousStreamCallbacks = null;
    protected IStatCallbacks previousStatCallbacks = null;
    protected IngestServer currentServer = null;
    protected boolean cancelled = false;
    protected boolean stopRequested = false;
    /**
     * Stays at -1 until start sets 0, and tick advances it once per server.
     */
    protected int serverIndex = -1;
    protected int frameIndex = 0;
    protected long lastBytesSent = 0L;
    protected float overallProgress = 0.0F;
    protected float serverProgress = 0.0F;
    protected boolean stopPending = false;
    protected boolean starting = false;
    protected boolean stopped = false;
    /**
     * Both handlers are given this instance, so they can act on this test's fields.
     */
    protected IStreamCallbacks streamCallbacks = new StreamCallbacksHandler(this);
    protected IStatCallbacks statCallbacks = new StatCallbackHandler2(this);
    private static final String CLASS_ID = "CL_00001816";

    public void setListener(BandwidthTestListener listener) {
        this.listener = listener;
    }

    public IngestServer getCurrentServer() {
        return currentServer;
    }

    public int getServerIndex() {
        return serverIndex;
    }

    public boolean isFinished() {
        // Covers the three terminal states. tick does nothing once any of them is reached.
        return state == BandwidthTestState.Finished || state == BandwidthTestState.Cancelled || state == BandwidthTestState.Failed;
    }

    public float getServerProgress() {
        return serverProgress;
    }

    public BandwidthTest(Stream stream, IngestList ingestList) {
        this.stream = stream;
        this.ingestList = ingestList;
    }

    public void start() {
        if (state == BandwidthTestState.Uninitalized) {
            serverIndex = 0;
            stopRequested = false;
            stopped = false;
            stopPending = false;
            starting = false;
            cancelled = false;
            // Each getter runs before its setter, so the previous handler is captured before it is
            // replaced.
            previousStatCallbacks = stream.getStatCallbacks();
            stream.setStatCallbacks(statCallbacks);
            previousStreamCallbacks = stream.getStreamCallbacks();
            stream.setStreamCallbacks(streamCallbacks);
            videoParams = new VideoParams();
            videoParams.targetFps = 60;
            videoParams.maxKbps = 3500;
            videoParams.outputWidth = 1280;
            videoParams.outputHeight = 720;
            videoParams.pixelFormat = PixelFormat.TTV_PF_BGRA;
            videoParams.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_HIGH;
            videoParams.disableAdaptiveBitrate = true;
            videoParams.verticalFlip = false;
            stream.getDefaultParams(videoParams);
            audioParams = new AudioParams();
            audioParams.audioEnabled = false;
            audioParams.enableMicCapture = false;
            audioParams.enablePlaybackCapture = false;
            audioParams.enablePassthroughAudio = false;
            frameBuffers = Lists.newArrayList();
            int bufferCount = 3;

            for(int i = 0; i < bufferCount; ++i) {
                // Sized as outputWidth * outputHeight * 4, one 4-byte BGRA pixel. At 1280x720 that
                // is 3,686,400 bytes.
                FrameBuffer buffer = this.stream.allocateFrameBuffer(this.videoParams.outputWidth * this.videoParams.outputHeight * 4);
                if (!buffer.getIsValid()) {
                    // cleanup frees the buffers allocated so far and restores the callbacks before
                    // the state becomes Failed.
                    this.cleanup();
                    this.setState(BandwidthTestState.Failed);
                    return;
                }

                this.frameBuffers.add(buffer);
                this.stream.randomizeFrameBuffer(buffer);
            }

            this.setState(BandwidthTestState.Starting);
            this.startTime = System.currentTimeMillis();
        }

    }

    public void tick() {
        // tick does nothing before start, after a terminal state, or while starting or stopped is
        // set, so it waits out a stream start or stop in progress.
        if (!this.isFinished() && this.state != BandwidthTestState.Uninitalized && !this.starting && !this.stopped) {
            // Chooses the case through a lookup table from state ordinal to case number.
            switch (StatusSwitchMaps.statusOrdinals[this.state.ordinal()]) {
                case 1:
                case 2:
                    if (this.currentServer != null) {
                        // A server whose test was stopped early or whose start or frame submission
                        // failed gets its bitrate zeroed, so a partial reading is discarded.
                        if (this.stopRequested || !this.testing) {
                            this.currentServer.bitrateKbps = 0.0F;
                        }

                        this.stopServerTest(this.currentServer);
                    } else {
                        this.startTime = 0L;
                        this.stopRequested = false;
                        this.testing = true;
                        // In Starting the index stays at 0, so the first server is tested. With 3
                        // servers, later ticks go to 1, then 2, then 3, which equals the length
                        // and finishes.
                        if (this.state != BandwidthTestState.Starting) {
                            ++this.serverIndex;
                        }

                        if (this.serverIndex < this.ingestList.getServers().length) {
                            this.currentServer = this.ingestList.getServers()[this.serverIndex];
                            this.beginServerTest(this.currentServer);
                        } else {
                            this.setState(BandwidthTestState.Finished);
                        }
                    }
                    break;
                case 3:
                case 4:
                    this.submitFrames(this.currentServer);
                    break;
                case 5:
                    this.setState(BandwidthTestState.Cancelled);
                    break;
                default:
                    break;
            }

            // Progress is refreshed even on the tick that changes state. cleanup runs as soon as
            // the test ends by cancellation or completion.
            this.updateProgress();
            if (this.state == BandwidthTestState.Cancelled || this.state == BandwidthTestState.Finished) {
                this.cleanup();
            }

        }
    }

    /**
     * cancel only sets a flag and zeroes the current bitrate. submitFrames and tick turn the flag
     * into state changes on later ticks.
     */
    public void cancel() {
        if (!this.isFinished() && !this.cancelled) {
            this.cancelled = true;
            if (this.currentServer != null) {
                this.currentServer.bitrateKbps = 0.0F;
            }

        }
    }

    protected boolean beginServerTest(IngestServer server) {
        this.testing = true;
        this.bytesSent = 0L;
        this.rtmpState = RTMPState.Idle;
        this.currentServer = server;
        // Set before stream.start so that tick pauses until the start completes.
        this.starting = true;
        this.setState(BandwidthTestState.ConnectingToServer);
        // On failure the flags are cleared and the state becomes DoneTestingServer, so the next
        // tick moves on. tick ignores the returned value.
        if (ErrorCode.failed(this.stream.start(this.videoParams, this.audioParams, server, StartFlags.TTV_Start_BandwidthTest, true))) {
            this.starting = false;
            this.testing = false;
            this.setState(BandwidthTestState.DoneTestingServer);
            return false;
        } else {
            // bytesSent was just reset, so this baseline is 0.
            this.lastBytesSent = this.bytesSent;
            server.bitrateKbps = 0.0F;
            this.frameIndex = 0;
            return true;
        }
    }

    /**
     * If the stream is still starting, the stop is only recorded for later. If a stop is pending,
     * the stream is stopped for real. Otherwise the stop callback is invoked directly, as if the
     * stream had already stopped.
     */
    protected void stopServerTest(IngestServer server) {
        if (this.starting) {
            this.stopRequested = true;
        } else if (this.stopPending) {
            this.stopped = true;
            ErrorCode code = this.stream.stop(true);
            if (ErrorCode.failed(code)) {
                // When stop fails, the success callback is sent by hand so the handler still runs
                // its stop logic.
                this.streamCallbacks.stopCallback(ErrorCode.TTV_EC_SUCCESS);
                System.out.println("Stop failed: " + code.toString());
            }

            this.stream.pollStats();
        } else {
            this.streamCallbacks.stopCallback(ErrorCode.TTV_EC_SUCCESS);
        }

    }

    protected long getElapsedTime() {
        return System.currentTimeMillis() - this.startTime;
    }

    /**
     * serverProgress is elapsed / timeoutMs, and overall is (serverIndex + serverProgress) /
     * server count. With 4 servers, index 1 and 4000 of 8000 ms: 0.5, then 1.5 / 4 = 0.375.
     */
    protected void updateProgress() {
        float elapsed = (float)this.getElapsedTime();
        switch (StatusSwitchMaps.statusOrdinals[this.state.ordinal()]) {
            case 1:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
                this.serverProgress = 0.0F;
                break;
            case 2:
                this.serverProgress = 1.0F;
                break;
            default:
                this.serverProgress = elapsed / (float)this.timeoutMs;
        }

        switch (StatusSwitchMaps.statusOrdinals[this.state.ordinal()]) {
            case 7:
            case 8:
            case 9:
                this.overallProgress = 1.0F;
                break;
            default:
                this.overallProgress = (float)this.serverIndex / (float)this.ingestList.getServers().length;
                this.overallProgress += this.serverProgress / (float)this.ingestList.getServers().length;
        }

    }

    /**
     * A stop request, cancellation or timeout ends this server with DoneTestingServer. While the
     * stream is starting or stopped, nothing is sent, but the method returns true.
     */
    protected boolean submitFrames(IngestServer server) {
        if (!this.stopRequested && !this.cancelled && this.getElapsedTime() < this.timeoutMs) {
            if (!this.starting && !this.stopped) {
                FrameBuffer frameBuffer = (FrameBuffer)this.frameBuffers.get(this.frameIndex);
                if (ErrorCode.failed(this.stream.submitVideoFrame(frameBuffer))) {
                    this.testing = false;
                    this.setState(BandwidthTestState.DoneTestingServer);
                    return false;
                } else {
                    // Cycles through the three buffers: 0, 1, 2, 0, and so on.
                    this.frameIndex = (this.frameIndex + 1) % this.frameBuffers.size();
                    this.stream.pollStats();
                    if (this.rtmpState == RTMPState.SendVideo) {
                        this.setState(BandwidthTestState.TestingServer);
                        if (this.getElapsedTime() > 0L && this.bytesSent > this.lastBytesSent) {
                            // bytes * 8 / ms gives bits per ms, which equals kilobits per second.
                            // For example, 2,625,000 bytes in 6000 ms is 21,000,000 / 6000 = 3500
                            // kbps.
                            server.bitrateKbps = (float)(this.bytesSent * 8L) / (float)this.getElapsedTime();
                            this.lastBytesSent = this.bytesSent;
                        }
                    }

                    return true;
                }
            } else {
                return true;
            }
        } else {
            this.setState(BandwidthTestState.DoneTestingServer);
            return true;
        }
    }

    /**
     * Can run twice, because frameBuffers is nulled after freeing. Callbacks are restored only if
     * the stream still holds this object's handlers, so a handler installed since then is left in
     * place.
     */
    protected void cleanup() {
        this.currentServer = null;
        if (this.frameBuffers != null) {
            for(int i = 0; i < this.frameBuffers.size(); ++i) {
                ((FrameBuffer)this.frameBuffers.get(i)).free();
            }

            this.frameBuffers = null;
        }

        if (this.stream.getStatCallbacks() == this.statCallbacks) {
            this.stream.setStatCallbacks(this.previousStatCallbacks);
            this.previousStatCallbacks = null;
        }

        if (this.stream.getStreamCallbacks() == this.streamCallbacks) {
            this.stream.setStreamCallbacks(this.previousStreamCallbacks);
            this.previousStreamCallbacks = null;
        }

    }

    protected void setState(BandwidthTestState state) {
        // The listener hears only real transitions, not repeated sets of the same state.
        if (state != this.state) {
            this.state = state;
            if (this.listener != null) {
                this.listener.onStateChanged(this, state);
            }
        }

    }
}
