// Stand-in for the version in the game's server status: a name and a protocol number.
package unnamed;

public class ServerVersion {
}
