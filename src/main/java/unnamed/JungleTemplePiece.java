/*
 * Builds a multi-level stone-brick temple into the world and records which of its chests and
 * dispensers have been placed. The constructor fixes the piece's base height at 64 and passes the
 * sizes 12, 10 and 15 to TemplePiece. generate returns false without building if isValidSite
 * rejects the site. Otherwise it writes the walls, roof, stairways, a lower floor with two
 * tripwire lines, two dispensers and two chests through the inherited fill and place helpers,
 * using piece-relative coordinates and passing the given box to each. Four flags record successful
 * dispenser and chest placements; generate checks them before each attempt, and writeToNbt and
 * readFromNbt save and restore them.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class JungleTemplePiece extends TemplePiece
{
    /**
     * Set only from the return value of placeChest for the chest at (8, -3, 3). It turns true only
     * when that call reports success; while it is false, every generate call tries again.
     */
    private boolean placedMainChest;
    /**
     * Same rule for the second chest, at (9, -3, 10) on the lower level.
     */
    private boolean placedHiddenChest;
    /**
     * Tracks the dispenser at (3, -2, 1); it is saved under the key placedTrap1, not under its
     * field name.
     */
    private boolean placedDispenserLeft;
    /**
     * Tracks the dispenser at (9, -2, 3); it is saved under the key placedTrap2.
     */
    private boolean placedDispenserRight;
    /**
     * Shared by both chest placements in generate, each of which combines it with its own
     * Items.lootRandom draw through WeightedLootEntry.concatLootEntries.
     */
    private static final List mainChestLoot = Lists.newArrayList(new WeightedLootEntry[] {new WeightedLootEntry(Items.lootItem1, 0, 1, 3, 3), new WeightedLootEntry(Items.lootItem2, 0, 1, 5, 10), new WeightedLootEntry(Items.lootItem3, 0, 2, 7, 15), new WeightedLootEntry(Items.lootItem4, 0, 1, 3, 2), new WeightedLootEntry(Items.lootItem5, 0, 4, 6, 20), new WeightedLootEntry(Items.lootItem6, 0, 3, 7, 16), new WeightedLootEntry(Items.lootItem7, 0, 1, 1, 3), new WeightedLootEntry(Items.lootItem8, 0, 1, 1, 1), new WeightedLootEntry(Items.lootItem9, 0, 1, 1, 1), new WeightedLootEntry(Items.lootItem10, 0, 1, 1, 1)});
    /**
     * Single-entry list handed to both placeDispenser calls.
     */
    private static final List trapLoot = Lists.newArrayList(new WeightedLootEntry[] {new WeightedLootEntry(Items.trapItem, 0, 2, 7, 30)});
    /**
     * One static randomizer, built with a null parent, serves every fillRandomBlocks call of every
     * instance.
     */
    private static StoneBrickRandomizer stoneBrick = new StoneBrickRandomizer((StructureParent)null);
    private static final String classId = "CL_00000477";

    /**
     * All four flags start false, the Java default, until readFromNbt sets them.
     */
    public JungleTemplePiece() {}

    /**
     * Places the piece at the given x and z, with base height fixed at 64 and the sizes 12, 10 and
     * 15 passed to the superclass.
     */
    public JungleTemplePiece(Random random, int x, int z)
    {
        super(random, x, 64, z, 12, 10, 15);
    }

    @Override
    protected void writeToNbt(NbtCompound nbt)
    {
        // Superclass data goes first, then the four flags; readFromNbt reads in the same order and
        // must look up the same key strings.
        super.writeToNbt(nbt);
        nbt.setBoolean("placedMainChest", this.placedMainChest);
        nbt.setBoolean("placedHiddenChest", this.placedHiddenChest);
        nbt.setBoolean("placedTrap1", this.placedDispenserLeft);
        nbt.setBoolean("placedTrap2", this.placedDispenserRight);
    }

    @Override
    protected void readFromNbt(NbtCompound nbt)
    {
        super.readFromNbt(nbt);
        // Each flag is read back under the key writeToNbt used, so renaming a key on one side only
        // would lose the saved value.
        this.placedMainChest = nbt.getBoolean("placedMainChest");
        this.placedHiddenChest = nbt.getBoolean("placedHiddenChest");
        this.placedDispenserLeft = nbt.getBoolean("placedTrap1");
        this.placedDispenserRight = nbt.getBoolean("placedTrap2");
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox2 box)
    {
        // Returns false before any block is written when the site check fails, so a rejected site
        // gets no partial building.
        if (!isValidSite(world, box, 0))
        {
            return false;
        } else
        {
            // The four stair metas are computed once from the base values 3, 2, 0 and 1 and reused
            // by every stair placement below.
            int metaEast = getMetaOffset(Blocks.stairs, 3);
            int metaWest = getMetaOffset(Blocks.stairs, 2);
            int metaNorth = getMetaOffset(Blocks.stairs, 0);
            int metaSouth = getMetaOffset(Blocks.stairs, 1);
            
            // Fills the whole footprint from y -4 up to 0 first. The later fillAir calls with
            // negative y carve the lower rooms out of this solid block, so this call must run
            // before them.
            this.fillRandomBlocks(world, box, 0, -4, 0, this.width - 1, 0, this.depth - 1, false, random, stoneBrick);
            
            // Solid layers: a lower wall ring at y 1 to 2, an outer ring at y 3 to 6, full floors
            // at y 3 and 6, then smaller roof layers at y 7 and 8.
            this.fillRandomBlocks(world, box, 2,  1,  2,  9,  2,  2, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 2,  1, 12,  9,  2, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 2,  1,  3,  2,  2, 11, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 9,  1,  3,  9,  2, 11, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 1,  3,  1, 10,  6,  1, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 1,  3, 13, 10,  6, 13, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 1,  3,  2,  1,  6, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 10, 3,  2, 10,  6, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 2,  3,  2,  9,  3, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 2,  6,  2,  9,  6, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 3,  7,  3,  8,  7, 11, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 4,  8,  4,  7,  8, 10, false, random, stoneBrick);
            
            // Hollowing runs after the solid layers because it clears blocks they just set. For
            // example, the next call removes x 4 to 7, z 6 to 9 from the y 3 layer, and the last
            // four cut gaps in the walls at z 2, 12, 1 and 13.
            this.fillAir(world, box, 3, 1, 3, 8, 2, 11);
            this.fillAir(world, box, 4, 3, 6, 7, 3, 9);
            this.fillAir(world, box, 2, 4, 2, 9, 5, 12);
            this.fillAir(world, box, 4, 6, 5, 7, 6, 9);
            this.fillAir(world, box, 5, 7, 6, 6, 7, 8);
            this.fillAir(world, box, 5, 1, 2, 6, 2, 2);
            this.fillAir(world, box, 5, 2, 12, 6, 2, 12);
            this.fillAir(world, box, 5, 5, 1, 6, 5, 1);
            this.fillAir(world, box, 5, 5, 13, 6, 5, 13);
            
            // Four blocks at x 1 and 10, z 5 and 9, all at y 5 in the outer wall ring.
            this.placeBlock(world, Blocks.cornerBlock.getDefaultState(),  1, 5,  5, box);
            this.placeBlock(world, Blocks.cornerBlock.getDefaultState(), 10, 5,  5, box);
            this.placeBlock(world, Blocks.cornerBlock.getDefaultState(),  1, 5,  9, box);
            this.placeBlock(world, Blocks.cornerBlock.getDefaultState(), 10, 5,  9, box);
            
            // Runs exactly twice, for z 0 and z 14, since a step of 14 overshoots after that. Each
            // pass sets columns at x 2, 4, 7 and 9 for y 4 to 5.
            for(int z = 0; z <= 14; z += 14)
            {
                this.fillRandomBlocks(world, box,  2, 4, z,  2, 5, z, false, random, stoneBrick);
                this.fillRandomBlocks(world, box,  4, 4, z,  4, 5, z, false, random, stoneBrick);
                this.fillRandomBlocks(world, box,  7, 4, z,  7, 5, z, false, random, stoneBrick);
                this.fillRandomBlocks(world, box,  9, 4, z,  9, 5, z, false, random, stoneBrick);
            }

            // Only the z 0 face gets this y 6 pair at x 5 to 6; the loop above does not place it.
            this.fillRandomBlocks(world, box, 5,  6, 0,  6, 6, 0, false, random, stoneBrick);
            
            // Runs for x 0 and x 11 only. The inner loop visits z 2, 4, 6, 8, 10 and 12, giving
            // six columns per side, and each side then gets y 6 blocks at z 5 and 9.
            for(int x = 0; x <= 11; x += 11)
            {
                for(int zPos = 2; zPos <= 12; zPos += 2)
                {
                    this.fillRandomBlocks(world, box, x, 4, zPos, x, 5, zPos, false, random, stoneBrick);
                }
                
                this.fillRandomBlocks(world, box, x,  6,  5, x,  6,  5, false, random, stoneBrick);
                this.fillRandomBlocks(world, box, x,  6,  9, x,  6,  9, false, random, stoneBrick);
            }
            
            // Corner pillars at y 7 to 9 on x 2 and 9, z 2 and 12, then single y 9 blocks and a
            // pair at z 7 on top.
            this.fillRandomBlocks(world, box, 2,  7,  2, 2,  9,  2, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 9,  7,  2, 9,  9,  2, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 2,  7, 12, 2,  9, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 9,  7, 12, 9,  9, 12, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 4,  9,  4, 4,  9,  4, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 7,  9,  4, 7,  9,  4, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 4,  9, 10, 4,  9, 10, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 7,  9, 10, 7,  9, 10, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 5,  9,  7, 6,  9,  7, false, random, stoneBrick);
            
            // Stairs flank the y 9 pair at z 6 and z 8, and a run sits on the front edge at y 0, z
            // 0. The x 4 and x 7 runs climb one step per block, y 1 to 3 as z goes from 8 to 10.
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      5,  9,  6, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      6,  9,  6, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaWest),      5,  9,  8, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaWest),      6,  9,  8, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      4,  0,  0, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      5,  0,  0, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      6,  0,  0, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      7,  0,  0, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      4,  1,  8, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      4,  2,  9, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      4,  3, 10, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      7,  1,  8, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      7,  2,  9, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaEast),      7,  3, 10, box);
            // Solid fill behind and beside those climbing stairs at z 9 and 10.
            this.fillRandomBlocks(world, box,      4,  1,  9, 4, 1,  9, false, random, stoneBrick);
            this.fillRandomBlocks(world, box,      7,  1,  9, 7, 1,  9, false, random, stoneBrick);
            this.fillRandomBlocks(world, box,      4,  1, 10, 7, 2, 10, false, random, stoneBrick);
            this.fillRandomBlocks(world, box,      5,  4,  5, 6, 4,  5, false, random, stoneBrick);
            // metaNorth and metaSouth cap both ends of the y 4 block pair at z 5.
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaNorth),     4,  4,  5, box);
            this.placeBlock(world, Blocks.stairs.getStateFromMeta(metaSouth),     7,  4,  5, box);
            
            // Builds a stairway at x 5 to 6 from y 0 down to y -3. Pass i puts stairs at height
            // -i, z 6+i, and clears z 7+i to 9+i at that height. For i = 2 the stairs land at y
            // -2, z 8, and air fills z 9 to 11 there.
            for(int i = 0; i < 4; ++i)
            {
                this.placeBlock( world, Blocks.stairs.getStateFromMeta(metaWest), 5,  0 - i, 6 + i, box);
                this.placeBlock( world, Blocks.stairs.getStateFromMeta(metaWest), 6,  0 - i, 6 + i, box);
                this.fillAir(world, box,     5,  0 - i, 7 + i, 6,  0 - i, 9 + i);
            }
            
            // Carve out the underground level
            this.fillAir(world, box,  1, -3, 12, 10, -1, 13);
            // Together with the clearing above, these leave three overlapping open areas: the
            // strip z 12 to 13 across x 1 to 10, the strip x 1 to 3 along z 1 to 13, and the block
            // x 1 to 9, z 1 to 5.
            this.fillAir(world, box,  1, -3,  1,  3, -1, 13);
            this.fillAir(world, box,  1, -3,  1,  9, -1,  5);
            
            // Seven pillars along x 1 at y -3 to -2, for z 1, 3 and so on up to 13. The next loop
            // adds six y -1 bars across x 1 to 3 for even z from 2 to 12.
            for(int z = 1; z <= 13; z += 2)
            {
                this.fillRandomBlocks(world, box, 1, -3, z, 1, -2, z, false, random, stoneBrick);
            }
            
            for(int z = 2; z <= 12; z += 2)
            {
                this.fillRandomBlocks(world, box, 1, -1, z, 3, -1, z, false, random, stoneBrick);
            }
            
            // Wall blocks along z 1 at y -2 leave x 6 open, with single blocks above and below
            // that gap at y -1 and -3.
            this.fillRandomBlocks(world, box, 2, -2,  1, 5, -2,  1, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 7, -2,  1, 9, -2,  1, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 6, -3,  1, 6, -3,  1, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 6, -1,  1, 6, -1,  1, false, random, stoneBrick);
            
            // Tripwire traps
            this.placeBlock(world, Blocks.tripwireHook.getStateFromMeta(getMetaOffset(Blocks.tripwireHook, Direction.EAST.getHorizontalIndex())).withProperty(TripwireBlock.ATTACHED, true), 1, -3, 8, box);
            // This hook at x 4 and the hook at x 1 bracket the wire at x 2 and 3, all on y -3, z
            // 8. Both hook metas come from getMetaOffset on horizontal indices.
            this.placeBlock(world, Blocks.tripwireHook.getStateFromMeta(getMetaOffset(Blocks.tripwireHook, Direction.WEST.getHorizontalIndex())).withProperty(TripwireBlock.ATTACHED, true), 4, -3, 8, box);
            this.placeBlock(world, Blocks.tripwire.getDefaultState().withProperty(RedstoneWire.ATTACHED, true), 2, -3, 8, box);
            this.placeBlock(world, Blocks.tripwire.getDefaultState().withProperty(RedstoneWire.ATTACHED, true), 3, -3, 8, box);
            // Planks run from z 7 back to z 1 at x 5, then turn to x 4, ending beside the stone
            // block at (3, -3, 1) directly under the first dispenser.
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 7, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 6, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 5, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 4, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 3, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 2, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 5, -3, 1, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 4, -3, 1, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 3, -3, 1, box);
            
            // Attempted only while the flag is false. The flag takes the call's result, so a false
            // result leaves the attempt open for a later generate call.
            if (!this.placedDispenserLeft)
            {
                this.placedDispenserLeft = this.placeDispenser(world, box, random, 3, -2, 1, Direction.NORTH.getIndex(), trapLoot, 2);
            }
            
            this.placeBlock(world, Blocks.coloredBlock.getStateFromMeta(15), 3, -2, 2, box);
            // A second tripwire line along x 7 at y -3, with hooks at z 1 and 5 and wire at z 2 to
            // 4.
            this.placeBlock(world, Blocks.tripwireHook.getStateFromMeta(getMetaOffset(Blocks.tripwireHook, Direction.NORTH.getHorizontalIndex())).withProperty(TripwireBlock.ATTACHED, true), 7, -3, 1, box);
            this.placeBlock(world, Blocks.tripwireHook.getStateFromMeta(getMetaOffset(Blocks.tripwireHook, Direction.SOUTH.getHorizontalIndex())).withProperty(TripwireBlock.ATTACHED, true), 7, -3, 5, box);
            this.placeBlock(world, Blocks.tripwire.getDefaultState().withProperty(RedstoneWire.ATTACHED, true), 7, -3, 2, box);
            this.placeBlock(world, Blocks.tripwire.getDefaultState().withProperty(RedstoneWire.ATTACHED, true), 7, -3, 3, box);
            this.placeBlock(world, Blocks.tripwire.getDefaultState().withProperty(RedstoneWire.ATTACHED, true), 7, -3, 4, box);
            // Planks from (8, -3, 6) to (9, -3, 5), then stone at (9, -3, 4) with planks above it,
            // next to the second dispenser at (9, -2, 3).
            this.placeBlock(world, Blocks.planks.getDefaultState(), 8, -3, 6, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 9, -3, 6, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 9, -3, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 9, -3, 4, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 9, -2, 4, box);
            
            // Same flag rule as the first dispenser, with trapLoot again but a WEST index instead
            // of NORTH.
            if (!this.placedDispenserRight)
            {
                this.placedDispenserRight = this.placeDispenser(world, box, random, 9, -2, 3, Direction.WEST.getIndex(), trapLoot, 2);
            }
            
            this.placeBlock(world, Blocks.coloredBlock.getStateFromMeta(15), 8, -1, 3, box);
            this.placeBlock(world, Blocks.coloredBlock.getStateFromMeta(15), 8, -2, 3, box);
            
            // The count argument is 2 + nextInt(5), giving 2 to 6. That draw happens only while
            // the flag is false, so the random-driven fills after it differ between a first call
            // and a repeat.
            if (!this.placedMainChest)
            {
                this.placedMainChest = this.placeChest(world, box, random, 8, -3, 3, WeightedLootEntry.concatLootEntries(mainChestLoot, Items.lootRandom.nextIndex(random)), 2 + random.nextInt(5));
            }
            
            // Single stone blocks at fixed lower-level spots, including y -3 to -1 column pieces
            // at x 5 through 8 on z 5.
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 9, -3, 2, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 8, -3, 1, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 4, -3, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 5, -2, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 5, -1, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 6, -3, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 7, -2, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 7, -1, 5, box);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 8, -3, 5, box);
            // After the y -1 bar at x 9, z 1 to 5, the room at x 8 to 10, z 8 to 10, y -3 to -1 is
            // cleared. A chiseled row at z 11 and a hook row at z 12 are then set behind it.
            this.fillRandomBlocks(world, box, 9, -1, 1, 9, -1, 5, false, random, stoneBrick);
            this.fillAir(world, box, 8, -3, 8, 10, -1, 10);
            this.placeBlock(world, Blocks.stoneBricks.getStateFromMeta(StoneBrickBlock.CHISELED_META), 8, -2, 11, box);
            this.placeBlock(world, Blocks.stoneBricks.getStateFromMeta(StoneBrickBlock.CHISELED_META), 9, -2, 11, box);
            this.placeBlock(world, Blocks.stoneBricks.getStateFromMeta(StoneBrickBlock.CHISELED_META), 10, -2, 11, box);
            // Each of these three builds the same state: getMetaOffset adjusts NORTH's index,
            // Direction.fromIndex turns the result back into a direction, and
            // TripwireHookBlock.getMetaForFacing yields the meta.
            this.placeBlock(world, Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.fromIndex(getMetaOffset(Blocks.hookBlock, Direction.NORTH.getIndex())))), 8, -2, 12, box);
            this.placeBlock(world, Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.fromIndex(getMetaOffset(Blocks.hookBlock, Direction.NORTH.getIndex())))), 9, -2, 12, box);
            this.placeBlock(world, Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.fromIndex(getMetaOffset(Blocks.hookBlock, Direction.NORTH.getIndex())))), 10, -2, 12, box);
            // Floor strips at x 8 and 10 along z 8 to 10 inside the cleared room.
            this.fillRandomBlocks(world, box, 8, -3, 8, 8, -3, 10, false, random, stoneBrick);
            this.fillRandomBlocks(world, box, 10, -3, 8, 10, -3, 10, false, random, stoneBrick);
            this.placeBlock(world, Blocks.stoneBlock.getDefaultState(), 10, -2, 9, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 8, -2, 9, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 8, -2, 10, box);
            this.placeBlock(world, Blocks.planks.getDefaultState(), 10, -1, 9, box);
            // This torch takes Direction.UP's index directly, while the two at x 10 pass WEST
            // through getMetaOffset.
            this.placeBlock(world, Blocks.torch.getStateFromMeta(Direction.UP.getIndex()),   9, -2, 8, box);
            this.placeBlock(world, Blocks.torch.getStateFromMeta(getMetaOffset(Blocks.torch, Direction.WEST.getIndex())), 10, -2, 8, box);
            this.placeBlock(world, Blocks.torch.getStateFromMeta(getMetaOffset(Blocks.torch, Direction.WEST.getIndex())), 10, -1, 8, box);
            // The ladder at (10, -2, 10) gets its meta from getMetaOffset on NORTH's horizontal
            // index.
            this.placeBlock(world, Blocks.ladder.getStateFromMeta(getMetaOffset(Blocks.ladder, Direction.NORTH.getHorizontalIndex())), 10, -2, 10, box);
            
            // The second chest uses the same list and count rule as the first, placed at (9, -3,
            // 10) inside the cleared room.
            if (!this.placedHiddenChest)
            {
                this.placedHiddenChest = this.placeChest(world, box, random, 9, -3, 10, WeightedLootEntry.concatLootEntries(mainChestLoot, Items.lootRandom.nextIndex(random)), 2 + random.nextInt(5));
            }
            
            // Reached whether or not any chest or dispenser call succeeded; their results are kept
            // only in the flags.
            return true;
        }
    }
}
