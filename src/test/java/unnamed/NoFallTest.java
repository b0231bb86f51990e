package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.Unpooled;

import org.junit.Test;

public class NoFallTest extends ModuleTestBase {
    @Test
    public void aFallIsSentAsOnGround() {
        game.world.setBlockState(new BlockPos(0, 60, 0), Blocks.STONE.getDefaultState());
        player.fallDistance = 3.0D;
        game.runTick();
        assertFalse(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        main.type(".t NoFall");
        player.setPosition(0.5D, 70.5D, 0.5D);
        game.runTick();
        assertTrue(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        // a short fall is left alone
        player.fallDistance = 1.0D;
        player.setPosition(0.5D, 71.0D, 0.5D);
        game.runTick();
        assertFalse(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        // only the look changes: the first-commit look packet is sent, marked on ground, and reads back
        player.fallDistance = 3.0D;
        player.rotationYaw = 45.0F;
        game.runTick();
        RotationState look = (RotationState) last(sent(PlayerFlyingPacket.class));
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        look.write(buf);
        RotationState read = new RotationState();
        read.read(buf);
        assertEquals(0, buf.readableBytes());
        assertEquals(45.0F, read.getYaw(), 0.0F);
        assertTrue(read.isOnGround());

        // nothing changes: the first-commit flying packet, EntityState, is sent
        game.runTick();
        assertEquals(EntityState.class, last(sent(PlayerFlyingPacket.class)).getClass());

        // two blocks above the ground is not near: the fall is still sent as on ground
        player.setPosition(0.5D, 63.5D, 0.5D);
        game.runTick();
        assertTrue(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        // a long fall that is near the ground is left alone too
        player.setPosition(0.5D, 62.0D, 0.5D);
        game.runTick();
        assertFalse(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        // switched off, a long fall is sent as it is
        main.type(".t NoFall");
        player.fallDistance = 3.0D;
        player.setPosition(0.5D, 70.5D, 0.5D);
        game.runTick();
        assertFalse(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);
    }
}
