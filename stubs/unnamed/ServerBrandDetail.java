// Stand-in for a crash report line about the server brand: the one the world's local player was told.
package unnamed;

import java.util.concurrent.Callable;

public class ServerBrandDetail implements Callable {
    private final WorldServer world;

    public ServerBrandDetail(WorldServer world) {
        this.world = world;
    }

    @Override
    public String call() {
        ClientPlayerEntity player = world.serverData.player;
        return player == null ? null : player.getServerBrand();
    }
}
