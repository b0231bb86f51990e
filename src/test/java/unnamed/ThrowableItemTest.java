package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ThrowableItemTest {
    @Test
    public void aThrowableIsThrownFromThePlayerOnePerUse() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(1.0D, 65.0D, 1.0D);
        Item item = Items.throwableItem;
        ItemStack stack = new ItemStack(item, 3);

        assertSame(stack, item.onItemRightClick(stack, world, player));
        assertEquals(2, stack.stackSize);
        assertEquals(1, world.entities.size());
        ArrowEntity thrown = (ArrowEntity) world.entities.get(0);
        assertSame(player, thrown.shooter);

        // with instant build the stack is kept, but the throw still happens
        player.abilities.instabuild = true;
        item.onItemRightClick(stack, world, player);
        assertEquals(2, stack.stackSize);
        assertEquals(2, world.entities.size());
    }

    @Test
    public void anEggBreakingInTheClientsWorldShowsEightCracksOfItsItem() {
        Main main = Main.start();
        new CrackParticleEffect(main.game.world, 2.0D, 65.0D, 2.0D).onUpdate(new LivingEntity(main.game.world));
        int cracks = 0;
        for (Entity particle : main.game.effectRenderer.particles) {
            assertSame(Items.projectileItem, ((posRotationIncrements) particle).item);
            assertEquals(65.0D, particle.posY, 0.0D);
            ++cracks;
        }
        assertEquals(8, cracks);
    }
}
