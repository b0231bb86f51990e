package unnamed;

import java.util.Queue;

// Stand-in for the client side of a connection, as the player list and scheduled world tasks see it: the players' list entries and a queue of things to run.
public interface ClientNetHandler {
    Queue getQueue();
}
