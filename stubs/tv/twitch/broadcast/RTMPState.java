// Stand-in for the broadcast library's connection states, looked up by their position.
package tv.twitch.broadcast;

public enum RTMPState {
    Invalid,
    Idle,
    Initialize,
    Handshake,
    Connect,
    CreateStream,
    Publish,
    SendVideo,
    Shutdown,
    Error;

    /** The state at that position, or Invalid when there is none. */
    public static RTMPState lookupValue(int value) {
        RTMPState[] all = values();
        return value >= 0 && value < all.length ? all[value] : Invalid;
    }
}
