// Stand-in for the game's listener told when a bandwidth test changes state.
package unnamed;

public interface BandwidthTestListener {
    void onStateChanged(BandwidthTest test, BandwidthTestState state);
}
