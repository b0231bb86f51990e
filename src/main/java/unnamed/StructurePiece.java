/*
 * Defines the base type for one piece of a generated structure: a world-space bounding box, an
 * optional horizontal orientation and an integer type. It saves and restores these three through
 * NBT and gives subclasses helpers for drawing into the world. Subclasses implement
 * addComponentParts and the two NBT hooks. The helpers take coordinates local to the piece and map
 * them to world coordinates through getXWithOffset, getYWithOffset and getZWithOffset. They act
 * only where the result falls inside the clipping box passed in, and getRotatedIndex remaps
 * directional block metadata so facings follow the piece's orientation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class StructurePiece {
    /**
     * World-space box the piece occupies; the offset helpers measure local coordinates from its
     * min corner, or from maxX/maxZ on mirrored axes, and writeToNBT needs it non-null or it
     * throws NullPointerException.
     */
    protected BoundingBox2 boundingBox;
    /**
     * Horizontal facing of the piece; null makes every offset helper return local coordinates
     * unchanged, so they are treated as absolute, and it is saved as -1.
     */
    protected Direction orientation;
    /**
     * Subclass-defined integer tag, round-tripped through NBT under the key "GD".
     */
    protected int componentType;
    private static final String classId = "CL_00000511";

    public StructurePiece() {
    }

    /**
     * Sets only the type; boundingBox and orientation stay null until a subclass or readFromNBT
     * fills them.
     */
    protected StructurePiece(int type) {
        this.componentType = type;
    }

    /**
     * Builds a fresh compound holding "id", "BB", "O" and "GD", then lets the subclass append its
     * own keys; readFromNBT expects the same keys back.
     */
    public NBTTagCompound writeToNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setString("id", StructureUtils.getClassId(this));
        nbt.setTag("BB", this.boundingBox.toNbtArray());
        // A null orientation is encoded as -1 so readFromNBT can turn it back into null instead of
        // a direction.
        nbt.setInteger("O", this.orientation == null ? -1 : this.orientation.getHorizontalIndex());
        nbt.setInteger("GD", this.componentType);
        // Runs after the base keys are written, so a subclass writing one of those keys would
        // replace the base value.
        writeAdditionalToNBT(nbt);
        return nbt;
    }

    protected abstract void writeAdditionalToNBT(NBTTagCompound nbt);

    public void readFromNBT(World world, NBTTagCompound nbt) {
        // When "BB" is absent the existing boundingBox is kept, which is null for a piece made
        // with the no-arg constructor.
        if (nbt.hasKey("BB")) {
            this.boundingBox = new BoundingBox2(nbt.getIntArray("BB"));
        }

        int facing = nbt.getInteger("O");
        // Reverses the -1 encoding from writeToNBT; any other value is looked up as a horizontal
        // index.
        this.orientation = facing == -1 ? null : Direction.fromHorizontalIndex(facing);
        this.componentType = nbt.getInteger("GD");
        // Called last, so subclass code can already use the restored box, orientation and type.
        readAdditionalFromNBT(nbt);
    }

    protected abstract void readAdditionalFromNBT(NBTTagCompound nbt);

    /**
     * No-op hook; subclasses can override it to act with the starting piece, a shared list and a
     * random source.
     */
    public void postProcess(StructurePiece start, List list, Random random1) {
    }

    /**
     * The boundingBox argument is the clipping region; the drawing helpers below skip every
     * position outside it.
     */
    public abstract boolean addComponentParts(World world, Random random, BoundingBox2 boundingBox);

    public BoundingBox2 getBoundingBox() {
        return this.boundingBox;
    }

    public int getComponentType() {
        return this.componentType;
    }

    /**
     * Scans in list order and returns the first piece whose box intersects the given box, or null
     * if none does. Every element must be a StructurePiece or the cast throws.
     */
    public static StructurePiece findIntersecting(List list, BoundingBox2 boundingBox) {
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            StructurePiece structurepiece = (StructurePiece)iterator.next();
            // Pieces with no box yet are skipped rather than causing a NullPointerException.
            if (structurepiece.getBoundingBox() != null && structurepiece.getBoundingBox().intersectsWith(boundingBox)) {
                return structurepiece;
            }
        }

        return null;
    }

    public BlockPosition getCenter() {
        return new BlockPosition(this.boundingBox.getCenter());
    }

    /**
     * Checks the shell of this piece's box grown by one block on every side, clipped to the given
     * box, and returns true as soon as any shell block's material is liquid.
     */
    protected boolean hasLiquidAtEdge(World world, BoundingBox2 boundingBox) {
        // Example: this box spans x 5..9 and the given box spans x 0..100, so startX is 4 and endX
        // is 10; if the given box spans only 6..8, the range shrinks to 6..8.
        int startX = Math.max(this.boundingBox.minX - 1, boundingBox.minX);
        int startY = Math.max(this.boundingBox.minY - 1, boundingBox.minY);
        int startZ = Math.max(this.boundingBox.minZ - 1, boundingBox.minZ);
        int endX = Math.min(this.boundingBox.maxX + 1, boundingBox.maxX);
        int endY = Math.min(this.boundingBox.maxY + 1, boundingBox.maxY);
        int endZ = Math.min(this.boundingBox.maxZ + 1, boundingBox.maxZ);

        int x;
        int z;
        BlockPosition blockpos1;
        // Bottom and top faces: y fixed at startY and endY across the whole x-z rectangle.
        for(x = startX; x <= endX; ++x) {
            for(z = startZ; z <= endZ; ++z) {
                blockpos1 = new BlockPosition(x, startY, z);
                if (world.getBlockState(blockpos1).getBlock().getMaterial().isLiquid()) {
                    return true;
                }

                blockpos1 = new BlockPosition(x, endY, z);
                if (world.getBlockState(blockpos1).getBlock().getMaterial().isLiquid()) {
                    return true;
                }
            }
        }

        // Two z faces at startZ and endZ; here the variable z carries the y coordinate.
        for(x = startX; x <= endX; ++x) {
            for(z = startY; z <= endY; ++z) {
                blockpos1 = new BlockPosition(x, z, startZ);
                if (world.getBlockState(blockpos1).getBlock().getMaterial().isLiquid()) {
                    return true;
                }

                blockpos1 = new BlockPosition(x, z, endZ);
                if (world.getBlockState(blockpos1).getBlock().getMaterial().isLiquid()) {
                    return true;
                }
            }
        }

        // Two x faces at startX and endX; here x carries the z coordinate and z carries y. Edge
        // and corner blocks are read more than once across the three passes.
        for(x = startZ; x <= endZ; ++x) {
            for(z = startY; z <= endY; ++z) {
                blockpos1 = new BlockPosition(startX, z, x);
                if (world.getBlockState(blockpos1).getBlock().getMaterial().isLiquid()) {
                    return true;
                }

                blockpos1 = new BlockPosition(endX, z, x);
                if (world.getBlockState(blockpos1).getBlock().getMaterial().isLiquid()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Local x and z become world x by orientation. Example with minX 10, maxX 20 and local (x 2, z
     * 3): NORTH or SOUTH gives 12, WEST gives 20-3=17, EAST gives 10+3=13.
     */
    protected int getXWithOffset(int x, int z) {
        if (this.orientation == null) {
            return x;
        } else {
            switch(this.orientation) {
            case NORTH:
            case SOUTH:
                return this.boundingBox.minX + x;
            case WEST:
                return this.boundingBox.maxX - z;
            case EAST:
                return this.boundingBox.minX + z;
            default:
                return x;
            }
        }
    }

    /**
     * Local y is a height above minY whenever an orientation is set; no direction inverts it.
     */
    protected int getYWithOffset(int y) {
        return this.orientation == null ? y : y + this.boundingBox.minY;
    }

    /**
     * Example with minZ 30, maxZ 40 and local (x 2, z 3): NORTH gives 40-3=37, SOUTH gives 33, and
     * WEST or EAST gives 30+2=32, because those facings swap the local axes.
     */
    protected int getZWithOffset(int x, int z) {
        if (this.orientation == null) {
            return z;
        } else {
            switch(this.orientation) {
            case NORTH:
                return this.boundingBox.maxZ - z;
            case SOUTH:
                return this.boundingBox.minZ + z;
            case WEST:
            case EAST:
                return this.boundingBox.minZ + x;
            default:
                return z;
            }
        }
    }

    // Rotates a block's metadata to match this piece's orientation.
    protected int getRotatedIndex(Block block, int meta) {
        // No branch handles NORTH or a null orientation, so those leave meta unchanged, as does
        // any meta value a branch does not list.
        if (block == Blocks.axisBlock) {
            // For WEST or EAST, meta 1 becomes 0 and every other value becomes 1; other
            // orientations fall through to return meta.
            if (orientation == Direction.WEST || orientation == Direction.EAST) {
                if (meta == 1) {
                    return 0;
                }

                return 1;
            }
        } else if (block instanceof BlockTrapDoor) {
            // SOUTH swaps 0 and 2. WEST adds 1 modulo 4 (3 becomes 0), and EAST adds 3 modulo 4, a
            // step back (0 becomes 3).
            if (orientation == Direction.SOUTH) {
                if (meta == 0) {
                    return 2;
                }

                if (meta == 2) {
                    return 0;
                }
            } else {
                if (orientation == Direction.WEST) {
                    return meta + 1 & 3;
                }

                if (orientation == Direction.EAST) {
                    return meta + 3 & 3;
                }
            }
        } else if (block == Blocks.fixedBlockA || block == Blocks.fixedBlockB || block == Blocks.fixedBlockC || block == Blocks.fixedBlockD || block == Blocks.fixedBlockE) {
            // Values 0 to 3 only. SOUTH swaps 2 and 3, WEST maps 0,1,2,3 to 2,3,0,1, and EAST maps
            // them to 2,3,1,0.
            if (orientation == Direction.SOUTH) {
                if (meta == 2) {
                    return 3;
                }

                if (meta == 3) {
                    return 2;
                }
            } else if (orientation == Direction.WEST) {
                if (meta == 0) {
                    return 2;
                }

                if (meta == 1) {
                    return 3;
                }

                if (meta == 2) {
                    return 0;
                }

                if (meta == 3) {
                    return 1;
                }
            } else if (orientation == Direction.EAST) {
                if (meta == 0) {
                    return 2;
                }

                if (meta == 1) {
                    return 3;
                }

                if (meta == 2) {
                    return 1;
                }

                if (meta == 3) {
                    return 0;
                }
            }
        } else if (block == Blocks.rotatingBlockA) {
            // Compares meta with Direction.getIndex values. SOUTH swaps north and south, WEST
            // sends north to west and west to north, and EAST sends north to east and east to
            // south.
            if (orientation == Direction.SOUTH) {
                if (meta == Direction.NORTH.getIndex()) {
                    return Direction.SOUTH.getIndex();
                }

                if (meta == Direction.SOUTH.getIndex()) {
                    return Direction.NORTH.getIndex();
                }
            } else if (orientation == Direction.WEST) {
                if (meta == Direction.NORTH.getIndex()) {
                    return Direction.WEST.getIndex();
                }

                if (meta == Direction.SOUTH.getIndex()) {
                    return Direction.EAST.getIndex();
                }

                if (meta == Direction.WEST.getIndex()) {
                    return Direction.NORTH.getIndex();
                }

                if (meta == Direction.EAST.getIndex()) {
                    return Direction.SOUTH.getIndex();
                }
            } else if (orientation == Direction.EAST) {
                if (meta == Direction.NORTH.getIndex()) {
                    return Direction.EAST.getIndex();
                }

                if (meta == Direction.SOUTH.getIndex()) {
                    return Direction.WEST.getIndex();
                }

                if (meta == Direction.WEST.getIndex()) {
                    return Direction.NORTH.getIndex();
                }

                if (meta == Direction.EAST.getIndex()) {
                    return Direction.SOUTH.getIndex();
                }
            }
        } else if (block == Blocks.rotatingBlockB) {
            // Values 1 to 4. SOUTH swaps 3 and 4, WEST maps 3,4,2,1 to 1,2,3,4, and EAST maps
            // 3,4,2,1 to 2,1,3,4.
            if (orientation == Direction.SOUTH) {
                if (meta == 3) {
                    return 4;
                }

                if (meta == 4) {
                    return 3;
                }
            } else if (orientation == Direction.WEST) {
                if (meta == 3) {
                    return 1;
                }

                if (meta == 4) {
                    return 2;
                }

                if (meta == 2) {
                    return 3;
                }

                if (meta == 1) {
                    return 4;
                }
            } else if (orientation == Direction.EAST) {
                if (meta == 3) {
                    return 2;
                }

                if (meta == 4) {
                    return 1;
                }

                if (meta == 2) {
                    return 3;
                }

                if (meta == 1) {
                    return 4;
                }
            }
        } else if (block != Blocks.specialBlock && !(block instanceof BlockRotatable)) {
            if (block == Blocks.rotatingBlockC || block == Blocks.rotatingBlockD || block == Blocks.rotatingBlockE || block == Blocks.dispenserBlock) {
                if (this.orientation == Direction.SOUTH) {
                    if (meta == Direction.NORTH.getIndex() || meta == Direction.SOUTH.getIndex()) {
                        // Uses the opposite direction, so north and south trade places just as in
                        // the explicit tables below.
                        return Direction.fromIndex(meta).getOpposite().getIndex();
                    }
                } else if (this.orientation == Direction.WEST) {
                    if (meta == Direction.NORTH.getIndex()) {
                        return Direction.WEST.getIndex();
                    }

                    if (meta == Direction.SOUTH.getIndex()) {
                        return Direction.EAST.getIndex();
                    }

                    if (meta == Direction.WEST.getIndex()) {
                        return Direction.NORTH.getIndex();
                    }

                    if (meta == Direction.EAST.getIndex()) {
                        return Direction.SOUTH.getIndex();
                    }
                } else if (this.orientation == Direction.EAST) {
                    if (meta == Direction.NORTH.getIndex()) {
                        return Direction.EAST.getIndex();
                    }

                    if (meta == Direction.SOUTH.getIndex()) {
                        return Direction.WEST.getIndex();
                    }

                    if (meta == Direction.WEST.getIndex()) {
                        return Direction.NORTH.getIndex();
                    }

                    if (meta == Direction.EAST.getIndex()) {
                        return Direction.SOUTH.getIndex();
                    }
                }
            }
        } else {
            // specialBlock and BlockRotatable instances store a horizontal index rather than a
            // full direction index, so meta is decoded and re-encoded with the horizontal form.
            Direction facing = Direction.fromHorizontalIndex(meta);
            if (this.orientation == Direction.SOUTH) {
                if (facing == Direction.SOUTH || facing == Direction.NORTH) {
                    return facing.getOpposite().getHorizontalIndex();
                }
            } else if (this.orientation == Direction.WEST) {
                if (facing == Direction.NORTH) {
                    return Direction.WEST.getHorizontalIndex();
                }

                if (facing == Direction.SOUTH) {
                    return Direction.EAST.getHorizontalIndex();
                }

                if (facing == Direction.WEST) {
                    return Direction.NORTH.getHorizontalIndex();
                }

                if (facing == Direction.EAST) {
                    return Direction.SOUTH.getHorizontalIndex();
                }
            } else if (this.orientation == Direction.EAST) {
                if (facing == Direction.NORTH) {
                    return Direction.EAST.getHorizontalIndex();
                }

                if (facing == Direction.SOUTH) {
                    return Direction.WEST.getHorizontalIndex();
                }

                if (facing == Direction.WEST) {
                    return Direction.NORTH.getHorizontalIndex();
                }

                if (facing == Direction.EAST) {
                    return Direction.SOUTH.getHorizontalIndex();
                }
            }
        }

        return meta;
    }

    /**
     * Converts local coordinates to a world position and passes the state to world.checkLight with
     * flag 2, but only when that position lies inside the clipping box; other positions are
     * silently skipped.
     */
    protected void placeBlock(World world, BlockState state, int x, int y, int z, BoundingBox2 boundingBox) {
        BlockPosition pos = new BlockPosition(this.getXWithOffset(x, z), this.getYWithOffset(y), this.getZWithOffset(x, z));
        if (boundingBox.isVecInside(pos)) {
            world.checkLight(pos, state, 2);
        }

    }

    /**
     * Reads the block at a local position. Outside the clipping box it returns the default air
     * state and never reads the world there.
     */
    protected BlockState getBlockStateFromPos(World world, int x, int y, int z, BoundingBox2 boundingBox) {
        int xM = this.getXWithOffset(x, z);
        int yM = this.getYWithOffset(y);
        int zM = this.getZWithOffset(x, z);
        return !boundingBox.isVecInside(new BlockPosition(xM, yM, zM)) ? Blocks.AIR.getDefaultState() : world.getBlockState(new BlockPosition(xM, yM, zM));
    }

    /**
     * Sends the default air state through placeBlock for every position in the inclusive local
     * range, so clipping applies to each one.
     */
    protected void fillWithAir(World world, BoundingBox2 boundingBox, int startX, int startY, int startZ, int endX, int endY, int endZ) {
        for(int y = startY; y <= endY; ++y) {
            for(int x = startX; x <= endX; ++x) {
                for(int z = startZ; z <= endZ; ++z) {
                    this.placeBlock(world, Blocks.AIR.getDefaultState(), x, y, z, boundingBox);
                }
            }
        }

    }

    /**
     * A position gets innerBlockState only if it lies strictly inside the range on all three axes;
     * otherwise it gets outerBlockState. Example: for the range 0..2 on each axis, only (1,1,1) is
     * inner.
     */
    protected void fillWithBlocks(World world, BoundingBox2 boundingBox, int startX, int startY, int startZ, int endX, int endY, int endZ, BlockState outerBlockState, BlockState innerBlockState, boolean containsAir) {
        for(int y = startY; y <= endY; ++y) {
            for(int x = startX; x <= endX; ++x) {
                for(int z = startZ; z <= endZ; ++z) {
                    // When containsAir is true, positions whose current material is
                    // BlockProperties.flagsNoCollision are left untouched; when it is false, every
                    // position is written.
                    if (!containsAir || this.getBlockStateFromPos(world, x, y, z, boundingBox).getBlock().getMaterial() != BlockProperties.flagsNoCollision) {
                        if (y != startY && y != endY && x != startX && x != endX && z != startZ && z != endZ) {
                            this.placeBlock(world, innerBlockState, x, y, z, boundingBox);
                        } else {
                            this.placeBlock(world, outerBlockState, x, y, z, boundingBox);
                        }
                    }
                }
            }
        }

    }

    protected void fillWithRandomizedBlocks(World world, BoundingBox2 boundingBox, int startX, int startY, int startZ, int endX, int endY, int endZ, boolean containsAir, Random rand, BlockSelector blockSelector) {
        for(int y = startY; y <= endY; ++y) {
            for(int x = startX; x <= endX; ++x) {
                for(int z = startZ; z <= endZ; ++z) {
                    if (!containsAir || this.getBlockStateFromPos(world, x, y, z, boundingBox).getBlock().getMaterial() != BlockProperties.flagsNoCollision) {
                        // The boolean tells the selector whether the position lies on the range's
                        // shell. select must run before getBlockState, since the state placed is
                        // whatever the selector holds after that call.
                        blockSelector.select(rand, x, y, z, y == startY || y == endY || x == startX || x == endX || z == startZ || z == endZ);
                        this.placeBlock(world, blockSelector.getBlockState(), x, y, z, boundingBox);
                    }
                }
            }
        }

    }

    /**
     * Same shell and interior split as fillWithBlocks, but each position is first gated by a
     * random draw against chance.
     */
    protected void randomlyFillWithBlocks(World world, BoundingBox2 boundingBox, Random rand, float chance, int startX, int startY, int startZ, int endX, int endY, int endZ, BlockState outerBlockState, BlockState innerBlockState, boolean containsAir) {
        for(int y = startY; y <= endY; ++y) {
            for(int x = startX; x <= endX; ++x) {
                for(int z = startZ; z <= endZ; ++z) {
                    // nextFloat is evaluated first, so one random value is drawn for every
                    // position even when the containsAir test then rejects it. The comparison uses
                    // <=, so a chance of 1 or more lets every position through.
                    if (rand.nextFloat() <= chance && (!containsAir || this.getBlockStateFromPos(world, x, y, z, boundingBox).getBlock().getMaterial() != BlockProperties.flagsNoCollision)) {
                        if (y != startY && y != endY && x != startX && x != endX && z != startZ && z != endZ) {
                            this.placeBlock(world, innerBlockState, x, y, z, boundingBox);
                        } else {
                            this.placeBlock(world, outerBlockState, x, y, z, boundingBox);
                        }
                    }
                }
            }
        }

    }

    protected void randomlyPlaceBlock(World world, BoundingBox2 boundingBox, Random rand, float chance, int x, int y, int z, BlockState blockstate) {
        // Uses a strict <, so a chance of 0 never places and a chance of 1 always does.
        if (rand.nextFloat() < chance) {
            this.placeBlock(world, blockstate, x, y, z, boundingBox);
        }

    }

    /**
     * Fills the local range with a dome. dx and dz are centred on the range, but dy runs from 0 at
     * y1 up toward 1 at y2, so the shape is widest at the bottom row.
     */
    protected void fillWithEllipsoid(World world, BoundingBox2 boundingBox, int x1, int y1, int z1, int x2, int y2, int z2, BlockState blockstate, boolean containsAir) {
        float width = (float)(x2 - x1 + 1);
        float height = (float)(y2 - y1 + 1);
        float depth = (float)(z2 - z1 + 1);
        float centerX = (float)x1 + width / 2.0F;
        float centerZ = (float)z1 + depth / 2.0F;

        for(int y = y1; y <= y2; ++y) {
            float dy = (float)(y - y1) / height;

            for(int x = x1; x <= x2; ++x) {
                // Example: for x1 0 and x2 4, width is 5 and centerX is 2.5, so x 0 gives dx -1.0
                // and x 4 gives dx 0.6.
                float dx = ((float)x - centerX) / (width * 0.5F);

                for(int z = z1; z <= z2; ++z) {
                    float dz = ((float)z - centerZ) / (depth * 0.5F);
                    if (!containsAir || this.getBlockStateFromPos(world, x, y, z, boundingBox).getBlock().getMaterial() != BlockProperties.flagsNoCollision) {
                        float distance = dx * dx + dy * dy + dz * dz;
                        // The 1.05 bound admits positions slightly outside the unit surface.
                        if (distance <= 1.05F) {
                            this.placeBlock(world, blockstate, x, y, z, boundingBox);
                        }
                    }
                }
            }
        }

    }

    // Clears blocks upward from the given position until air or y 255 is reached.
    protected void fillColumnDownToSolid(World world, int x, int startY, int z, BoundingBox2 boundingBox) {
        // Only the starting position is checked against the clipping box. Positions reached above
        // it are processed without that check, and the loop ends at the first air block or at y
        // 255.
        BlockPosition pos = new BlockPosition(this.getXWithOffset(x, z), this.getYWithOffset(startY), this.getZWithOffset(x, z));
        if (boundingBox.isVecInside(pos)) {
            while(!world.isAirBlock(pos) && pos.getY() < 255) {
                world.checkLight(pos, Blocks.AIR.getDefaultState(), 2);
                pos = pos.up();
            }
        }

    }

    /**
     * Walks down from the start, passing blockstate to world.checkLight at each air or liquid
     * position. It stops at the first other block or once yM reaches 1, so y 1 itself is never
     * processed.
     */
    protected void fillColumnDownWhileAir(World world, BlockState blockstate, int x, int startY, int z, BoundingBox2 boundingBox) {
        int xM = this.getXWithOffset(x, z);
        int yM = this.getYWithOffset(startY);
        int zM = this.getZWithOffset(x, z);
        // As with the column helper above, only the starting position is tested against the
        // clipping box.
        if (boundingBox.isVecInside(new BlockPosition(xM, yM, zM))) {
            while((world.isAirBlock(new BlockPosition(xM, yM, zM)) || world.getBlockState(new BlockPosition(xM, yM, zM)).getBlock().getMaterial().isLiquid()) && yM > 1) {
                world.checkLight(new BlockPosition(xM, yM, zM), blockstate, 2);
                --yM;
            }

        }
    }

    protected boolean placeChestWithLoot(World world, BoundingBox2 boundingBox, Random rand, int x, int y, int z, List lootItems, int count) {
        BlockPosition pos = new BlockPosition(this.getXWithOffset(x, z), this.getYWithOffset(y), this.getZWithOffset(x, z));
        // Returns false if the position is outside the box or already holds chestBlock, so a
        // repeat call at the same spot adds no second set of loot.
        if (boundingBox.isVecInside(pos) && world.getBlockState(pos).getBlock() != Blocks.chestBlock) {
            BlockState blockstate = Blocks.chestBlock.getDefaultState();
            world.checkLight(pos, Blocks.chestBlock.getStateForPlacement(world, pos, blockstate), 2);
            TileEntity tileentity = world.getBlock(pos);
            // Loot is added only when the tile entity at the position is a RenderSlot; the method
            // still returns true when it is not.
            if (tileentity instanceof RenderSlot) {
                WeightedLootEntry.addRandomItemsToInventory(rand, lootItems, (RenderSlot)tileentity, count);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * facing is local and goes through getRotatedIndex with dispenserBlock, so the dispenser's
     * meta follows the piece's orientation.
     */
    protected boolean placeDispenserWithLoot(World world, BoundingBox2 boundingBox, Random rand, int x, int y, int z, int facing, List lootItems, int count) {
        BlockPosition pos = new BlockPosition(this.getXWithOffset(x, z), this.getYWithOffset(y), this.getZWithOffset(x, z));
        // Returns false outside the box or when a dispenserBlock is already there, which keeps
        // repeated calls from adding loot twice.
        if (boundingBox.isVecInside(pos) && world.getBlockState(pos).getBlock() != Blocks.dispenserBlock) {
            world.checkLight(pos, Blocks.dispenserBlock.getStateFromMeta(this.getRotatedIndex(Blocks.dispenserBlock, facing)), 2);
            TileEntity tileentity = world.getBlock(pos);
            // Loot goes in only if the tile entity is a DispenserTileEntity; true is returned
            // either way once the block is passed on.
            if (tileentity instanceof DispenserTileEntity) {
                WeightedLootEntry.addRandomItemsToChest(rand, lootItems, (DispenserTileEntity)tileentity, count);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike placeDispenserWithLoot, facing is not passed through getRotatedIndex; its door type
     * is handed to DoorPlacementUtils as given. The rand argument is not used here.
     */
    protected void placeDoor(World world, BoundingBox2 boundingBox, Random rand, int x, int y, int z, Direction facing) {
        BlockPosition pos = new BlockPosition(this.getXWithOffset(x, z), this.getYWithOffset(y), this.getZWithOffset(x, z));
        if (boundingBox.isVecInside(pos)) {
            DoorPlacementUtils.placeDoorBlock(world, pos, facing.getDoorType(), Blocks.doorBlock);
        }

    }
}
