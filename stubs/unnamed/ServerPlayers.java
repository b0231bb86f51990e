// Stand-in for the player counts in the game's server status: maximum and online.
package unnamed;

public class ServerPlayers {
}
