package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The attack key through the client: a press hits the entity under the cursor or starts on the block; held, it breaks on. */
public class AttackKeyTest extends ModuleTestBase {
    @Test
    public void theAttackKeyHitsTheEntityAndKeepsBreakingTheBlockWhileHeld() {
        int attack = Minecraft.gameSettings.keyBindAttack.getKeyCode();
        LivingEntity target = mob(41, 2.5D, 0.5D);
        game.objectMouseOver = new MovingObjectPosition(target);
        player.inventory.currentItem = 3;
        game.pressKey(attack);
        UseEntityPacket hit = (UseEntityPacket) last(sent(UseEntityPacket.class));
        // the slot chosen since the last tick reaches the server just before the hit
        assertTrue(main.connection.sentPackets.get(main.connection.sentPackets.indexOf(hit) - 1) instanceof SyncProgressPacket);
        assertEquals(target.getEntityId(), hit.getEntityId());
        assertEquals(UseAction.ATTACK, hit.getAction());
        // and the player hits it on the client as well
        assertTrue(player.getLastAttackedEntity() == target);
        game.releaseKey(attack);

        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 71.0D, 0.5D), Direction.UP, pos);
        game.pressKey(attack);
        assertEquals(SyncData.START_DESTROY_BLOCK, ((BlockTargetPacket) last(sent(PlayerActionPacket.class))).getData());
        game.runTick();
        game.runTick();
        // 1/15 of a break a tick
        assertEquals(2.0F / 15.0F, game.playerController.curBlockDamageMP, 1.0E-5F);
        // a second press on the block being broken keeps the progress and sends nothing
        game.pressKey(attack);
        assertEquals(2.0F / 15.0F, game.playerController.curBlockDamageMP, 1.0E-5F);
        assertEquals(SyncData.START_DESTROY_BLOCK, ((BlockTargetPacket) last(sent(PlayerActionPacket.class))).getData());
        game.releaseKey(attack);
        game.runTick();
        assertEquals(SyncData.ABORT_DESTROY_BLOCK, ((BlockTargetPacket) last(sent(PlayerActionPacket.class))).getData());
        assertFalse(game.playerController.isDestroying);
        assertTrue(game.world.getBlockState(pos).getBlock() == block);
        // a spectator's hit on another mob is sent, but the player does not hit it on the client
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        LivingEntity other = mob(42, 2.5D, 1.5D);
        game.objectMouseOver = new MovingObjectPosition(other);
        game.pressKey(attack);
        assertEquals(other.getEntityId(), ((UseEntityPacket) last(sent(UseEntityPacket.class))).getEntityId());
        assertTrue(player.getLastAttackedEntity() == target);
    }

    @Test
    public void theAttackKeyBreaksRedstoneOre() {
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 71.0D, 0.5D), Direction.UP, pos);
        // the controller's start of a break takes the ore as a block, clicks it and (no hardness here) breaks it at once
        game.pressKey(Minecraft.gameSettings.keyBindAttack.getKeyCode());
        assertTrue(game.world.isAirBlock(pos));
        // an ore too hard to break at once is lit by the click
        float hardness = Blocks.REDSTONE_ORE.hardness;
        Blocks.REDSTONE_ORE.setHardness(3.0F);
        try {
            game.releaseKey(Minecraft.gameSettings.keyBindAttack.getKeyCode());
            game.world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
            game.pressKey(Minecraft.gameSettings.keyBindAttack.getKeyCode());
            assertTrue(game.world.getBlockState(pos).getBlock() == Blocks.LIT_REDSTONE_ORE);
        } finally {
            Blocks.REDSTONE_ORE.setHardness(hardness);
        }
    }
}
