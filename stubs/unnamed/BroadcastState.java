// Stand-in for the states of a broadcast session, the ones a switch over them names, in the order
// that switch lists them.
package unnamed;

public enum BroadcastState {
    Authenticated,
    LoggedIn,
    ReceivedIngestServers,
    Starting,
    Stopping,
    FindingIngestServer,
    Authenticating,
    Initialized,
    Uninitialized,
    IngestTesting,
    Paused,
    Broadcasting
}
