package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** A mob that picks up loot takes no item once it has died. */
public class DeadMobLootTest {
    @Test
    public void aDeadMobPicksUpNothing() {
        World world = new World();
        world.profiler = new Profiler();
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.setCanPickUpLoot(true);
        zombie.attackEntityFrom(DamageSource.GENERIC, 100.0F);
        EntityItem item = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(new Item(), 1, 0));
        world.spawnEntityInWorld(item);
        zombie.onUpdate();
        assertFalse(item.isDead);
    }

    @Test
    public void aMobLeavesLootWhenItMayNotPickUpOnAClientWithoutMobGriefingAndAnItemStillDelayedOrEmpty() {
        for (int c = 0; c < 5; c++) {
            World world = new World();
            world.profiler = new Profiler();
            world.isRemote = c == 1;
            world.getWorldInfo().setGameRule("mobGriefing", c != 2);
            Zombie zombie = new Zombie(world);
            zombie.setPosition(0.5D, 64.0D, 0.5D);
            zombie.setCanPickUpLoot(c != 0);
            EntityItem item = new EntityItem(world, 0.5D, 64.0D, 0.5D, c == 4 ? null : new ItemStack(new Item(), 1, 0));
            item.setPickupDelay(c == 3 ? 10 : 0);
            world.spawnEntityInWorld(item);
            zombie.onUpdate();
            assertTrue(zombie.getEquipmentInSlot(0) == null);
        }
    }

    @Test
    public void aPickupIsSentAsTheCollectPacket() {
        World world = new World();
        world.profiler = new Profiler();
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.setCanPickUpLoot(true);
        EntityItem item = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(new Item(), 1, 0));
        world.spawnEntityInWorld(item);
        zombie.onUpdate();
        Packet last = world.getTracker().packets.get(world.getTracker().packets.size() - 1);
        assertTrue(last instanceof CollectItemPacket && ((CollectItemPacket) last).getCollectedItemEntityId() == item.getEntityId());
        // and the item picked up leaves the world
        assertTrue(item.isDead);
    }

    @Test
    public void aDroppedPumpkinOrSkullGoesOnTheHead() {
        for (Item head : new Item[] {Item.getItemFromBlock(Blocks.PUMPKIN), Items.skull}) {
            World world = new World();
            world.profiler = new Profiler();
            Zombie zombie = new Zombie(world);
            zombie.setPosition(0.5D, 64.0D, 0.5D);
            zombie.setCanPickUpLoot(true);
            world.spawnEntityInWorld(new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(head, 1, 0)));
            zombie.onUpdate();
            assertTrue(zombie.getEquipmentInSlot(4) != null);
            // the other head, dropped next, is left lying: neither is armour to replace the one worn
            EntityItem other = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(head == Items.skull ? Item.getItemFromBlock(Blocks.PUMPKIN) : Items.skull, 1, 0));
            world.spawnEntityInWorld(other);
            zombie.onUpdate();
            assertFalse(other.isDead);
            // but a helmet is armour, and replaces it
            EntityItem helmet = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(new ArmorItem(0), 1, 0));
            world.spawnEntityInWorld(helmet);
            zombie.onUpdate();
            assertTrue(helmet.isDead);
        }
    }

    @Test
    public void aMobWearingAHelmetTakesADroppedHelmetThatProtectsMore() {
        World world = new World();
        world.profiler = new Profiler();
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.setCanPickUpLoot(true);
        ArmorItem worn = new ArmorItem(0);
        worn.armorValue = 1;
        ArmorItem better = new ArmorItem(0);
        better.armorValue = 3;
        zombie.setEquipmentInSlot(4, new ItemStack(worn));
        zombie.setDropChance(4, 2.0F);
        world.spawnEntityInWorld(new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(better, 1, 0)));
        zombie.onUpdate();
        assertTrue(zombie.getEquipmentInSlot(4).getItem() == better);
        // the helmet it had picked up before drops; a helmet that protects less is left lying
        assertTrue(((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem().getItem() == worn);
        EntityItem worse = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(worn, 1, 0));
        world.spawnEntityInWorld(worse);
        zombie.onUpdate();
        assertTrue(zombie.getEquipmentInSlot(4).getItem() == better);
        assertFalse(worse.isDead);
        // an equally protecting helmet is taken only when more damaged
        EntityItem same = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(better, 1, 0));
        EntityItem damaged = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(better, 1, 2));
        world.spawnEntityInWorld(same);
        zombie.onUpdate();
        assertFalse(same.isDead);
        world.spawnEntityInWorld(damaged);
        zombie.onUpdate();
        assertTrue(damaged.isDead);
        // and a pumpkin, no armour, does not replace the helmet
        EntityItem pumpkin = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(Item.getItemFromBlock(Blocks.PUMPKIN), 1, 0));
        world.spawnEntityInWorld(pumpkin);
        zombie.onUpdate();
        assertFalse(pumpkin.isDead);
    }

    @Test
    public void aMobHoldingAnItemTakesAWeaponThenOnlyAHigherTierOrOnATieAMoreDamagedOne() {
        World world = new World();
        world.profiler = new Profiler();
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.setCanPickUpLoot(true);
        zombie.setEquipmentInSlot(0, new ItemStack(new Item()));
        ItemStack held = zombie.getEquipmentInSlot(0);
        // nextFloat() - 0.1 is 0: below the default chance, so the item held from the start drops when replaced
        zombie.rand = new java.util.Random() {
            @Override public float nextFloat() { return 0.1F; }
        };
        Item low = new Armor();
        Item high = new Armor() {
            @Override public int getArmorTier() { return 1; }
        };
        // each drop in turn: the weapon, its tier and damage, and whether the zombie takes it into its hand
        Object[][] drops = {{new Item(), 0, false}, {low, 0, true}, {high, 0, true}, {low, 5, false}, {high, 3, true}, {high, 3, false}, {new Item(), 0, false}};
        for (Object[] d : drops) {
            EntityItem item = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack((Item) d[0], 1, (Integer) d[1]));
            world.spawnEntityInWorld(item);
            zombie.onUpdate();
            assertEquals(d[2], item.isDead);
        }
        assertTrue(zombie.getEquipmentInSlot(0).getItem() == high && zombie.getEquipmentInSlot(0).getDamage() == 3);
        boolean heldDropped = false;
        for (Object o : world.entities) {
            heldDropped |= o instanceof EntityItem && ((EntityItem) o).getEntityItem() == held;
        }
        assertTrue(heldDropped);
        // but not at a chance of 0: the helmet worn is replaced and kept from the world
        ArmorItem worn = new ArmorItem(0);
        zombie.setEquipmentInSlot(4, new ItemStack(worn));
        zombie.setDropChance(4, 0.0F);
        int count = world.entities.size();
        world.spawnEntityInWorld(new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(new ArmorItem(0), 1, 1)));
        zombie.onUpdate();
        assertTrue(zombie.getEquipmentInSlot(4).getItem() != worn && world.entities.size() == count + 1);
    }

    @Test
    public void aMobPuttingOnASkullAPlayerDroppedGivesThatPlayerTheAchievement() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        zombie.setCanPickUpLoot(true);
        // a held item the player dropped gives nothing
        player.dropItem(new ItemStack(new Item(), 1, 0), true);
        zombie.onUpdate();
        assertEquals(0, player.getStatFileWriter().readStat(Effect.effectType));
        player.dropItem(new ItemStack(Items.skull, 1, 0), true);
        zombie.onUpdate();
        assertEquals(1, player.getStatFileWriter().readStat(Effect.effectType));
        // a skull from a player no longer in the world is put on all the same
        Zombie other = new Zombie(world);
        other.setPosition(0.5D, 64.0D, 0.5D);
        other.setCanPickUpLoot(true);
        EntityItem skull = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(Items.skull, 1, 0));
        skull.setOwner("gone");
        world.spawnEntityInWorld(skull);
        other.onUpdate();
        assertTrue(skull.isDead);
    }
}
