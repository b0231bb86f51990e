// Stand-in for the server-side world under another name.
package unnamed;

public class ServerWorld extends WorldServer {
    public ServerWorld(NetHandlerPlayClient host, SessionSettings settings, int dimensionId, Difficulty difficulty, WorldType worldType) {
        super(host, settings, dimensionId, difficulty, worldType);
    }
}
