// Stand-in for the broadcast library's stream callbacks; only the stop callback is called.
package tv.twitch.broadcast;

import tv.twitch.ErrorCode;

public interface IStreamCallbacks {
    void stopCallback(ErrorCode result);
}
