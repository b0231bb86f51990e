/*
 * Builds a village house piece that is either tall, eleven blocks high with an upper level, or
 * short, six blocks high, depending on whether there is room. createPiece first tries an
 * eleven-high box and falls back to six when that box is out of bounds or overlaps a piece already
 * in the list. The constructor then derives tall from the box height, and the Tall flag is saved
 * to and read back from NBT so a reloaded piece builds the same shape. addComponentParts places
 * the shell, pillars and rows of planks, and in the tall case adds the upper level, a stair
 * column, a block cluster, a torch and a second chest.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class TallHouse extends DoorPiece
{
    /**
     * Base loot entries, merged with a random selection for each chest this piece places.
     */
    private static final List pieceWeights = Lists.newArrayList(new WeightedLootEntry[]
    {
        new WeightedLootEntry(Items.bread, 0, 1, 3, 20),
        new WeightedLootEntry(Items.wheat, 0, 2, 7, 20),
        new WeightedLootEntry(Items.ironIngot, 0, 1, 1, 1),
        new WeightedLootEntry(Items.emerald, 0, 1, 1, 1)
    });
    /**
     * True when the box is more than six blocks high. It selects eleven or six as the build height
     * and decides whether the upper level, stairs, torch and second chest are built.
     */
    private boolean tall;
    private static final String classLinkId = "CL_00000491";

    /**
     * Leaves tall false until readAdditionalFromNBT restores it.
     */
    public TallHouse()
    {
    }

    public TallHouse(int componentType, Random random, StructureBoundingBox boundingBox, Direction direction)
    {
        super(componentType);
        orientation = direction;
        doorType = randomDoorType(random);
        this.boundingBox = boundingBox;
        // Derived from the box rather than passed in, so the eleven-high first try in createPiece
        // yields true and the six-high fallback yields false.
        tall = boundingBox.getYSize() > 6;
    }

    /**
     * (abstract) Helper method to write subclass data to NBT
     */
    @Override
    protected void writeStructureData(NbtCompound nbt)
    {
        super.writeStructureData(nbt);
        // This key must match the one read back in readAdditionalFromNBT.
        nbt.setBoolean("Tall", tall);
    }

    /**
     * (abstract) Helper method to read subclass data from NBT
     */
    @Override
    protected void readAdditionalFromNBT(NbtCompound nbt)
    {
        super.readAdditionalFromNBT(nbt);
        tall = nbt.getBoolean("Tall");
    }

    public static TallHouse createPiece(List list, Random random, int x, int y, int z, Direction direction, int componentType)
    {
        // First attempt is the tall variant: the same footprint as the fallback below, but 11 high
        // instead of 6.
        StructureBoundingBox boundingBox = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -4, -1, 0, 14, 11, 15, direction);

        if (!isValidBounds(boundingBox) || StructurePiece.findIntersecting(list, boundingBox) != null)
        {
            // Retries with only the height lowered to 6, keeping the offsets and footprint, so a
            // house that cannot fit tall may still place as a short one.
            boundingBox = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -4, -1, 0, 14, 6, 15, direction);

            if (!isValidBounds(boundingBox) || StructurePiece.findIntersecting(list, boundingBox) != null)
            {
                // Neither height fits, so no piece is returned.
                return null;
            }
        }

        return new TallHouse(componentType, random, boundingBox, direction);
    }

    @Override
    public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox boundingBox)
    {
        // Stops before placing anything if liquid is found at the box edge.
        if (hasLiquidAtEdge(world, boundingBox))
        {
            return false;
        }
        else
        {
            // Matches the box height chosen in createPiece, so the shell fill below spans y 0 to
            // 10 when tall and y 0 to 5 otherwise.
            int height = 11;

            if (!tall)
            {
                height = 6;
            }

            // Fills x 0 to 13 and z 0 to 14, up to height - 1, with the wall material first; the
            // steps below place their blocks over it.
            fillWithRandomizedBlocks(world, boundingBox, 0, 0, 0, 13, height - 1, 14, true, random, Materials.wall);
            placeDoorBlocks(world, random, boundingBox, doorType, 4, 1, 0);
            // Scatters gravel through x 2 to 11, y 1 to 4, z 1 to 13, using a 0.07 chance
            // argument.
            randomlyFillWithBlocks(world, boundingBox, random, 0.07F, 2, 1, 1, 11, 4, 13, Blocks.gravel.getDefaultState(), Blocks.gravel.getDefaultState(), false);
            int spare1 = 1;
            int spare2 = 1;
            int z;

            for (z = 1; z <= 13; ++z)
            {
                // (z - 1) % 4 == 0 selects z = 1, 5, 9 and 13 for cobblestone pillars with a log
                // at y 3. The other z values get plank wall, which puts a pillar every four blocks
                // along both side walls at x 1 and x 12.
                if ((z - 1) % 4 == 0)
                {
                    fillWithBlocks(world, boundingBox, 1, 1, z, 1, 4, z, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                    fillWithBlocks(world, boundingBox, 12, 1, z, 12, 4, z, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                    placeBlock(world, Blocks.log.getDefaultState(), 2, 3, z, boundingBox);
                    placeBlock(world, Blocks.log.getDefaultState(), 11, 3, z, boundingBox);

                    // The tall variant repeats the same pillar and plank pattern at y 6 to 9.
                    if (tall)
                    {
                        fillWithBlocks(world, boundingBox, 1, 6, z, 1, 9, z, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                        fillWithBlocks(world, boundingBox, 12, 6, z, 12, 9, z, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                    }
                }
                else
                {
                    fillWithBlocks(world, boundingBox, 1, 1, z, 1, 4, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
                    fillWithBlocks(world, boundingBox, 12, 1, z, 12, 4, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);

                    if (tall)
                    {
                        fillWithBlocks(world, boundingBox, 1, 6, z, 1, 9, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
                        fillWithBlocks(world, boundingBox, 12, 6, z, 12, 9, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
                    }
                }
            }

            // z takes 3, 5, 7, 9 and 11. Each row gets three plank blocks two wide and three high,
            // at x 3-4, 6-7 and 9-10.
            for (z = 3; z < 12; z += 2)
            {
                fillWithBlocks(world, boundingBox, 3, 1, z, 4, 3, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 6, 1, z, 7, 3, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 9, 1, z, 10, 3, z, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
            }

            if (tall)
            {
                // At y 5, cobblestone covers x 1-3 and x 10-12 along the full length, and x 4-9 at
                // both ends (z 1-2 and z 12-13). This leaves an opening at x 4-9, z 3-11, and the
                // three single blocks at (9,11), (8,11) and (9,10) fill one corner of it.
                fillWithBlocks(world, boundingBox, 1, 5, 1, 3, 5, 13, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 10, 5, 1, 12, 5, 13, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 4, 5, 1, 9, 5, 2, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 4, 5, 12, 9, 5, 13, Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
                placeBlock(world, Blocks.cobblestone.getDefaultState(), 9, 5, 11, boundingBox);
                placeBlock(world, Blocks.cobblestone.getDefaultState(), 8, 5, 11, boundingBox);
                placeBlock(world, Blocks.cobblestone.getDefaultState(), 9, 5, 10, boundingBox);
                // At y 6, floor blocks trace the inner edge of that ring. Cells (10,11), (10,12)
                // and (9,12) are left unset, and the same three corner cells as the ring are
                // added.
                fillWithBlocks(world, boundingBox, 3, 6, 2, 3, 6, 12, Blocks.floorBlock.getDefaultState(), Blocks.floorBlock.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 10, 6, 2, 10, 6, 10, Blocks.floorBlock.getDefaultState(), Blocks.floorBlock.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 4, 6, 2, 9, 6, 2, Blocks.floorBlock.getDefaultState(), Blocks.floorBlock.getDefaultState(), false);
                fillWithBlocks(world, boundingBox, 4, 6, 12, 8, 6, 12, Blocks.floorBlock.getDefaultState(), Blocks.floorBlock.getDefaultState(), false);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), 9, 6, 11, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), 8, 6, 11, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), 9, 6, 10, boundingBox);
                // One rotated metadata value, computed once from 3, is reused for all seven stair
                // blocks at x 10, z 13, y 1 to 7.
                int stairRotation = getRotatedIndex(Blocks.stairs, 3);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 1, 13, boundingBox);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 2, 13, boundingBox);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 3, 13, boundingBox);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 4, 13, boundingBox);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 5, 13, boundingBox);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 6, 13, boundingBox);
                placeBlock(world, Blocks.stairs.getStateFromMeta(stairRotation), 10, 7, 13, boundingBox);
                // Reuses z as a plain coordinate now that the loops are done. The anchor at x 7, z
                // 7 gives a two-wide floor-block column at x 6-7, y 7 to 9, ringed at y 7 by floor
                // blocks and at y 8 by logs.
                z = 7;
                int x = 7;
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x - 1, 9, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x, 9, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x - 1, 8, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x, 8, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x - 1, 7, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x, 7, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x - 2, 7, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x + 1, 7, z, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x - 1, 7, z - 1, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x - 1, 7, z + 1, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x, 7, z - 1, boundingBox);
                placeBlock(world, Blocks.floorBlock.getDefaultState(), x, 7, z + 1, boundingBox);
                placeBlock(world, Blocks.log.getDefaultState(), x - 2, 8, z, boundingBox);
                placeBlock(world, Blocks.log.getDefaultState(), x + 1, 8, z, boundingBox);
                placeBlock(world, Blocks.log.getDefaultState(), x - 1, 8, z - 1, boundingBox);
                placeBlock(world, Blocks.log.getDefaultState(), x - 1, 8, z + 1, boundingBox);
                placeBlock(world, Blocks.log.getDefaultState(), x, 8, z - 1, boundingBox);
                placeBlock(world, Blocks.log.getDefaultState(), x, 8, z + 1, boundingBox);
            }

            // The chest at (3,3,5) gets the base entries plus a random selection, with a final
            // count argument of 1 + nextInt(4), which is 1 to 4.
            placeChestWithLoot(world, boundingBox, random, 3, 3, 5, WeightedLootEntry.concatLootEntries(pieceWeights, Items.lootRandom.randomItem(random, 1, 5, 2)), 1 + random.nextInt(4));

            if (tall)
            {
                // Tall houses get a torch at (12,9,1) and a second chest just below it at
                // (12,8,1), with its own freshly drawn random loot.
                placeBlock(world, Blocks.torch.getDefaultState(), 12, 9, 1, boundingBox);
                placeChestWithLoot(world, boundingBox, random, 12, 8, 1, WeightedLootEntry.concatLootEntries(pieceWeights, Items.lootRandom.randomItem(random, 1, 5, 2)), 1 + random.nextInt(4));
            }

            return true;
        }
    }
}
