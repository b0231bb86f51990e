package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A pig struck by lightning becomes a zombie pigman that keeps the pig's drop chances. */
public class PigLightningTest {
    @Test
    public void thePigmanDropsItsItemAsThePigsChanceSays() {
        World world = new World();
        PigEntity pig = new PigEntity(world);
        // a chance above 1 is a sure drop (the chance an item picked up gets)
        pig.setDropChance(0, 2.0F);
        pig.onStruckByLightning(null);
        PigZombie pigman = (PigZombie) world.entities.get(0);
        pigman.attackEntityFrom(DamageSource.GENERIC, 100.0F);
        EntityItem drop = (EntityItem) world.entities.get(1);
        assertEquals(ItemType2.equipmentItem, drop.getEntityItem().getItem());
    }

    @Test
    public void aBoltInAServerWorldStrikesThePigItMeetsAsTheWorldTicks() {
        World world = new World();
        PigEntity pig = new PigEntity(world);
        pig.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntity(pig);
        world.spawnEntity(new LightningBolt(world, 0.5D, 64.0D, 0.5D));
        world.tick();
        assertTrue(pig.isDead);
        Entity2 pigman = (Entity2) world.entities.get(world.entities.size() - 1);
        assertTrue(pigman instanceof PigZombie);
        // the pigman stands where the pig stood
        assertEquals(64.0D, pigman.posY, 0.0D);
    }

    @Test
    public void aSaddledPigDropsTheGamesSaddle() {
        World world = new World();
        PigEntity pig = new PigEntity(world);
        pig.setSaddled(true);
        pig.attackEntityFrom(DamageSource.GENERIC, 100.0F);
        boolean saddle = false;
        for (Object drop : world.entities) {
            saddle |= ((EntityItem) drop).getEntityItem().getItem() == Items.saddle;
        }
        assertTrue(saddle);
    }
}
