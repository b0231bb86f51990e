/*
 * Plans and checks walking routes for a ground mob. getPathFinder builds the DoorInteract
 * processor that the Pathfinder uses and keeps it in doorBreaker. The public accessors all forward
 * to that object, so they need getPathFinder to have run first. getPathPosition supplies a start
 * height that allows for water. isPathClear walks the grid cells on the straight line between two
 * points and asks isPathClearAt and isAreaClear whether each cell's box is passable with usable
 * ground beneath.
 */
package unnamed;

import java.util.Iterator;

public class PathNavigateGround extends Navigator
{
	/**
	 * Assigned only in getPathFinder; every delegating accessor reads it.
	 */
	protected DoorInteract doorBreaker;
	private boolean canBreakDoors;
	private static final String CLASS_ID = "CL_00002246";

	public PathNavigateGround(Mob worldIn, BaseLevel navigatorWorld)
	{
		super( worldIn, navigatorWorld);
	}

	@Override
	protected Pathfinder getPathFinder()
	{
		this.doorBreaker = new DoorInteract();
		this.doorBreaker.setAvoidsWater(true);
		return new Pathfinder(this.doorBreaker);
	}

	@Override
	protected boolean canNavigate()
	{
		// True when on ground, when swimming is enabled and the mob is in water, or only when a
		// Zombie rides a Chicken.
		return this.entity.onGround || this.canSwim() && this.isEntityInWater() || this.entity.isRiding() && this.entity instanceof Zombie && this.entity.ridingEntity instanceof Chicken;
	}

	@Override
	protected PathPoint getPathPosition()
	{
		return new PathPoint(this.entity.posX, getFloorY(), this.entity.posZ);
	}

	private int getFloorY()
	{
		// In water with swimming on, the start Y is lifted above still and flowing water blocks. If
		// they never end, it falls back to minY.
		if ((this.entity.isInWater()) && (canSwim())) {
			int i = (int)this.entity.getEntityBoundingBox().minY;
			Block block = this.world.getBlockState(new BlockPosition(MathHelper.floor(this.entity.posX), i, MathHelper.floor(this.entity.posZ))).getBlock();
			
			// Step upward past water blocks, giving up after 16 steps
			int j = 0;
			do
			{
				if ((block != Blocks.WATER) && (block != Blocks.FLOWING_WATER)) {
					return i;
				}
				i++;
				block = this.world.getBlockState(new BlockPosition(MathHelper.floor(this.entity.posX), i, MathHelper.floor(this.entity.posZ))).getBlock();
				
				j++;
			} while (j <= 16);
			
			// Reached after 17 checks, from minY through minY + 16, all found water; falls back to
			// the unlifted height.
			return (int)this.entity.getEntityBoundingBox().minY;
		}
		// Out of water, half a block is added before the cast truncates, so minY 63.6 gives 64 and
		// 63.4 gives 63.
		return (int)(this.entity.getEntityBoundingBox().minY + 0.5D);
	}

	@Override
	protected void clearDoorPath()
	{
		super.clearDoorPath();
		// Returns early if the check at the mob's own position passes; otherwise it finds the
		// first path point that passes and sets the index one before it, so a match at index 0
		// gives -1.
		if (this.canBreakDoors)
		{
			if (this.world.isChunkLoadedAt(new BlockPosition(MathHelper.floor(this.entity.posX), (int)(this.entity.getEntityBoundingBox().minY + 0.5D), MathHelper.floor(this.entity.posZ)))) {
				return;
			}
			for (int i = 0; i < this.path.getCurrentPathLength(); i++)
			{
				PathNode pathpoint = this.path.getPathPointFromIndex(i);
				if (this.world.isChunkLoadedAt(new BlockPosition(pathpoint.xCoord, pathpoint.yCoord, pathpoint.zCoord)))
				{
					this.path.setCurrentPathIndex(i - 1);
					break;
				}
			}
		}
	}

	@Override
	protected boolean isPathClear( PathPoint pathPointA,  PathPoint pathPointB, int sizeX, int sizeY, int sizeZ)
	{
		int i = MathHelper.floor(pathPointA.xCoord);
		int j = MathHelper.floor(pathPointA.zCoord);
		double d0 = pathPointB.xCoord - pathPointA.xCoord;
		double d1 = pathPointB.zCoord - pathPointA.zCoord;
		double d2 = d0 * d0 + d1 * d1;
		// Points under 1e-4 apart horizontally give no direction, so the path counts as blocked.
		if (d2 < 1.E-008D) {
			return false;
		}
		double d3 = 1.0D / Math.sqrt(d2);
		d0 *= d3;
		d1 *= d3;
		// The start cell is tested with a box two wider on each horizontal axis; the sizes are
		// then restored for the cells along the line.
		sizeX += 2;
		sizeZ += 2;
		if (!isPathClearAt( i, (int)pathPointA.yCoord, j, sizeX, sizeY, sizeZ, pathPointA, d0, d1)) {
			return false;
		}
		sizeX -= 2;
		sizeZ -= 2;
		// Grid walk: d8 and d9 are the distances between successive x and z cell boundaries, and
		// d6 and d7 are the distances to the next boundary. Each step moves along whichever
		// boundary is nearer. A (0.5, 0.5) to B (2.5, 0.5) gives d6 0.5 and an infinite d7, so
		// cells (1, 0) and (2, 0) are checked.
		double d8 = 1.0D / Math.abs(d0);
		double d9 = 1.0D / Math.abs(d1);
		double d6 = i * 1 - pathPointA.xCoord;
		double d7 = j * 1 - pathPointA.zCoord;
		if (d0 >= 0.0D) {
			d6 += 1.0D;
		}
		if (d1 >= 0.0D) {
			d7 += 1.0D;
		}
		d6 /= d0;
		d7 /= d1;
		int j2 = d0 < 0.0D ? -1 : 1;
		int k2 = d1 < 0.0D ? -1 : 1;
		int l2 = MathHelper.floor(pathPointB.xCoord);
		int i3 = MathHelper.floor(pathPointB.zCoord);
		int j3 = l2 - i;
		int k3 = i3 - j;
		while (j3 * j2 > 0 || k3 * k2 > 0)
		{
			if (d6 < d7)
			{
				d6 += d8;
				i += j2;
				j3 = l2 - i;
			}
			else
			{
				d7 += d9;
				j += k2;
				k3 = i3 - j;
			}
			if (!isPathClearAt(i, (int)pathPointA.yCoord, j, sizeX, sizeY, sizeZ, pathPointA, d0, d1)) {
				return false;
			}
		}
		return true;
	}

	private boolean isPathClearAt( int x, int y, int z, int sizeX, int sizeY, int sizeZ,  PathPoint pathPointA, double xCoordDouble, double zCoordDouble)
	{
		// Centers the box on the cell, so sizeX 3 at x 10 covers 9 through 11.
		int l = x - sizeX / 2;
		int i1 = z - sizeZ / 2;
		if (!isAreaClear(l, y, i1, sizeX, sizeY, sizeZ, pathPointA, xCoordDouble, zCoordDouble)) {
			return false;
		}
		for (int j1 = l; j1 < l + sizeX; j1++) {
			for (int k1 = i1; k1 < i1 + sizeZ; k1++)
			{
				double d2 = j1 + 0.5D - pathPointA.xCoord;
				double d3 = k1 + 0.5D - pathPointA.zCoord;
				// Only cells at or ahead of A (non-negative dot product) are tested. The block
				// below each must not have any of the three rejected materials, and the
				// lit-collidable one counts only out of water.
				if (d2 * xCoordDouble + d3 * zCoordDouble >= 0.0D)
				{
					 BlockProperties material = this.world.getBlockState(new BlockPosition(j1, y - 1, k1)).getBlock().getMaterial();
					if (material == BlockProperties.flagsNoCollision) {
						return false;
					}
					if ((material == BlockProperties.flagsLitCollidable) && (!this.entity.isInWater())) {
						return false;
					}
					if (material == BlockProperties.flagsLitSolid) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private boolean isAreaClear( int x, int y, int z,  int sizeX, int sizeY, int sizeZ,  PathPoint pathPointA, double xCoordDouble, double zCoordDouble)
	{
		Iterator iterator = BlockPosition.getAllInBox(new BlockPosition(x, y, z), new BlockPosition(x + sizeX - 1, y + sizeY - 1, z + sizeZ - 1)).iterator();
		BlockPosition blockPos;
		double d2;
		double d3;
		do
		{
			if (!iterator.hasNext()) {
				return true;
			}
			blockPos = (BlockPosition)iterator.next();
			d2 = blockPos.getX() + 0.5D - pathPointA.xCoord;
			d3 = blockPos.getZ() + 0.5D - pathPointA.zCoord;
		} while ((d2 * xCoordDouble + d3 * zCoordDouble < 0.0D) || (this.world.getBlockState(blockPos).getBlock().isPassable(this.world, blockPos)));
		return false;
	}

	public void setCanOpenDoors(boolean canOpenDoors)
	{
		this.doorBreaker.setCanOpenDoors(canOpenDoors);
	}

	public boolean canOpenDoors()
	{
		return this.doorBreaker.canOpenDoors();
	}

	public void setCanSwim(boolean canSwim)
	{
		this.doorBreaker.setCanSwim(canSwim);
	}

	public void setAvoidsWater(boolean avoidsWater)
	{
		this.doorBreaker.setAvoidsWater(avoidsWater);
	}

	public boolean getAvoidsWater()
	{
		return this.doorBreaker.getAvoidsWater();
	}

	public void setCanEnterWater(boolean canEnterWater)
	{
		this.doorBreaker.setCanEnterWater(canEnterWater);
	}

	public boolean canSwim()
	{
		return this.doorBreaker.canSwim();
	}

	public void setCanBreakDoors(boolean canBreakDoors)
	{
		this.canBreakDoors = canBreakDoors;
	}
}
