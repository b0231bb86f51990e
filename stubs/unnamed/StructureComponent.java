// Stand-in for the game's structure piece as its subclasses see it: the piece base with the
// overloads, save hooks and placement hooks that the decompiled pieces call under their many names.
// Hooks that would pick or place game content do nothing and report nothing added.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StructureComponent extends StructurePiece {
    /** Ground height found for the piece; -1 until one is found. */
    protected int groundLevel = -1;
    protected int averageGroundLevel = -1;
    protected List chestLoot = new ArrayList();

    public StructureComponent() {
    }

    public StructureComponent(int type) {
        super(type);
    }

    public StructureComponent(BaseStructureStart start, int type) {
        super(type);
    }

    public StructureComponent(StructurePiece start, int type) {
        super(type);
    }

    public StructureComponent(ComponentType kind, int type) {
        super(type);
    }

    /** The piece classes' registration step; the base has no classes of its own to register. */
    public static void registerPieces() {
    }

    public static StructurePiece findIntersecting(List list, BoundingBox2 box) {
        return StructurePiece.findIntersecting(list, box);
    }

    // --- box checks ---

    /** A box is usable when it exists and sits above y 10. */
    protected static boolean isValidBox(BoundingBox2 box) {
        return box != null && box.minY > 10;
    }

    protected static boolean isBoxValid(BoundingBox2 box) {
        return isValidBox(box);
    }

    protected static boolean isValidBounds(StructureBoundingBox box) {
        return isValidBox(box);
    }

    protected static boolean isAboveGround(BoundingBox2 box) {
        return isValidBox(box);
    }

    protected static boolean canPlace(BoundingBox2 box) {
        return isValidBox(box);
    }

    // --- save hooks under their several names ---
    // Each write (and read) hook hands on to the next name, so the piece's save reaches every override.

    protected void writeAdditionalToNBT(NBTTagCompound nbt) {
        writeAdditionalToNBT(NBTTagCompound.asNbtCompound(nbt));
    }

    protected void readAdditionalFromNBT(NBTTagCompound nbt) {
        readAdditionalFromNBT(NBTTagCompound.asNbtCompound(nbt));
    }

    protected void writeAdditionalToNBT(NbtCompound nbt) {
        writeAdditional(nbt);
    }

    protected void readAdditionalFromNBT(NbtCompound nbt) {
        readAdditional(nbt);
    }

    protected void writeAdditional(NbtCompound nbt) {
        writeStructureData(nbt);
    }

    protected void readAdditional(NbtCompound nbt) {
        readFromNbt(nbt);
    }

    protected void writeStructureData(NbtCompound nbt) {
        writeToNbt(nbt);
    }

    protected void writeToNbt(NbtCompound nbt) {
        writeToNBT((NBTTagCompound) nbt);
    }

    protected void readFromNbt(NbtCompound nbt) {
        readFromNBT((NBTTagCompound) nbt);
    }

    protected void writeToNBT(NBTTagCompound nbt) {
        writeNbt(nbt);
    }

    protected void readFromNBT(NBTTagCompound nbt) {
        readNbt(nbt);
    }

    protected void writeNbt(NBTTagCompound nbt) {
    }

    protected void readNbt(NBTTagCompound nbt) {
    }

    // --- linking hooks: the base adds no pieces ---

    public void postProcess(StructureComponent start, List list, Random random) {
        postProcess((StructurePiece) start, list, random);
    }

    public void addComponentParts(StructurePiece start, List list, Random random) {
    }

    public void addComponents(StructurePiece start, List list, Random random) {
    }

    public void buildComponent(StructurePiece start, List list, Random random) {
    }

    public void buildParts(PieceUtil start, List list, Random random) {
    }

    // --- placement hooks: one hook under many names. Each hands on to the next, so a call of the first
    // (addComponents, which the layout pieces call) reaches whichever one a piece overrides; the last places nothing.

    public boolean addComponents(BaseLevel world, Random random, StructureBoundingBox box) {
        return addComponentParts(world, random, box);
    }

    public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox box) {
        return buildParts(world, random, box);
    }

    public boolean buildParts(BaseLevel world, Random random, StructureBoundingBox box) {
        return buildStructure(world, random, box);
    }

    public boolean buildStructure(BaseLevel world, Random random, StructureBoundingBox box) {
        return generate(world, random, box);
    }

    public boolean generate(BaseLevel world, Random random, StructureBoundingBox box) {
        return place(world, random, box);
    }

    public boolean place(BaseLevel world, Random random, StructureBoundingBox box) {
        return world instanceof World ? addComponentParts((World) world, random, box) : generate(world, random, (BoundingBox2) box);
    }

    public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
        return generate(world, random, box);
    }

    public boolean generate(World world, Random random, StructureBoundingBox box) {
        return postProcess(world, random, box);
    }

    public boolean postProcess(World world, Random random, StructureBoundingBox box) {
        return addComponentParts(world, random, (BoundingBox2) box);
    }

    public boolean addComponentParts(World world, Random random, BoundingBox2 box) {
        return generate(world, random, box);
    }

    public boolean generate(World world, Random random, BoundingBox2 box) {
        return placePieces(world, random, box);
    }

    public boolean placePieces(World world, Random random, BoundingBox2 box) {
        return generate((BaseLevel) world, random, box);
    }

    public boolean generate(BaseLevel world, Random random, BoundingBox2 box) {
        return true;
    }

    protected int getYOffset(int index, int type) {
        return 0;
    }

    // --- the piece base's block helpers for callers that hold a BaseLevel ---

    protected void fillWithBlocks(BaseLevel world, BoundingBox2 box, int startX, int startY, int startZ, int endX, int endY, int endZ, BlockState outer, BlockState inner, boolean containsAir) {
        if (world instanceof World) {
            fillWithBlocks((World) world, box, startX, startY, startZ, endX, endY, endZ, outer, inner, containsAir);
        }
    }

    protected void placeBlock(BaseLevel world, BlockState state, int x, int y, int z, BoundingBox2 box) {
        if (world instanceof World) {
            placeBlock((World) world, state, x, y, z, box);
        }
    }

    protected BlockState getBlockStateFromPos(BaseLevel world, int x, int y, int z, BoundingBox2 box) {
        return world instanceof World ? getBlockStateFromPos((World) world, x, y, z, box) : null;
    }

    protected void fillWithAir(BaseLevel world, BoundingBox2 box, int startX, int startY, int startZ, int endX, int endY, int endZ) {
        if (world instanceof World) {
            fillWithAir((World) world, box, startX, startY, startZ, endX, endY, endZ);
        }
    }

    protected void fillWithRandomizedBlocks(BaseLevel world, BoundingBox2 box, int startX, int startY, int startZ, int endX, int endY, int endZ, boolean containsAir, Random rand, BlockSelector selector) {
        if (world instanceof World) {
            fillWithRandomizedBlocks((World) world, box, startX, startY, startZ, endX, endY, endZ, containsAir, rand, selector);
        }
    }

    protected void randomlyFillWithBlocks(BaseLevel world, BoundingBox2 box, Random rand, float chance, int startX, int startY, int startZ, int endX, int endY, int endZ, BlockState outer, BlockState inner, boolean containsAir) {
        if (world instanceof World) {
            randomlyFillWithBlocks((World) world, box, rand, chance, startX, startY, startZ, endX, endY, endZ, outer, inner, containsAir);
        }
    }

    protected void fillColumnDownToSolid(BaseLevel world, int x, int startY, int z, BoundingBox2 box) {
        if (world instanceof World) {
            fillColumnDownToSolid((World) world, x, startY, z, box);
        }
    }

    protected void fillColumnDownWhileAir(BaseLevel world, BlockState state, int x, int startY, int z, BoundingBox2 box) {
        if (world instanceof World) {
            fillColumnDownWhileAir((World) world, state, x, startY, z, box);
        }
    }

    protected boolean hasLiquidAtEdge(BaseLevel world, BoundingBox2 box) {
        return world instanceof World && hasLiquidAtEdge((World) world, box);
    }

    protected boolean placeChestWithLoot(BaseLevel world, BoundingBox2 box, Random rand, int x, int y, int z, List loot, int count) {
        return world instanceof World && placeChestWithLoot((World) world, box, rand, x, y, z, loot, count);
    }

    // --- doors, ground and villagers ---

    protected DoorType doorType = DoorType.OPENING;

    protected DoorType randomDoorType(Random random) {
        return DoorType.values()[random.nextInt(DoorType.values().length)];
    }

    protected DoorType chooseDoorType(Random random) {
        return randomDoorType(random);
    }

    // Pieces call the door hook with the level they hold; it hands on to
    // the form of a world and a piece box, which the stronghold piece base (DoorPiece) writes. The base places no door blocks.
    protected void placeDoorBlocks(BaseLevel world, Random random, BoundingBox2 box, DoorType type, int x, int y, int z) {
        if (world instanceof World) {
            placeDoorBlocks((World) world, random, box instanceof StructureBoundingBox ? (StructureBoundingBox) box
                : new StructureBoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ), type, x, y, z);
        }
    }

    protected void placeDoorBlocks(World world, Random random, StructureBoundingBox box, DoorType type, int x, int y, int z) {
    }

    /** The mean height above the top solid or liquid block over the piece's columns inside the box; -1 when none is. */
    protected int getAverageGroundLevel(BaseLevel world, BoundingBox2 box) {
        int sum = 0, n = 0;
        for (int x = Math.max(boundingBox.minX, box.minX); x <= Math.min(boundingBox.maxX, box.maxX); ++x)
            for (int z = Math.max(boundingBox.minZ, box.minZ); z <= Math.min(boundingBox.maxZ, box.maxZ); ++z, ++n)
                sum += world.getTopSolidOrLiquidBlock(new BlockPos(x, 0, z)).getY();
        return n == 0 ? -1 : sum / n;
    }

    protected int getGroundLevel(BaseLevel world, BoundingBox2 box) {
        return getAverageGroundLevel(world, box);
    }

    protected int findGroundLevel(BaseLevel world, BoundingBox2 box) {
        return getAverageGroundLevel(world, box);
    }

    // The piece's villagers, count of them, stand at its spot (x, y, z) when the box holds it.
    protected void spawnVillagers(BaseLevel world, BoundingBox2 box, int x, int y, int z, int count) {
        BlockPos pos = new BlockPos(getXWithOffset(x, z), getYWithOffset(y), getZWithOffset(x, z));
        for (int i = 0; i < count && box.isVecInside(pos); ++i) {
            VillagerEntity villager = new VillagerEntity(world);
            villager.setLocationAndAngles(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, 0.0F, 0.0F);
            world.spawnEntityInWorld(villager);
        }
    }

    // The same hook under another name (the blacksmith's villager).
    protected void placeMarker(BaseLevel world, BoundingBox2 box, int x, int y, int z, int count) {
        spawnVillagers(world, box, x, y, z, count);
    }

    // --- linking to neighbour pieces: the base adds none and returns null ---

    protected StructurePiece createNextPiece(StartPiece start, List list, Random random, int offsetX, int offsetY) {
        return null;
    }

    protected StructurePiece createWestPiece(StartPiece start, List list, Random random, int offsetY, int offsetZ) {
        return null;
    }

    protected StructurePiece createEastPiece(StartPiece start, List list, Random random, int offsetY, int offsetZ) {
        return null;
    }

    protected StructurePiece addChildRoom(StartPiece start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece addRoom(StartRoomPiece2 start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece addNextPiece(StartPiece start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece buildPiece(VillageStartPiece start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece addChildPieceForward(FortressStart start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece generateChest(StructureStartPiece start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece buildCenter(WorldAccess start, List list, Random random, int offsetX, int offsetY, boolean flag) {
        return null;
    }

    protected StructurePiece buildLeft(WorldAccess start, List list, Random random, int offsetY, int offsetZ, boolean flag) {
        return null;
    }

    protected StructurePiece buildRight(WorldAccess start, List list, Random random, int offsetY, int offsetZ, boolean flag) {
        return null;
    }
}
