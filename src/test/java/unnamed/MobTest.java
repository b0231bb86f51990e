package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MobTest {
    @Test
    public void aNewMobHoldsTheAttributesItsClassSets() {
        World world = new World();
        Sheep sheep = new Sheep(world);
        assertEquals(8.0F, sheep.getMaxHealth(), 0.0F);
        assertEquals(0.23D, sheep.getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1.0E-7D);
        // every mob follows within 16 blocks unless its class says otherwise
        assertEquals(16.0D, sheep.getAttributeMap().getAttributeInstance(Attributes.FOLLOW_RANGE).getBaseValue(), 0.0D);
        assertEquals(40.0D, new WitherBoss(world).getEntityAttribute(Attributes.FOLLOW_RANGE).getBaseValue(), 0.0D);

        Guardian guardian = new Guardian(world);
        assertEquals(30.0F, guardian.getMaxHealth(), 0.0F);
        assertEquals(6.0D, guardian.getEntityAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 0.0D);
        // the rabbit sets its values under the other name of the method
        assertEquals(10.0F, new KillerBunny(world).getMaxHealth(), 0.0F);
    }
}
