// Stand-in for the game's stream callbacks of a bandwidth test: keeps the test and the last stop
// result, and moves the test on when a start or stop completes.
package unnamed;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IStreamCallbacks;

public class StreamCallbacksHandler implements IStreamCallbacks {
    private final BandwidthTest test;
    private ErrorCode lastStopResult;

    public StreamCallbacksHandler(BandwidthTest test) {
        this.test = test;
    }

    // A completed stop ends the test's current server, so its next tick moves on
    // to the next one, or, once the test is cancelled, to its Cancelling state.
    public void stopCallback(ErrorCode result) {
        this.lastStopResult = result;
        test.stopped = false;
        test.stopPending = false;
        test.currentServer = null;
        if (test.cancelled) {
            test.setState(BandwidthTestState.Cancelling);
        }
    }

    // A completed start lets frames be sent; a stream that started starts the
    // server's clock and must be stopped later.
    public void startCallback(ErrorCode result) {
        test.starting = false;
        if (!ErrorCode.failed(result)) {
            test.stopPending = true;
            test.startTime = System.currentTimeMillis();
        }
    }
}
