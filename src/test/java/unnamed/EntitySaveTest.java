package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EntitySaveTest {
    @Test
    public void aHookSavedInABlockNamesTheBlockItIsLoadedBackWith() {
        Bootstrap.register();
        FishHook hook = new FishHook(new World());
        NBTTagCompound old = new NBTTagCompound();
        old.setByte("inTile", (byte) Block.getIdFromBlock(Blocks.STONE));
        hook.readEntityFromNBT(old);
        NBTTagCompound saved = new NBTTagCompound();
        hook.writeEntityToNBT(saved);
        // the hook saves its block by the registry's name for it, which the loader reads it back by
        assertSame(Blocks.STONE, Block.getBlockFromName(saved.getString("inTile")));
    }

    @Test
    public void aSheepSavedOnAKnotIsLoadedBackOnThatKnot() {
        Bootstrap.register();
        World world = new World();
        BlockPos fence = new BlockPos(3, 64, 0);
        world.setBlockState(fence, Blocks.OAK_FENCE.getDefaultState());
        LeashKnotEntity knot = LeashKnotEntity.create(world, fence);
        Sheep sheep = new Sheep(world);
        sheep.setLeashedTo(knot, false);
        sheep.setSheared(true);
        sheep.setColor(DyeColor2.byMetadata(5));
        NBTTagCompound saved = new NBTTagCompound();
        sheep.writeEntityToNBT(saved);
        Sheep loaded = new Sheep(world);
        loaded.setPosition(0.5D, 64.0D, 0.5D);
        loaded.readEntityFromNBT(saved);
        // its first leash update finds the knot by the block position saved for it
        loaded.updateLeashState();
        assertSame(knot, loaded.getLeashHolder());
        // and shorn, of its colour
        assertTrue(loaded.isSheared());
        assertEquals(5, loaded.getColor().getMetadata());
    }
    @Test
    public void aTamedCatSavedSittingIsLoadedBackTamedByItsOwnerSittingAndOfItsKind() {
        Bootstrap.register();
        World world = new World();
        EntityCat cat = new EntityCat(world);
        String owner = "0b5d3a3e-1111-2222-3333-444455556666";
        cat.setTamed(true);
        cat.setOwnerId(owner);
        cat.setOrderedToSit(true);
        cat.setCatType(2);
        NBTTagCompound saved = new NBTTagCompound();
        cat.writeEntityToNBT(saved);
        EntityCat loaded = new EntityCat(world);
        loaded.readEntityFromNBT(saved);
        assertTrue(loaded.isTamed());
        assertEquals(owner, loaded.getOwnerId());
        assertTrue(loaded.isOrderedToSit());
        assertEquals(2, loaded.getCatType());
        // its sit goal takes it up again: it stays sitting as it ticks
        world.profiler = new Profiler();
        loaded.onUpdate();
        assertTrue(loaded.goalSelector.running.contains(loaded.getAiSit()));
        // a wild cat, saved with no owner, comes back wild
        NBTTagCompound wild = new NBTTagCompound();
        new EntityCat(world).writeEntityToNBT(wild);
        EntityCat wildLoaded = new EntityCat(world);
        wildLoaded.readEntityFromNBT(wild);
        assertFalse(wildLoaded.isTamed());
    }

    @Test
    public void anElderGuardianASaddledPigAKillerBunnyAndASpawningWitherLoadBackAsSaved() {
        World world = new World();
        Guardian guardian = new Guardian(world);
        guardian.setElder(true);
        PigEntity pig = new PigEntity(world);
        pig.setSaddled(true);
        KillerBunny bunny = new KillerBunny(world);
        bunny.setRabbitType(99);
        WitherBoss wither = new WitherBoss(world);
        wither.setInvulTimer(150);
        RenderEntity[] saved = {guardian, pig, bunny, wither};
        RenderEntity[] loaded = {new Guardian(world), new PigEntity(world), new KillerBunny(world), new WitherBoss(world)};
        for (int i = 0; i < saved.length; ++i) {
            NBTTagCompound tag = new NBTTagCompound();
            saved[i].writeEntityToNBT(tag);
            loaded[i].readEntityFromNBT(tag);
        }
        assertTrue(((Guardian) loaded[0]).isElder());
        assertTrue(((PigEntity) loaded[1]).isSaddled());
        assertEquals(99, ((KillerBunny) loaded[2]).getRabbitType());
        assertEquals(150, ((WitherBoss) loaded[3]).getInvulTimer());
    }
}
