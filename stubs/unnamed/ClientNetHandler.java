package unnamed;

// Stand-in for the client side of a connection, as stored by scheduled world tasks.
public interface ClientNetHandler {
}
