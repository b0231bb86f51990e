package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class ArmorStandEntityTest {
    private static ArmorItem helmet() {
        ArmorItem helmet = new ArmorItem();
        helmet.armorType = 0;
        return helmet;
    }

    @Test
    public void aSlotTakesOnlyWhatFitsIt() {
        ArmorStandEntity stand = new ArmorStandEntity(new World(), 0.5D, 64.0D, 0.5D);
        ItemStack helmet = new ItemStack(helmet());
        ItemStack sword = new ItemStack(new Item());
        ItemStack block = new ItemStack(new BlockItem(Blocks.STONE));

        assertFalse(stand.setSlotIfAllowed(100, helmet));
        assertTrue(stand.setSlotIfAllowed(103, helmet));
        assertSame(helmet, stand.getArmor(3));
        assertTrue(stand.setSlotIfAllowed(99, sword));
        assertSame(sword, stand.getHeldItem());
        // a block goes on the head too, but nowhere else
        assertFalse(stand.setSlotIfAllowed(102, block));
        assertTrue(stand.setSlotIfAllowed(103, block));
        assertSame(block, stand.getEquipment(4));
        assertFalse(stand.setSlotIfAllowed(104, sword));
        assertFalse(stand.setSlotIfAllowed(98, sword));
        // an empty hand clears the slot
        assertTrue(stand.setSlotIfAllowed(99, null));
        assertNull(stand.getHeldItem());
    }

    @Test
    public void bootsTheUsePutsOnTheFeetAreTheFeetSlotsToo() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ArmorItem boots = new ArmorItem();
        boots.armorType = 3;
        ItemStack stack = new ItemStack(boots);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, stack);
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertSame(stack, stand.getArmor(0));
        // the slot the stand's use chose is the one the mob's armour slot gives for boots
        assertTrue(new ArmorStandEntity(world).setSlotIfAllowed(100, stack));
    }

    @Test
    public void anEmptyHandTakesThePieceAtTheHeightClicked() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        ItemStack boots = new ItemStack(new ArmorItem());
        ItemStack hat = new ItemStack(helmet());
        stand.setEquipment(1, boots);
        stand.setEquipment(4, hat);
        // at 1.0 the chest and legs bands hold nothing, so the click takes nothing
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertNull(player.getCurrentEquippedItem());
        stand.interactAt(player, new Vec3d(0.0D, 0.2D, 0.0D));
        assertSame(boots, player.getCurrentEquippedItem());
        assertNull(stand.getEquipment(1));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
        stand.interactAt(player, new Vec3d(0.0D, 1.7D, 0.0D));
        assertSame(hat, player.getCurrentEquippedItem());
        assertNull(stand.getEquipment(4));
    }

    @Test
    public void aSmallStandsBandsAreForItsHalfHeight() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        NBTTagCompound small = new NBTTagCompound();
        small.setBoolean("Small", true);
        stand.readFromNbt(small);
        ItemStack legs = new ItemStack(new ArmorItem());
        ItemStack chest = new ItemStack(new ArmorItem());
        stand.setEquipment(2, legs);
        stand.setEquipment(3, chest);
        ItemStack boots = new ItemStack(new ArmorItem());
        stand.setEquipment(1, boots);
        stand.interactAt(player, new Vec3d(0.0D, 0.4D, 0.0D));
        assertSame(boots, player.getCurrentEquippedItem());
        player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
        stand.interactAt(player, new Vec3d(0.0D, 0.55D, 0.0D));
        assertSame(legs, player.getCurrentEquippedItem());
        player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
        stand.interactAt(player, new Vec3d(0.0D, 0.7D, 0.0D));
        assertSame(chest, player.getCurrentEquippedItem());
    }

    @Test
    public void aLockedSlotIsLeftAsItIs() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        NBTTagCompound locked = new NBTTagCompound();
        locked.setInteger("DisabledSlots", 2);
        stand.readFromNbt(locked);
        ItemStack boots = new ItemStack(new ArmorItem());
        stand.setEquipment(1, boots);
        stand.interactAt(player, new Vec3d(0.0D, 0.2D, 0.0D));
        assertNull(player.getCurrentEquippedItem());
        assertSame(boots, stand.getEquipment(1));
        // with bit 0 set too, a click falling back to the hand slot takes nothing
        locked.setInteger("DisabledSlots", 1);
        stand.readFromNbt(locked);
        ItemStack sword = new ItemStack(new Item());
        stand.setEquipment(0, sword);
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertSame(sword, stand.getHeldItem());
        // bit 9 locks taking the boots and bit 20 locks putting on a helmet
        ArmorStandEntity kept = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        locked.setInteger("DisabledSlots", 1 << 9 | 1 << 20);
        kept.readFromNbt(locked);
        kept.setEquipment(1, boots);
        kept.interactAt(player, new Vec3d(0.0D, 0.2D, 0.0D));
        assertSame(boots, kept.getEquipment(1));
        ItemStack helmet = new ItemStack(helmet());
        player.inventory.setInventorySlotContents(player.inventory.currentItem, helmet);
        kept.interactAt(player, new Vec3d(0.0D, 1.7D, 0.0D));
        assertNull(kept.getEquipment(4));
        assertSame(helmet, player.getCurrentEquippedItem());
    }

    @Test
    public void aStackPutsOnOneAndACreativePlayerKeepsAllItsStack() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        player.abilities.instabuild = true;
        ItemStack helmets = new ItemStack(helmet(), 5);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, helmets);
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertEquals(1, stand.getArmor(3).stackSize);
        assertSame(helmets, player.getCurrentEquippedItem());
        assertEquals(5, helmets.stackSize);
        // out of creative, one of the stack goes on and the rest stay in hand
        player.abilities.instabuild = false;
        ArmorStandEntity other = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        other.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertEquals(1, other.getArmor(3).stackSize);
        assertEquals(4, helmets.stackSize);
    }

    @Test
    public void aStandWithoutArmsTakesNothingInItsHand() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ItemStack sword = new ItemStack(new Item());
        player.inventory.setInventorySlotContents(player.inventory.currentItem, sword);
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertNull(stand.getHeldItem());
        assertSame(sword, player.getCurrentEquippedItem());
    }

    @Test
    public void aMobsHelmetTheUsePutsOnGoesOnTheHead() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ItemStack helmet = new ItemStack(Mob.getArmorItem(4, 2));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, helmet);
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertSame(helmet, stand.getArmor(3));
    }

    @Test
    public void savedAndLoadedBackFromNbt() {
        World world = new World();
        ArmorStandEntity stand = new ArmorStandEntity(world);
        Item sword = new Item();
        stand.setEquipment(0, new ItemStack(sword, 1, 7));
        stand.setInvisible(true);
        stand.setHeadPose(new Rotation(10.0F, 20.0F, 30.0F));
        NBTTagCompound tag = new NBTTagCompound();
        stand.writeToNbt(tag);
        // a stand with no flags set loads back with none
        ArmorStandEntity plain = new ArmorStandEntity(world);
        plain.readFromNbt(tag);
        assertFalse(plain.isSmall() || plain.isNoGravity() || plain.isShowArms() || plain.isNoBasePlate());
        tag.setBoolean("Small", true);
        tag.setBoolean("NoGravity", true);
        tag.setBoolean("ShowArms", true);
        tag.setBoolean("NoBasePlate", true);
        tag.setInteger("DisabledSlots", 2);

        // only a pose that is not the default is written
        assertEquals(java.util.Collections.singleton("Head"), tag.getCompoundTag("Pose").getKeys());

        ArmorStandEntity loaded = new ArmorStandEntity(world);
        loaded.readFromNbt(tag);
        assertSame(sword, loaded.getHeldItem().getItem());
        assertEquals(7, loaded.getHeldItem().getItemDamage());
        assertNull(loaded.getEquipment(1));
        assertTrue(loaded.isInvisible());
        assertTrue(loaded.isSmall());
        assertTrue(loaded.isNoGravity());
        assertTrue(loaded.isNoBasePlate());
        assertTrue(loaded.isShowArms());
        assertEquals(new Rotation(10.0F, 20.0F, 30.0F), loaded.getHeadPose());
        assertEquals(new Rotation(-10.0F, 0.0F, -10.0F), loaded.getLeftArmPose());
        assertEquals(new Rotation(-15.0F, 0.0F, 10.0F), loaded.getRightArmPose());
        assertEquals(new Rotation(-1.0F, 0.0F, -1.0F), loaded.getLeftLegPose());
        assertEquals(new Rotation(1.0F, 0.0F, 1.0F), loaded.getRightLegPose());
        // the loaded flags are written back
        NBTTagCompound again = new NBTTagCompound();
        loaded.writeToNbt(again);
        assertTrue(again.getBoolean("Small") && again.getBoolean("NoGravity") && again.getBoolean("ShowArms")
                && again.getBoolean("NoBasePlate"));
        assertEquals(2, again.getInteger("DisabledSlots"));
    }

    @Test
    public void aCreativePlayersHitsTenTicksApartInATickingServerWorldLeaveTheStand() {
        World world = new World();
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        player.abilities.invulnerable = true;
        for (int hit = 0; hit < 2; hit++) {
            for (int i = 0; i < 10; i++) {
                world.tick();
            }
            stand.attackEntityFrom(DamageSource.causePlayerDamage(player), 1.0F);
        }
        assertFalse(stand.isDead);
    }

    @Test
    public void aStandSetBurningByFireBurnsOutAsTheWorldTicksAndIsSetBurningAgainUnhurt() {
        World world = new World();
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(stand);
        stand.setHealth(20.0F);
        stand.attackEntityFrom(DamageSource.IN_FIRE, 1.0F);
        // its 5 seconds of fire are 100 ticks
        for (int i = 0; i < 100; i++) {
            world.tick();
        }
        assertFalse(stand.isBurning());
        stand.attackEntityFrom(DamageSource.IN_FIRE, 1.0F);
        assertTrue(stand.isBurning());
        assertEquals(20.0F, stand.getHealth(), 0.0F);
    }

    @Test
    public void damageBreaksTheStandByItsOwnRules() {
        World world = new World();
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.setHealth(20.0F);
        // a fall always costs 4
        assertFalse(stand.attackEntityFrom(DamageSource.FALL, 100.0F));
        assertEquals(16.0F, stand.getHealth(), 0.0F);
        // fire first sets it burning, then burns 0.15 a hit
        assertFalse(stand.attackEntityFrom(DamageSource.IN_FIRE, 1.0F));
        assertTrue(stand.isBurning());
        assertEquals(16.0F, stand.getHealth(), 0.0F);
        stand.attackEntityFrom(DamageSource.IN_FIRE, 1.0F);
        assertEquals(15.85F, stand.getHealth(), 1e-5F);
        // a fall that leaves exactly 0.5 health breaks it
        ArmorStandEntity fallen = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        fallen.setHealth(4.5F);
        fallen.attackEntityFrom(DamageSource.FALL, 1.0F);
        assertTrue(fallen.isDead);

        // an explosion drops the equipment and breaks the stand
        stand.setEquipment(0, new ItemStack(new Item()));
        stand.attackEntityFrom(new DamageSource("explosion").setExplosion(), 1.0F);
        assertTrue(stand.isDead);
        assertEquals(1, world.loadedEntityList.size());
        assertNull(stand.getHeldItem());

        // a player's two hits within five ticks break a stand and drop it
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p"));
        ArmorStandEntity other = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        other.setEquipment(0, new ItemStack(new Item()));
        // a player who may not build leaves it standing
        PlayerEntity visitor = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "v"));
        visitor.abilities.mayBuild = false;
        other.attackEntityFrom(DamageSource.causePlayerDamage(visitor), 1.0F);
        other.attackEntityFrom(DamageSource.causePlayerDamage(visitor), 1.0F);
        assertFalse(other.isDead);
        world.setTotalWorldTime(100L);
        other.attackEntityFrom(DamageSource.causePlayerDamage(player), 1.0F);
        assertFalse(other.isDead);
        world.setTotalWorldTime(106L);
        other.attackEntityFrom(DamageSource.causePlayerDamage(player), 1.0F);
        assertFalse(other.isDead);
        world.setTotalWorldTime(111L);
        other.attackEntityFrom(DamageSource.causePlayerDamage(player), 1.0F);
        assertTrue(other.isDead);
        // the stand item and its held item drop
        assertEquals(3, world.loadedEntityList.size());
        // the hitting player is no arrow: the stand's break leaves it alive
        assertFalse(player.isDead);

        // an invisible stand ignores everything
        ArmorStandEntity hidden = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        hidden.setInvisible(true);
        hidden.attackEntityFrom(DamageSource.OUT_OF_WORLD, 1.0F);
        assertFalse(hidden.isDead);
    }

    @Test
    public void aTickPushesOnlyARideableCartStandingInIt() {
        World world = new World();
        final java.util.List<Object> pushed = new java.util.ArrayList<Object>();
        for (final CartType type : new CartType[] { CartType.RIDEABLE, CartType.CHEST }) {
            MinecartEntity cart = new MinecartEntity(world, 0.6D, 64.0D, 0.5D) {
                @Override
                protected CartType getMaterial() {
                    return type;
                }

                @Override
                public void applyEntityCollision(EntityLivingBase other) {
                    pushed.add(type);
                }
            };
            world.spawnEntityInWorld(cart);
        }
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.renderPitch = 30.0F;
        stand.onUpdate();
        assertEquals(java.util.Arrays.asList((Object) CartType.RIDEABLE), pushed);
        // the tick's body-turn step is the stand's own: last tick's render pitch becomes the current one
        assertEquals(30.0F, stand.prevRenderPitch, 0.0F);
    }

    @Test
    public void aStandSavedAsAnEntityIsLoadedBackWithItsItem() {
        World world = new World();
        ArmorStandEntity stand = new ArmorStandEntity(world);
        stand.setEquipment(0, new ItemStack(new Item(), 1, 7));
        NBTTagCompound tag = new NBTTagCompound();
        // the entity save and load every mob is written under reach the stand's own
        stand.writeEntityToNBT(tag);
        ArmorStandEntity loaded = new ArmorStandEntity(world);
        loaded.readEntityFromNBT(tag);
        assertEquals(7, loaded.getHeldItem().getItemDamage());
    }

    @Test
    public void aSpectatorsUsePutsNothingOnTheStand() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "p"));
        player.gameMode.setGameMode(GameMode.SPECTATOR);
        ItemStack helmet = new ItemStack(Mob.getArmorItem(4, 2));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, helmet);
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.interactAt(player, new Vec3d(0.0D, 1.0D, 0.0D));
        assertNull(stand.getArmor(3));
    }
}
