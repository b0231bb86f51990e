/*
 * Item that puts an eye into an empty portal frame when used on one, and otherwise launches an
 * orbiting entity toward the nearest Stronghold. After filling a frame, tryActivate uses that
 * frame's facing to find the far row and the two side columns of a ring around a 3-by-3 interior,
 * and fills the interior with portal blocks only when every frame it checks holds an eye.
 */
package unnamed;

public class SmokeBlockBehavior extends Item
{
    private static final String classId = "CL_00000026";
    
    public SmokeBlockBehavior() {
        this.setCreativeTab(CreativeTabs.MISC);
    }
    
    @Override
    public boolean tryActivate(final ItemStack stack, final PlayerEntity playerIn, final BaseLevel worldIn, final BlockPos pos, final Direction side, final float hitX, final float hitY, final float hitZ) {
        final BlockState iblockstate = worldIn.getBlockState(pos);
        // Only a frame the player may edit whose HAS_EYE is false is handled; anything else
        // returns false.
        if (playerIn.canPlayerEdit(pos.offset(side), side, stack) && iblockstate.getBlock() == Blocks.PORTAL_FRAME && !(Boolean)iblockstate.getValue(PortalFrameBlock.HAS_EYE)) {
            // The remote side reports success without changing the world; the state change,
            // particles and portal check happen on the other side.
            if (worldIn.isRemote) {
                return true;
            }
            worldIn.checkLight(pos, iblockstate.withProperty(PortalFrameBlock.HAS_EYE, true), 2);
            worldIn.updateComparatorOutput(pos, Blocks.PORTAL_FRAME);
            --stack.stackSize;
            for (int l = 0; l < 16; ++l) {
                // x and z land in [5/16, 11/16) of the block, so the 16 smoke particles sit over
                // the frame's centre, 13/16 above its base.
                final double x = pos.getX() + (5.0f + random.nextFloat() * 6.0f) / 16.0f;
                final double y = pos.getY() + 0.8125f;
                final double z = pos.getZ() + (5.0f + random.nextFloat() * 6.0f) / 16.0f;
                worldIn.spawnParticle(ParticleType.SMOKE_NORMAL, x, y, z, 0.0, 0.0, 0.0);
            }
            final Direction facing = (Direction)iblockstate.getValue(PortalFrameBlock.FACING);
            // i and j end as the sideways offsets of the first and last frame found in the row;
            // complete drops to false on any frame without an eye.
            int i = 0;
            int j = 0;
            boolean foundFirst = false;
            boolean complete = true;
            final Direction sideways = facing.rotateY();
            // Scan the row containing this frame for filled frames
            for (int k = -2; k <= 2; ++k) {
                final BlockPos framePos = pos.offset(sideways, k);
                final BlockState frameState = worldIn.getBlockState(framePos);
                if (frameState.getBlock() == Blocks.PORTAL_FRAME) {
                    if (!(Boolean)frameState.getValue(PortalFrameBlock.HAS_EYE)) {
                        complete = false;
                        break;
                    }
                    j = k;
                    if (!foundFirst) {
                        i = k;
                        foundFirst = true;
                    }
                }
            }
            // The row must span exactly three positions: with frames at offsets -1, 0 and 1, i is
            // -1 and j is 1, so j equals i + 2.
            if (complete && j == i + 2) {
                // Check the opposite row and both side rows
                final BlockPos oppositeRow = pos.offset(facing, 4);
                for (int l2 = i; l2 <= j; ++l2) {
                    final BlockState frameState = worldIn.getBlockState(oppositeRow.offset(sideways, l2));
                    if (frameState.getBlock() != Blocks.PORTAL_FRAME || !(Boolean)frameState.getValue(PortalFrameBlock.HAS_EYE)) {
                        complete = false;
                        break;
                    }
                }
                // Stepping by 4 from i - 1 visits only i - 1 and i + 3, which is j + 1, the two
                // side columns; each is checked one to three steps along facing.
                for (int i2 = i - 1; i2 <= j + 1; i2 += 4) {
                    final BlockPos sidePos = pos.offset(sideways, i2);
                    for (int i3 = 1; i3 <= 3; ++i3) {
                        final BlockState frameState = worldIn.getBlockState(sidePos.offset(facing, i3));
                        if (frameState.getBlock() != Blocks.PORTAL_FRAME || !(Boolean)frameState.getValue(PortalFrameBlock.HAS_EYE)) {
                            complete = false;
                            break;
                        }
                    }
                }
                if (complete) {
                    // Fills the 3-by-3 interior (offsets i to j sideways, one to three along
                    // facing) with the default portal state, using the same checkLight call and
                    // flag 2 that set the eye.
                    for (int j2 = i; j2 <= j; ++j2) {
                        final BlockPos rowPos = pos.offset(sideways, j2);
                        for (int k2 = 1; k2 <= 3; ++k2) {
                            final BlockPos portalPos = rowPos.offset(facing, k2);
                            worldIn.checkLight(portalPos, Blocks.PORTAL.getDefaultState(), 2);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public ItemStack activateWithBow(final ItemStack stack, final BaseLevel worldIn, final PlayerEntity playerIn) {
        // Aiming at a portal frame returns the stack unchanged, so nothing is thrown at a frame.
        final ActionResult raytraceresult = this.rayTrace(worldIn, playerIn, false);
        if (raytraceresult != null && raytraceresult.hitType == HitType.BLOCK) {
            final BlockState iblockstate = worldIn.getBlockState(raytraceresult.getBlockPos());
            if (iblockstate.getBlock() == Blocks.PORTAL_FRAME) {
                return stack;
            }
        }
        if (!worldIn.isRemote) {
            // Nothing is spawned or consumed when no Stronghold is found.
            final BlockPos blockpos = worldIn.findNearestStructure("Stronghold", new BlockPos(playerIn));
            if (blockpos != null) {
                final ParticleOrbitEntity entityendereye = new ParticleOrbitEntity(worldIn, playerIn.posX, playerIn.posY, playerIn.posZ);
                entityendereye.setOrbitAround(blockpos);
                worldIn.spawnEntity(entityendereye);
                // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33
                // and 0.5.
                worldIn.playSoundAt(playerIn, "random.bow", 0.5f, 0.4f / (random.nextFloat() * 0.4f + 0.8f));
                worldIn.playEvent((PlayerEntity)null, 1002, new BlockPos(playerIn), 0);
                // Players with instabuild keep the item; the usage stat is counted either way.
                if (!playerIn.abilities.instabuild) {
                    --stack.stackSize;
                }
                playerIn.addStat(Stats.itemUsed[Item.getId(this)]);
            }
        }
        return stack;
    }
}
