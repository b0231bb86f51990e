package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/**
 * Starts the program as Main does, with the local player at (0.5, 70, 0.5). The mod keeps one
 * registry and one event bus per JVM, so each test class holds one test (each class gets its own
 * JVM, see the pom).
 */
public abstract class ModuleTestBase {
    protected Main main;
    protected Minecraft game;
    protected ClientPlayerEntity player;
    protected ModuleManager modules;

    @Before
    public void start() {
        main = Main.start();
        game = main.game;
        player = game.player;
        modules = main.registry.getModuleManager();
        player.setPosition(0.5D, 70.0D, 0.5D);
    }

    protected LivingEntity mob(int id, double x, double z) {
        LivingEntity mob = new LivingEntity(game.world);
        mob.setEntityId(id);
        mob.setPosition(x, 70.0D, z);
        mob.ticksExisted = 200;
        game.world.spawnEntityInWorld(mob);
        return mob;
    }

    protected List<Packet> sent(Class<?> type) {
        List<Packet> found = new ArrayList<Packet>();
        for (Packet packet : main.connection.sentPackets) {
            if (type.isInstance(packet)) {
                found.add(packet);
            }
        }
        return found;
    }

    protected static Packet last(List<Packet> packets) {
        return packets.get(packets.size() - 1);
    }
}
