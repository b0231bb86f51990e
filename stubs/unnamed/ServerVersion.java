// Stand-in for the version in the game's server status: a name and a protocol number.
package unnamed;

public class ServerVersion {
    private final String name;
    private final int protocol;

    public ServerVersion(String name, int protocol) {
        this.name = name;
        this.protocol = protocol;
    }
}
