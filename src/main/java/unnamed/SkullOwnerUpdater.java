/*
 * Dispenser behavior that places a skull block facing up in front of the dispenser when that spot
 * is air and the skull may be placed there. The new tile entity gets either an owner profile read
 * from the item's NBT or the item's metadata as its type, plus a rotation facing back toward the
 * dispenser. useInternal records a failed placement in success, which playClickSound reads to
 * choose between two sounds, so the sound reflects the outcome only when useInternal has run
 * first.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

final class SkullOwnerUpdater extends DefaultDispenseBehavior {

    private boolean success = true;
    private static final String classId = "CL_00002278";

    @Override
    protected ItemStack useInternal(BlockSource source, ItemStack bucket) {
        World w = source.getWorld();
        Direction dispenserFacing = DispenserBlock.getFacing(source.getBlockMetadata());
        BlockPos posFront = source.getBlockPos().offset(dispenserFacing);
        SkullBlock dispensebehaviorprojectile = Blocks.SKULL;

        if (w.isAirBlock(posFront) && dispensebehaviorprojectile.canDispenserPlace(w, posFront, bucket)) {
            // Only the server side (isRemote false) places the block and uses up the item; on the
            // client the stack comes back unchanged.
            if (!w.isRemote) {
                w.setBlockState(posFront, dispensebehaviorprojectile.getDefaultState().withProperty(SkullBlock.FACING, Facing.UP), 3);
                TileEntity tileentity = w.getBlock(posFront);

                if (tileentity instanceof SkullTileEntity) {
                    // Metadata 3 takes an owner profile from NBT; any other metadata is stored as
                    // the skull type.
                    if (bucket.getMetadata() == 3) {
                        GameProfile gameprofile = null;

                        if (bucket.hasTagCompound()) {
                            NbtCompound nbttagcompound = bucket.getTagCompound();

                            // NBT tag type 10 is a compound read as a full profile; type 8 is a
                            // string used as the name with a null UUID; with neither, the profile
                            // stays null.
                            if (nbttagcompound.hasKey("SkullOwner", 10)) {
                                gameprofile = NbtUtil.readGameProfile(nbttagcompound.getCompoundTag("SkullOwner"));
                            }
                            else if (nbttagcompound.hasKey("SkullOwner", 8)) {
                                gameprofile = new GameProfile((UUID)null, nbttagcompound.getString("SkullOwner"));
                            }
                        }

                        ((SkullTileEntity)tileentity).setPlayerProfile(gameprofile);
                    }
                    else {
                        ((SkullTileEntity)tileentity).setType(bucket.getMetadata());
                    }

                    ((SkullTileEntity)tileentity).setSkullRotation(dispenserFacing.getOpposite().getHorizontalIndex() * 4);
                    // Runs after type, owner and rotation are set, so the check is given the
                    // finished skull tile entity.
                    Blocks.SKULL.checkWitherSpawn(w, posFront, (SkullTileEntity)tileentity);
                }

                // One item is consumed per skull placed on the server.
                --bucket.stackSize;
            }
        }
        else {
            // A blocked or invalid spot leaves the stack untouched and marks the dispense as
            // failed for the sound.
            this.success = false;
        }

        return bucket;
    }

    @Override
    protected void playClickSound(BlockSource source) {
        if (this.success) {
            source.getWorld().playAuxSFX(1000, source.getBlockPos(), 0);
        }
        else {
            source.getWorld().playAuxSFX(1001, source.getBlockPos(), 0);
        }
    }
}
