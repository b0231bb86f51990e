/*
 * Places a boat where the player is looking on right-click. A five-block ray is cast from the eye.
 * Placement stops if nothing is hit, or if a collidable entity's border-grown box contains the eye
 * point. On a block hit the boat is centred on the block's top and turned to a quarter-turn
 * facing. It is spawned only if it overlaps nothing.
 */
package unnamed;

import java.util.List;

public class BlockPlacingItem extends Item {

    private static final String classId = "CL_00001774";

    public BlockPlacingItem() {
        // A stack of this item holds one.
        maxStackSize = 1;
        setCreativeTab(CreativeTabs.misc);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack,
            World world, EntityPlayer player) {
        // With f = 1 each prev + (current - prev) * f gives the current value, and d1 adds eye
        // height so the ray starts at the eye.
        float f = 1.0F;
        float f1 = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * f;
        float f2 = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * f;
        double d0 = player.prevPosX + (player.posX - player.prevPosX) * (double) f;
        double d1 = player.prevPosY + (player.posY - player.prevPosY) * (double) f + (double) player.getEyeHeight();
        double d2 = player.prevPosZ + (player.posZ - player.prevPosZ) * (double) f;
        Vec3 start = new Vec3(d0, d1, d2);
        // Degrees become radians (times pi/180) to build the view direction: yaw 0, pitch 0 gives
        // f3 = -1, f4 = 0, f5 = -1, f6 = 0, so (f7, f6, f8) = (0, 0, 1), five blocks along +Z.
        float f3 = MathHelper3.cos(-f2 * 0.017453292F - (float) Math.PI);
        float f4 = MathHelper3.sin(-f2 * 0.017453292F - (float) Math.PI);
        float f5 = -MathHelper3.cos(-f1 * 0.017453292F);
        float f6 = MathHelper3.sin(-f1 * 0.017453292F);
        float f7 = f4 * f5;
        float f8 = f3 * f5;
        double d3 = 5.0D;
        MovingObjectPosition hit = world.rayTrace(start, start.add(f7 * d3, f6 * d3, f8 * d3), true);

        if (hit == null) {
            return stack;
        } else {
            Vec3 look = player.getLook(f);
            boolean flag = false;
            float f9 = 1.0F;
            // Entities other than the player, in its box swept five blocks along the look vector
            // and grown by one, are checked against the eye point.
            List list = world.getEntitiesInBox(player,
                    player.getEntityBoundingBox().addCoords(look.xCoord * d3,
                            look.yCoord * d3, look.zCoord * d3).expand((double) f9, (double) f9, (double) f9));

            for (int i = 0; i < list.size(); ++i) {
                Entity2 entity = (Entity2) list.get(i);

                if (entity.canBeCollidedWith()) {
                    float f10 = entity.getCollisionBorderSize();
                    AABB box = entity.getEntityBoundingBox().expand((double) f10, (double) f10, (double) f10);

                    if (box.isVecInside(start)) {
                        flag = true;
                    }
                }
            }

            if (flag) {
                return stack;
            } else {
                if (hit.typeOfHit == MovingObjectType.BLOCK) {
                    BlockPosition pos = hit.getBlockPos();

                    // A hit on snow moves the target up one block.
                    if (world.getBlockState(pos).getBlock() == Blocks.SNOW) {
                        pos = pos.up();
                    }

                    EntityBoat boat = new EntityBoat(world, (double) ((float) pos.getX() + 0.5F),
                            (double) ((float) pos.getY() + 1.0F), (double) ((float) pos.getZ() + 0.5F));
                    // Yaw 100 gives floor(1.11 + 0.5) = 1, & 3 = 1, minus 1 = 0 degrees; yaw 0
                    // gives floor(0.5) = 0, so -90.
                    boat.rotationYaw = (float) ((MathHelper3.floor((double) (player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3) - 1) * 90;

                    // Shrinking by 0.1 ignores mere touching; any other overlap aborts without
                    // using the item.
                    if (!world.getCollidingBoundingBoxes(boat, boat.getEntityBoundingBox().expand(-0.1D, -0.1D, -0.1D)).isEmpty()) {
                        return stack;
                    }

                    // Only the non-remote side spawns the boat, but the stack and statistic below
                    // change on either side.
                    if (!world.isRemote) {
                        world.spawnEntity(boat);
                    }

                    if (!player.capabilities.instabuild) {
                        --stack.stackSize;
                    }

                    player.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
                }

                return stack;
            }
        }
    }
}
