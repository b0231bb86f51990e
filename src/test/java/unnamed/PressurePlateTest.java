package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class PressurePlateTest {
    static final PropertyInteger POWER = PropertyInteger.create("power", 0, 15);

    /** The game's plain plate: full power while any entity stands in its sensitive box. */
    static class EntityPlate extends AbstractPressurePlate {
        EntityPlate() {
            super(Material.STONE);
            setDefaultState(blockState.getBaseState().withProperty(POWER, 0));
        }

        @Override
        protected int getInputSignal(World world, BlockPosition pos) {
            return world.getEntitiesWithinAABB(RenderEntity.class, getSensitiveBox(pos)).isEmpty() ? 0 : 15;
        }

        @Override
        protected int getPowerOutput(BlockState state) {
            return (Integer) state.getValue(POWER);
        }

        @Override
        protected BlockState withPower(BlockState state, int strength) {
            return state.withProperty(POWER, strength);
        }

        @Override
        protected BlockStateContainer createBlockState() {
            return new BlockStateContainer(this, POWER);
        }
    }

    @Test
    public void aPlatePowersWhileSteppedOnAndReleasesOnItsTick() {
        World world = new World();
        EntityPlate plate = new EntityPlate();
        BlockPosition pos = new BlockPosition(3, 64, 3);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, plate.getDefaultState());
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(3.5D, 64.0D, 1.5D);
        world.spawnEntity(walker);

        // the walker moves onto the plate; the move tells the plate
        walker.moveEntity(0.0D, 0.0D, 2.0D);
        assertEquals(15, plate.getWeakPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        assertEquals(15, plate.getStrongPower(world, pos, world.getBlockState(pos), Direction.UP));
        assertEquals(0, plate.getStrongPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        // while powered it checks again every 20 ticks
        PrioritizedEntry update = world.scheduledUpdates.get(world.scheduledUpdates.size() - 1);
        assertEquals(pos, update.pos);
        assertEquals(20, update.scheduledTime);

        // the walker steps off: the next tick switches the plate off
        world.removeEntity(walker);
        plate.updateTick(world, pos, world.getBlockState(pos), new Random());
        assertEquals(0, plate.getWeakPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        int updates = world.scheduledUpdates.size();
        plate.updateTick(world, pos, world.getBlockState(pos), new Random());
        assertEquals(updates, world.scheduledUpdates.size());
    }
}
