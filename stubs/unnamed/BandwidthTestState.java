// Stand-in for the game's bandwidth test states.
package unnamed;

public enum BandwidthTestState {
    Uninitalized,
    Starting,
    ConnectingToServer,
    TestingServer,
    DoneTestingServer,
    Finished,
    Cancelling,
    Cancelled,
    Failed;
}
