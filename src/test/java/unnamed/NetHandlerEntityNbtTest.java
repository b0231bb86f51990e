package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** An entity-NBT message is the first-commit NbtHolder: the handler finds the entity by its id and hands it the tag. */
public class NetHandlerEntityNbtTest extends ModuleTestBase {
    private NBTTagCompound given;

    @Test
    public void theTagReachesTheEntityWithTheIdAlsoWhenReadOnTheChannelsThread() throws Exception {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        LivingEntity mob = new LivingEntity(game.world) {
            @Override
            public void clientUpdateEntityNBT(NBTTagCompound tag) {
                given = tag;
            }
        };
        mob.setEntityId(70);
        game.world.addEntityToWorld(70, mob);
        NBTTagCompound tag = new NBTTagCompound();
        main.connection.receivePacket(new EntityNBTPacket(70, tag));
        assertSame(tag, given);

        // read on the channel's thread, it is handed to the client's thread and reaches the entity at the next tick
        final NBTTagCompound later = new NBTTagCompound();
        Thread channel = new Thread(() -> main.connection.receivePacket(new EntityNBTPacket(70, later)));
        channel.start();
        channel.join();
        game.runTick();
        assertSame(later, given);
    }
}
