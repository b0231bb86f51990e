/*
 * Base for structure pieces that carry an entry door: it saves the door kind to NBT, draws it as a
 * 3x3 frame and requests neighbouring pieces at this piece's faces. The door kind lives in
 * doorType. writeAdditionalToNBT saves it by enum name and readAdditionalFromNBT restores it, so a
 * reloaded piece keeps the same kind. placeDoorBlocks turns a kind into blocks at a given corner,
 * and randomDoorType picks a kind. The three create methods read the shared orientation and
 * boundingBox to work out where the next piece starts, then pass that to PieceFactory along with
 * this piece's component type.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class DoorPiece extends StructureComponent {

    /**
     * Stays OPENING until a subclass or the NBT reader replaces it.
     */
    protected DoorType doorType = DoorType.OPENING;
    private static final String __OBFID = "CL_00000503";

    public DoorPiece() {}

    /**
     * The component type passed up here is the one that getComponentType forwards to every child
     * piece the create methods request.
     */
    protected DoorPiece(int componentType) {
        super(componentType);
    }

    @Override
    protected void writeAdditionalToNBT(NbtCompound nbt) {
        super.writeAdditionalToNBT(nbt);
        // The constant's name() is what gets stored, so renaming or removing a DoorType constant
        // breaks the valueOf call that reads saved pieces back.
        nbt.setString("EntryDoor", this.doorType.name());
    }

    @Override
    protected void readAdditionalFromNBT(NbtCompound nbt) {
        // valueOf throws IllegalArgumentException for any string that is not exactly the name of a
        // DoorType constant.
        this.doorType = DoorType.valueOf(nbt.getString("EntryDoor"));
    }

    /**
     * Draws the kind passed in, not the doorType field, in the vertical plane at z with (x, y) as
     * the lower-left corner, covering x..x+2 and y..y+2. The same box goes to every placement
     * call.
     */
    protected void placeDoorBlocks(World world, Random random, StructureBoundingBox box, DoorType doorType, int x, int y, int z) {
        switch (doorType) {
            // The planks frame the left column, the right column and the top row, and the middle
            // column at x + 1 gets the wooden door's two halves.
            case WOOD_DOOR:
                this.placeBlock(world, Blocks.planks.getDefaultState(), x, y, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x, y + 1, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x, y + 2, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 1, y + 2, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 2, y + 2, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 2, y + 1, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 2, y, z, box);
                this.placeBlock(world, Blocks.doorBlock.getDefaultState(), x + 1, y, z, box);
                this.placeBlock(world, Blocks.doorBlock.getStateFromMeta(8), x + 1, y + 1, z, box);
                break;
            // Only the middle column's lower two cells are set to air. The other seven cells form
            // a frame of wall blocks, which leaves a 1x2 passage.
            case GRATES:
                this.placeBlock(world, Blocks.AIR.getDefaultState(), x + 1, y, z, box);
                this.placeBlock(world, Blocks.AIR.getDefaultState(), x + 1, y + 1, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x, y, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x, y + 1, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x, y + 2, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x + 1, y + 2, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x + 2, y + 2, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x + 2, y + 1, z, box);
                this.placeBlock(world, Blocks.wall.getDefaultState(), x + 2, y, z, box);
                break;
            // Uses the same plank frame as WOOD_DOOR, with stairs in the middle column's two
            // cells. The two ladders sit at x+2, y+1, one a block in front of the frame plane and
            // one a block behind it. Each ladder's index, 2 or 3, is passed through
            // getRotatedIndex.
            case IRON_DOOR:
                this.placeBlock(world, Blocks.planks.getDefaultState(), x, y, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x, y + 1, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x, y + 2, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 1, y + 2, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 2, y + 2, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 2, y + 1, z, box);
                this.placeBlock(world, Blocks.planks.getDefaultState(), x + 2, y, z, box);
                this.placeBlock(world, Blocks.stairs.getDefaultState(), x + 1, y, z, box);
                this.placeBlock(world, Blocks.stairs.getStateFromMeta(8), x + 1, y + 1, z, box);
                this.placeBlock(world, Blocks.ladder.getStateFromMeta(this.getRotatedIndex(Blocks.ladder, 2)), x + 2, y + 1, z + 1, box);
                this.placeBlock(world, Blocks.ladder.getStateFromMeta(this.getRotatedIndex(Blocks.ladder, 3)), x + 2, y + 1, z - 1, box);
                break;
            // Any other type, OPENING included, clears the whole 3x3 area to air.
            default:
                // x + 3 - 1 is x + 2, so for x=4, y=60 the fill runs from (4,60,z) to (6,62,z), a
                // single layer in z.
                this.fillWithBlocks(world, box, x, y, z, x + 3 - 1, y + 3 - 1, z, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        }
    }

    /**
     * nextInt(5) yields 0 to 4, and both 0 and 1 fall to default. So OPENING comes out two times
     * in five, and each other kind one time in five.
     */
    protected DoorType randomDoorType(Random random) {
        switch (random.nextInt(5)) {
            case 2:
                return DoorType.WOOD_DOOR;
            case 3:
                return DoorType.GRATES;
            case 4:
                return DoorType.IRON_DOOR;
            default:
                return DoorType.OPENING;
        }
    }

    /**
     * Requests a piece just past the face this piece points toward. offsetX shifts it sideways
     * along that face (along x for NORTH and SOUTH, along z for WEST and EAST), and offsetY raises
     * it from minY. For example, facing NORTH with minX 10, minY 64, minZ 20 and offsets 2 and 0,
     * the child starts at (12, 64, 19) and keeps the NORTH orientation. A null orientation, or any
     * direction outside these four cases, returns null.
     */
    protected StructurePiece createNextPiece(VillageStart start, List list, Random random, int offsetX, int offsetY) {
        if (this.orientation != null) {
            switch (this.orientation) {
                case NORTH:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, this.orientation, this.getComponentType());
                case SOUTH:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, this.orientation, this.getComponentType());
                case WEST:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.orientation, this.getComponentType());
                case EAST:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.orientation, this.getComponentType());
            }
        }
        return null;
    }

    /**
     * Branches to one side. A NORTH or SOUTH piece asks for a WEST-facing child at minX - 1, with
     * offsetZ added to minZ. A WEST or EAST piece asks for a NORTH-facing child at minZ - 1, with
     * offsetZ added to minX. A null orientation returns null.
     */
    protected StructurePiece createWestPiece(VillageStart start, List list, Random random, int offsetY, int offsetZ) {
        if (this.orientation != null) {
            switch (this.orientation) {
                case NORTH:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetZ, Direction.WEST, this.getComponentType());
                case SOUTH:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetZ, Direction.WEST, this.getComponentType());
                case WEST:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX + offsetZ, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, Direction.NORTH, this.getComponentType());
                case EAST:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX + offsetZ, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, Direction.NORTH, this.getComponentType());
            }
        }
        return null;
    }

    /**
     * Mirrors createWestPiece on the far side, using the same offsets. NORTH or SOUTH pieces get a
     * child at maxX + 1 facing EAST, and WEST or EAST pieces get one at maxZ + 1 facing SOUTH.
     */
    protected StructurePiece createEastPiece(VillageStart start, List list, Random random, int offsetY, int offsetZ) {
        if (this.orientation != null) {
            switch (this.orientation) {
                case NORTH:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetZ, Direction.EAST, this.getComponentType());
                case SOUTH:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetZ, Direction.EAST, this.getComponentType());
                case WEST:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX + offsetZ, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, Direction.SOUTH, this.getComponentType());
                case EAST:
                    return PieceFactory.createPiece(start, list, random, this.boundingBox.minX + offsetZ, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, Direction.SOUTH, this.getComponentType());
            }
        }
        return null;
    }

    /**
     * True only for a non-null box whose minY is above 10, so a box at minY 10 is rejected and one
     * at 11 passes.
     */
    protected static boolean isValidBounds(StructureBoundingBox box) {
        return box != null && box.minY > 10;
    }
}
