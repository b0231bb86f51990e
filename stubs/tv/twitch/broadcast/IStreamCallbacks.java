// Stand-in for the broadcast library's stream callbacks: told when a start or a stop completes.
package tv.twitch.broadcast;

import tv.twitch.ErrorCode;

public interface IStreamCallbacks {
    void stopCallback(ErrorCode result);

    // The stream tells its callbacks how a start went.
    void startCallback(ErrorCode result);
}
