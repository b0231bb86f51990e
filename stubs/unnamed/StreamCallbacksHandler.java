// Stand-in for the game's stream callbacks of a bandwidth test: keeps the test and the last stop result.
package unnamed;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IStreamCallbacks;

public class StreamCallbacksHandler implements IStreamCallbacks {
    private final BandwidthTest test;
    private ErrorCode lastStopResult;

    public StreamCallbacksHandler(BandwidthTest test) {
        this.test = test;
    }

    public void stopCallback(ErrorCode result) {
        this.lastStopResult = result;
    }
}
