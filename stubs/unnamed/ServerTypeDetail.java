// Stand-in for a crash report line about the kind of server: local when the world's server entry has no address.
package unnamed;

import java.util.concurrent.Callable;

public class ServerTypeDetail implements Callable {
    private final WorldServer world;

    public ServerTypeDetail(WorldServer world) {
        this.world = world;
    }

    @Override
    public String call() {
        String address = world.serverData.serverIP;
        return address == null || address.isEmpty() ? "local" : "remote " + address;
    }
}
