package unnamed;

// Stand-in for the server, as seen from player tracking.
public class ServerPlayerHandle {
}
