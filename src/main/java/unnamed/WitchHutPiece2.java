/*
 * Builds a small village hut in a 4-wide, 6-tall, 5-deep box, with a cobblestone floor and dirt
 * centre, log posts and a log band, plank walls, two glass panes, a door and a log roof at one of
 * two heights. A random boolean and a variant from 0 to 2 are drawn once at construction and
 * stored in NBT under C and T, so a reloaded piece builds the same layout. createPiece makes a
 * piece only where its rotated box is valid and intersects none of the listed pieces.
 * addComponentParts first moves the box onto ground level, then places blocks, fills columns and
 * calls spawnVillagers.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class WitchHutPiece2 extends VillagePieceBase {

    /**
     * Chooses the roof height: the log roof sits at y 4 when true and at y 5 when false.
     */
    private boolean mirrored;
    /**
     * Holds 0, 1 or 2; a nonzero value puts a fence with a pressure plate on top at x equal to the
     * value, z 3.
     */
    private int variantType;
    private static final String classId = "CL_00000524";

    /**
     * The fields keep their defaults until readAdditionalFromNBT sets them.
     */
    public WitchHutPiece2() {
    }

    public WitchHutPiece2(StartPiece par1Start, int par2Type, Random par3Random, StructureBoundingBox par4Box, Direction par5EnumFacing) {
        super(par1Start, par2Type);
        this.orientation = par5EnumFacing;
        this.boundingBox = par4Box;
        // The boolean is drawn before nextInt(3), so swapping the two draws would change the
        // layout produced by a given seed.
        this.mirrored = par3Random.nextBoolean();
        this.variantType = par3Random.nextInt(3);
    }

    @Override
    protected void writeAdditionalToNBT(NbtCompound nbtTagCompound) {
        super.writeAdditionalToNBT(nbtTagCompound);
        // These keys must match the ones read back in readAdditionalFromNBT.
        nbtTagCompound.setInteger("T", this.variantType);
        nbtTagCompound.setBoolean("C", this.mirrored);
    }

    @Override
    protected void readAdditionalFromNBT(NbtCompound nbtTagCompound) {
        super.readAdditionalFromNBT(nbtTagCompound);
        this.variantType = nbtTagCompound.getInteger("T");
        this.mirrored = nbtTagCompound.getBoolean("C");
    }

    public static WitchHutPiece2 createPiece(StartPiece par0Start, List par1List, Random par2Random, int par3, int par4, int par5, Direction par6EnumFacing, int par7) {
        // The box spans local x 0 to 3, y 0 to 5 and z 0 to 4 from the given position, rotated to
        // the facing; the result is null if the box is invalid or overlaps a listed piece.
        StructureBoundingBox box = StructureBoundingBox.createRotated(par3, par4, par5, 0, 0, 0, 4, 6, 5, par6EnumFacing);
        return isValidBox(box) && StructureComponent.findIntersecting(par1List, box) == null ? new WitchHutPiece2(par0Start, par7, par2Random, box, par6EnumFacing) : null;
    }

    @Override
    public boolean addComponentParts(World worldIn, Random rand, StructureBoundingBox box) {
        // A negative level means the piece has not yet been placed on the ground; the level is
        // computed once and kept in the field.
        if (this.averageGroundLevel < 0) {
            this.averageGroundLevel = this.getAverageGroundLevel(worldIn, box);

            // No ground level was found, so nothing is built and true is returned; since the field
            // stays negative, the next call computes it again.
            if (this.averageGroundLevel < 0) {
                return true;
            }

            // Sets minY to the ground. For example, ground 64 and maxY 65 give an offset of 4 and
            // a new minY of 64.
            this.boundingBox.offset(0, this.averageGroundLevel - this.boundingBox.maxY + 6 - 1, 0);
        }

        // The interior is hollowed first so that the floor and walls go into empty space.
        this.fillWithBlocks(worldIn, box, 1, 1, 1, 3, 5, 4, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        // The floor is cobblestone across the whole 4 by 5 base, with a 2 by 3 dirt patch laid
        // over its centre.
        this.fillWithBlocks(worldIn, box, 0, 0, 0, 3, 0, 4, Blocks.COBBLESTONE.getDefaultState(), Blocks.COBBLESTONE.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 1, 0, 1, 2, 0, 3, Blocks.DIRT.getDefaultState(), Blocks.DIRT.getDefaultState(), false);

        if (this.mirrored) {
            this.fillWithBlocks(worldIn, box, 1, 4, 1, 2, 4, 3, Blocks.LOG.getDefaultState(), Blocks.LOG.getDefaultState(), false);
        }
        else {
            this.fillWithBlocks(worldIn, box, 1, 5, 1, 2, 5, 3, Blocks.LOG.getDefaultState(), Blocks.LOG.getDefaultState(), false);
        }

        // A band of logs at y 4 runs along the four wall tops, leaving the corners empty.
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 1, 4, 0, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 2, 4, 0, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 1, 4, 4, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 2, 4, 4, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 0, 4, 1, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 0, 4, 2, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 0, 4, 3, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 3, 4, 1, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 3, 4, 2, box);
        this.placeBlock(worldIn, Blocks.LOG.getDefaultState(), 3, 4, 3, box);
        // Corner log posts rise from y 1 to y 3.
        this.fillWithBlocks(worldIn, box, 0, 1, 0, 0, 3, 0, Blocks.LOG.getDefaultState(), Blocks.LOG.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 3, 1, 0, 3, 3, 0, Blocks.LOG.getDefaultState(), Blocks.LOG.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 0, 1, 4, 0, 3, 4, Blocks.LOG.getDefaultState(), Blocks.LOG.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 3, 1, 4, 3, 3, 4, Blocks.LOG.getDefaultState(), Blocks.LOG.getDefaultState(), false);
        // Plank walls fill the gaps between the posts on all four sides.
        this.fillWithBlocks(worldIn, box, 0, 1, 1, 0, 3, 3, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 3, 1, 1, 3, 3, 3, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 1, 1, 0, 2, 3, 0, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        this.fillWithBlocks(worldIn, box, 1, 1, 4, 2, 3, 4, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        this.placeBlock(worldIn, Blocks.GLASS_PANE.getDefaultState(), 0, 2, 2, box);
        this.placeBlock(worldIn, Blocks.GLASS_PANE.getDefaultState(), 3, 2, 2, box);

        // Variant 0 places neither block.
        if (this.variantType > 0) {
            this.placeBlock(worldIn, Blocks.OAK_FENCE.getDefaultState(), this.variantType, 1, 3, box);
            this.placeBlock(worldIn, Blocks.WOODEN_PRESSURE_PLATE.getDefaultState(), this.variantType, 2, 3, box);
        }

        // These two blocks clear the planks laid on the front wall, leaving an opening for the
        // door.
        this.placeBlock(worldIn, Blocks.AIR.getDefaultState(), 1, 1, 0, box);
        this.placeBlock(worldIn, Blocks.AIR.getDefaultState(), 1, 2, 0, box);
        this.placeDoor(worldIn, box, rand, 1, 1, 0, Direction.getHorizontal(this.getRotatedIndex(Blocks.OAK_DOOR, 1)));

        // The stone stair goes in front of the door only if that spot is air and the block below
        // it is not.
        if (this.getBlockStateFromPos(worldIn, 1, 0, -1, box).getBlock().getMaterial() == Material.AIR && this.getBlockStateFromPos(worldIn, 1, -1, -1, box).getBlock().getMaterial() != Material.AIR) {
            this.placeBlock(worldIn, Blocks.STONE_STAIRS.getStateFromMeta(this.getRotatedIndex(Blocks.STONE_STAIRS, 3)), 1, 0, -1, box);
        }

        // Both column passes run over all 20 columns of the footprint: one starting at y 6, the
        // other at y -1 with cobblestone.
        for (int z = 0; z < 5; ++z) {
            for (int x = 0; x < 4; ++x) {
                this.fillColumnDownToSolid(worldIn, x, 6, z, box);
                this.fillColumnDownWhileAir(worldIn, Blocks.COBBLESTONE.getDefaultState(), x, -1, z, box);
            }
        }

        this.spawnVillagers(worldIn, box, 1, 1, 2, 1);
        return true;
    }
}
