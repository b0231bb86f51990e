/*
 * Abstract base for an entity fixed to one face of a block. It stores the attachment block in
 * tilePos and a horizontal facing, and derives its centre and collision box from both plus the
 * subclass's pixel size. setFacing needs tilePos already set, because it rebuilds the box from it.
 * On the server, onUpdate polls canStay periodically. Any push, nonzero move or successful attack
 * calls setDead and then the subclass's onBroken. NBT reading restores tilePos first and finishes
 * through setFacing.
 */
package unnamed;

import java.util.Iterator;

import org.apache.commons.lang3.Validate;

public abstract class HangingEntity extends AnchoredEntity
{
    /**
     * Counts calls to onUpdate. The check compares the value before the increment, so it fires on
     * the 101st call and then starts again from 0.
     */
    private int ticksSinceCheck;
    protected BlockPos tilePos;
    public Direction facing;
    private static final String CLASS_ID = "CL_00001546";

    public HangingEntity(World worldIn)
    {
        super(worldIn);
        this.setSize(0.5F, 0.5F);
    }

    public HangingEntity(World worldIn, BlockPos pos)
    {
        this(worldIn);
        this.tilePos = pos;
    }

    @Override
	protected void entityInit() {}

    protected void setFacing(Direction facingDirectionIn)
    {
        Validate.<Direction>notNull(facingDirectionIn);
        Validate.isTrue(facingDirectionIn.getAxis().isHorizontal());
        this.facing = facingDirectionIn;
        // Yaw is the horizontal index times 90; for example, index 2 gives 180.
        this.prevRotationYaw = this.rotationYaw = (float)(this.facing.getHorizontalIndex() * 90);
        this.updateBoundingBox();
    }

    protected void updateBoundingBox()
    {
        if (this.facing != null)
        {
            double d0 = (double)this.tilePos.getX() + 0.5D;
            double d1 = (double)this.tilePos.getY() + 0.5D;
            double d2 = (double)this.tilePos.getZ() + 0.5D;
            // 15/32 block, which pulls the centre from the block middle toward the support. With
            // facing offsetX +1 and tile x 10, the centre is x 10.03125. A half-depth of 1/32 then
            // gives a box from 10.0 to 10.0625, one pixel thick against the back block.
            double d3 = 0.46875D;
            double d4 = this.blockCenterOffset(this.getWidthPixels());
            double d5 = this.blockCenterOffset(this.getHeightPixels());
            d0 -= (double)this.facing.getOffsetX() * d3;
            d2 -= (double)this.facing.getOffsetZ() * d3;
            d1 += d5;
            // Width is laid out along the clockwise neighbour of the facing. Height only shifts
            // the centre upward.
            Direction enumfacing = this.facing.rotateClockwise();
            d0 += d4 * (double)enumfacing.getOffsetX();
            d2 += d4 * (double)enumfacing.getOffsetZ();
            this.posX = d0;
            this.posY = d1;
            this.posZ = d2;
            double d6 = (double)this.getWidthPixels();
            double d7 = (double)this.getHeightPixels();
            double d8 = (double)this.getWidthPixels();

            // The axis along the facing gets a depth of one pixel, and the other horizontal axis
            // gets the width.
            if (this.facing.getAxis() == Axis.Z)
            {
                d8 = 1.0D;
            }
            else
            {
                d6 = 1.0D;
            }

            // Converts pixels to half-extents in blocks (16 pixels per block, halved). For
            // example, a width of 16 gives 0.5.
            d6 = d6 / 32.0D;
            d7 = d7 / 32.0D;
            d8 = d8 / 32.0D;
            this.setEntityBoundingBox(new BoundingBox(d0 - d6, d1 - d7, d2 - d8, d0 + d6, d1 + d7, d2 + d8));
        }
    }

    /**
     * An even block count (pixels divisible by 32) puts the centre on a block boundary, hence the
     * half-block shift. For example, 32 gives 0.5, while 16 or 48 give 0.
     */
    private double blockCenterOffset(int width)
    {
        return width % 32 == 0 ? 0.5D : 0.0D;
    }

    @Override
	public void onUpdate()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // Re-check the support every 100 ticks on the server side
        if (this.ticksSinceCheck++ == 100 && !this.worldObj.isRemote)
        {
            this.ticksSinceCheck = 0;

            if (!this.isDead && !this.canStay())
            {
                this.setDead();
                this.onBroken((Entity2)null);
            }
        }
    }

    public boolean canStay()
    {
        // A block inside the box prevents staying.
        if (!this.worldObj.getCollidingBoundingBoxes(this, this.getEntityBoundingBox()).isEmpty())
        {
            return false;
        }
        else
        {
            // Sizes below 16 pixels still need one supporting block.
            int width = Math.max(1, this.getWidthPixels() / 16);
            int height = Math.max(1, this.getHeightPixels() / 16);
            // The grid starts at the block behind tilePos and steps clockwise i blocks and up j
            // blocks. Any cell that is not solid and not listed in BlockExceptions fails the
            // check.
            BlockPos blockpos = this.tilePos.offset(this.facing.getOpposite());
            Direction enumfacing = this.facing.rotateClockwise();

            int i = 0;
            while (i < width)
            {
                int j = 0;
                while (j < height)
                {
                    BlockPos blockpos1 = blockpos.offset(enumfacing, i).up(j);
                    Block block = this.worldObj.getBlockState(blockpos1).getBlock();

                    if (!block.getMaterial().isSolid() && !BlockExceptions.isException(block))
                    {
                        return false;
                    }

                    ++j;
                }

                ++i;
            }

            Iterator<Entity2> iterator = this.worldObj.getCollidingEntities(this, this.getEntityBoundingBox()).iterator();
            Entity2 entity;

            // Returns false at the first overlapping entity that is itself a HangingEntity, and
            // true once the iterator is exhausted.
            do
            {
                if (!iterator.hasNext())
                {
                    return true;
                }

                entity = (Entity2)iterator.next();
            }
            while (!(entity instanceof HangingEntity));

            return false;
        }
    }

    public abstract int getWidthPixels();

    public abstract int getHeightPixels();

    public abstract void onBroken(Entity2 brokenEntity);

    @Override
	public boolean canBeCollidedWith()
    {
        return true;
    }

    @Override
	public boolean hitEntity(Entity2 entityIn)
    {
        // Only players can break it by hitting. The zero amount is passed to attackEntityFrom,
        // which ignores it.
        return entityIn instanceof EntityPlayer ? this.attackEntityFrom(DamageSource.causePlayerDamage((EntityPlayer)entityIn), 0.0F) : false;
    }

    @Override
	public Direction getFacing()
    {
        return this.facing;
    }

    @Override
	public boolean attackEntityFrom(DamageSource source, float amount)
    {
        // Returns true even on the client or when already dead, but breaks only once, on the
        // server.
        if (this.isEntityInvulnerable(source))
        {
            return false;
        }
        else
        {
            if (!this.isDead && !this.worldObj.isRemote)
            {
                this.setDead();
                this.playBreakSound();
                this.onBroken(source.getEntity());
            }

            return true;
        }
    }

    @Override
	public void moveEntity(double x, double y, double z)
    {
        // Any nonzero displacement breaks the entity on the server; a zero vector is ignored.
        // addVelocity uses the same rule.
        if (!this.worldObj.isRemote && !this.isDead && x * x + y * y + z * z > 0.0D)
        {
            this.setDead();
            this.onBroken((Entity2)null);
        }
    }

    @Override
	public void addVelocity(double x, double y, double z)
    {
        if (!this.worldObj.isRemote && !this.isDead && x * x + y * y + z * z > 0.0D)
        {
            this.setDead();
            this.onBroken((Entity2)null);
        }
    }

    @Override
	public void writeEntityToNBT(NBTTagCompound tagCompound)
    {
        // The tile values come from getPosition, which returns tilePos, not the derived centre.
        tagCompound.setByte("Facing", (byte)this.facing.getHorizontalIndex());
        tagCompound.setInteger("TileX", this.getPosition().getX());
        tagCompound.setInteger("TileY", this.getPosition().getY());
        tagCompound.setInteger("TileZ", this.getPosition().getZ());
    }

    @Override
	public void readEntityFromNBT(NBTTagCompound tagCompund)
    {
        this.tilePos = new BlockPos(tagCompund.getInteger("TileX"), tagCompund.getInteger("TileY"), tagCompund.getInteger("TileZ"));
        Direction enumfacing;

        // The "Direction" key is applied with tilePos moved one block along it. "Facing" is used
        // unchanged, and "Dir" is the last fallback.
        if (tagCompund.hasKey("Direction", 99))
        {
            enumfacing = Direction.byHorizontalIndex(tagCompund.getByte("Direction"));
            this.tilePos = this.tilePos.offset(enumfacing);
        }
        else if (tagCompund.hasKey("Facing", 99))
        {
            enumfacing = Direction.byHorizontalIndex(tagCompund.getByte("Facing"));
        }
        else
        {
            enumfacing = Direction.byHorizontalIndex(tagCompund.getByte("Dir"));
        }

        // Also recomputes the position and box from the restored tilePos.
        this.setFacing(enumfacing);
    }

	@Override
	protected boolean canBeAttacked()
	{
		return false;
	}

	@Override
	public void setPosition(double x, double y, double z)
	{
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        BlockPos blockpos = this.tilePos;
        // tilePos is rebuilt from the raw coordinates. Only a change of block triggers
        // updateBoundingBox, which then replaces posX, posY and posZ with the derived centre. A
        // move within the same block keeps the raw values.
        this.tilePos = new BlockPos(x, y, z);

        if (!this.tilePos.equals(blockpos))
        {
            this.updateBoundingBox();
            this.positionChanged = true;
        }
	}
	
	public BlockPos getPosition()
	{
		return tilePos;
	}
}
