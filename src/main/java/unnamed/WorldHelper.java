package unnamed;

public class WorldHelper {
	public static Minecraft game = Minecraft.getInstance();
	public static String fontName = "Montserrat";
	public static FontRenderer fontRenderer;

	static {
		fontRenderer = game.fontRenderer;
	}

	public static void sendPacket(Packet packet) {
		game.getNetHandler().addToSendQueue(packet);
	}

	public static Block getBlock(BlockPosition pos) {
		return game.world.getBlockState(pos).getBlock();
	}

	public static BlockPosition toBlockPos(BlockPosition pos) {
		BlockPosition bp = pos;
		return bp;
	}

	public static void ignore(String text) {
	}

	public static Block getBlockBelow(PlayerEntity thePlayer) {
		return getBlock(new BlockPosition(thePlayer.posX, thePlayer.posY + (game.player.motionY + 0.1) - 1.2, thePlayer.posZ));
	}

	public static Block getBlockAtOffset(PlayerEntity thePlayer, double offset) {
		return getBlock(new BlockPosition(thePlayer.posX, thePlayer.posY + (offset + thePlayer.height), thePlayer.posZ));
	}

	public static Block getBlockRelative(PlayerEntity thePlayer, double dX, double dY, double dZ) {
		return getBlock(new BlockPosition(thePlayer.posX - dX, thePlayer.posY - dY, thePlayer.posZ - dZ));
	}

	public static BlockPosition createBlockPos(double x, double y, double z) {
		BlockPosition bp = new BlockPosition(x, y, z);
		return toBlockPos(bp);
	}

	public static Block getBlockDown(PlayerEntity thePlayer, double distanceDownwards) {
		return getBlock(new BlockPosition(thePlayer.posX, thePlayer.posY - distanceDownwards, thePlayer.posZ));
	}

	public static Minecraft getGame() {
		return Minecraft.getInstance();
	}

	public static ClientPlayerEntity getPlayer() {
		return getGame().player;
	}

	public static WorldServer getWorld() {
		return getGame().world;
	}

	public static FontRenderer getFontRenderer() {
		return getGame().fontRenderer;
	}

	public float getHorizontalLength() {
		return (float) Math.sqrt(game.player.motionX * game.player.motionX + game.player.motionZ * game.player.motionZ);
	}

	public float getAngleRadians() {
		float n = (float) game.player.rotationYaw;

		if (game.player.dirX < 0F) {
			n = n + 180F;
		}

		float n2 = 1F;

		if (game.player.dirX < 0F) {
			n2 = -0.5F;
		} else if (game.player.dirX > 0F) {
			n2 = 0.5F;
		}

		if (game.player.dirZ > 0F) {
			n = n - 90F * n2;
		}

		if (game.player.dirZ < 0F) {
			n = n + 90F * n2;
		}

		return n *= 0.017453292F;
	}

	public static void sendMessage(String str) {
		sendPacket(new ChatPacket(str));
	}

	public static PlayerControllerMP getInteractionManager() {
		return getGame().playerController;
	}

	public static NetHandlerPlayClient getConnection() {
		return getPlayer().connection;
	}

	public static EntityRenderDispatcher getRenderManager() {
		return getGame().renderManager;
	}

	public static double getDistanceTo(Entity2 Entity2, BlockPosition i) {
		float f = (float) (Entity2.posX - i.getX());
		float f1 = (float) (Entity2.posY - i.getY());
		float f2 = (float) (Entity2.posZ - i.getZ());

		return MathHelper.sqrt(f * f + f1 * f1 + f2 * f2);
	}

	public static Block getBlockAt(BlockPosition paramBlockPos) {
		return Minecraft.getInstance().world.getBlockState(paramBlockPos).getBlock();
	}

	public static PlayerInventory getInventory() {
		return getPlayer().inventory;
	}

	public static BlockProperties getBlockProperties() {
		return getGame().blockProperties;

	}

	public static boolean hasMotion(Entity2 e) {
		return (e.motionX != 0.0D) && (e.motionZ != 0.0D) && ((e.motionY != 0.0D) || (e.motionY > 0.0D));
	}

	public static boolean isOnLiquid(BoundingBox paramAxisAlignedBB) {
		paramAxisAlignedBB = paramAxisAlignedBB.expand(0.01D, 0.0D, 0.01D).offset(0.0D, -0.01D, 0.0D);
		boolean bool = false;
		int i = (int) paramAxisAlignedBB.minY;

		for (int j = MathHelper.floor(paramAxisAlignedBB.minX); j < MathHelper.floor(paramAxisAlignedBB.maxX + 1.0D); j++) {
			for (int k = MathHelper.floor(paramAxisAlignedBB.minZ); k < MathHelper.floor(paramAxisAlignedBB.maxZ + 1.0D); k++) {
				Block localBlock = getBlockAt(new BlockPosition(j, i, k));
				if (localBlock != Blocks.AIR) {
					if (!(localBlock instanceof LiquidBlock)) {
						return false;
					}

					bool = true;
				}
			}
		}

		return bool;
	}

	public static boolean containsLiquid(BoundingBox box) {
		box = box.expand(0.0010D, 0.0010D, 0.0010D);
		int mX = MathHelper.floor(box.minX);
		int MX = MathHelper.floor(box.maxX + 1.0D);
		int mY = MathHelper.floor(box.minY);
		int MY = MathHelper.floor(box.maxY + 1.0D);
		int mZ = MathHelper.floor(box.minZ);
		int MZ = MathHelper.floor(box.maxZ + 1.0D);

		if (getWorld().getChunkAt(new BlockPosition(getPlayer().posX, getPlayer().posY,
				getPlayer().posZ)) == null) {
			return false;
		} else {
			new Vector3d2(0.0D, 0.0D, 0.0D);

			for (int x = mX; x < MX; ++x) {
				for (int y = mY; y < MY; ++y) {
					for (int z = mZ; z < MZ; ++z) {
						BlockPosition pos = new BlockPosition(x, y, z);

						Block block;
						if ((block = getBlockAt(pos)) instanceof LiquidBlock) {
							return true;
						}
					}
				}
			}

			return false;
		}
	}

	public static String getDirection() {
		return getGame().getCamera().getFacing().name();
	}

	public Float[] getRotationsTo(Entity2 Entity2, BlockPosition pos) {

		double difX = pos.getX() - Entity2.posX;
		double difY = pos.getY() - (Entity2.posY + Entity2.getEyeHeight());
		double difZ = pos.getZ() - Entity2.posZ;

		double dist = MathHelper.sqrt(difX * difX + difZ * difZ);

		float yaw = (float) Math.toDegrees(-Math.atan(difX / difZ));

		float pitch = (float) -Math.toDegrees(Math.atan(difY / dist));

		if ((difZ < 0.0D) && (difX < 0.0D)) {
			yaw = (float) (90.0D + Math.toDegrees(Math.atan(difZ / difX)));
		} else {
			if ((difZ < 0.0D) && (difX > 0.0D)) {
				yaw = (float) (-90.0D + Math.toDegrees(Math.atan(difZ / difX)));
			}
		}
		return new Float[] { Float.valueOf(yaw), Float.valueOf(pitch) };

	}

	public static boolean isLookingAtBlock(Entity2 Entity2, float incrementor) {
		for (int x = MathHelper.floor(Entity2.getEntityBoundingBox().minX); x < MathHelper.floor(Entity2.getEntityBoundingBox().maxX) + 1; x++) {

			for (int y = MathHelper.floor(Entity2.getEntityBoundingBox().minY); y < MathHelper.floor(Entity2.getEntityBoundingBox().maxY) + 1; y++) {
				for (int z = MathHelper.floor(Entity2.getEntityBoundingBox().minZ); z < MathHelper.floor(Entity2.getEntityBoundingBox().maxZ) + 1; z++) {

					Block block = getWorld().getBlockState(new BlockPosition(x, y + incrementor, z)).getBlock();
					if ((block != null) && (!(block instanceof AirBlock)) && (!(block instanceof LiquidBlock))) {

						BoundingBox boundingbox = block.rayTrace(getWorld(), new BlockPosition(x, y + incrementor, z),
								getWorld().getBlockState(new BlockPosition(x, y + incrementor, z)));

						if ((boundingbox != null) && (Entity2.getEntityBoundingBox().isVecInside(boundingbox))) {
							return true;
						}
					}
				}
			}

		}

		return false;

	}

	public static float[] getRotationsFromPlayer(double x2, double y2, double z2) {
		double x = (x2 - game.player.posX + 0.5D);
		double z = (z2 - game.player.posZ + 0.5D);
		double y = (y2 - (game.player.posY + game.player.getEyeHeight() - 1.0D));
		double helper = MathHelper.sqrt(x * x + z * z);
		float newYaw = (float) (Math.atan2(z, x) * 180.0D / 3.141592653589793D) - 90.0F;
		float newPitch = (float) -(Math.atan2(y, helper) * 180.0D / 3.141592653589793D);
		return new float[] { newYaw, newPitch };
	}

	public static float getDistanceToGround(Entity2 Entity2) {
		if (getPlayer().noClip) {
			return 0F;
		}

		for (float y = (float) Entity2.posY; y > 0F; y -= 1F) {

			/* block ids measured one block lower */
			int[] blocks0 = { 53, 67, 108, 109, 114, 128, 134, 135, 136, 156,
					163, 164, 180 };
			/* block ids measured at their own level */
			int[] blocks1 = { 6, 27, 28, 30, 31, 32, 37, 38, 39, 40, 50, 51,
					55, 59, 63, 65, 66, 68, 69, 70, 72, 75, 76, 77, 83, 92, 93,
					94, 104, 105, 106, 115, 119, 131, 132, 143, 147, 148, 149,
					150, 157, 171, 175, 176, 177 };
			BlockPosition pos = new BlockPosition(Entity2.posX, y - 1, Entity2.posZ);
			Block block = getBlockAt(pos);
			if (!(block instanceof AirBlock)) { // If it's not air
				if ((Block.getIdFromBlock(block) != 44) && (Block.getIdFromBlock(block) != 126)) {
					for (int blockId0 : blocks0) {
						if (Block.getIdFromBlock(block) == blockId0) {
							return (float) (Entity2.posY - y - 1D) < 0.0F ? 0.0F : (float) (Entity2.posY - y - 1D);
						}

					}
					for (int blockId1 : blocks1) {
						if (Block.getIdFromBlock(block) == blockId1) {
							return (float) (Entity2.posY - y) < 0.0F ? 0.0F : (float) (Entity2.posY - y);

						}

					}

					return (float) (Entity2.posY - y + block.getHeight() - 1D);
				}

				return (float) (Entity2.posY - y - 0.5D) < 0.0F ? 0.0F : (float) (Entity2.posY - y - 0.5D);
			}

		}

		return 0F;

	}

	public static Block getBlockAhead(Entity2 ent, float frontDistance, float backDistance) {
		double d = ent.posX + ent.motionX * frontDistance;
		double d2 = ent.posZ + ent.motionZ * backDistance;

		return getBlock(new BlockPosition(d, ent.posY, d2));
	}

	public static boolean isPlayerMoved() {
		return (((ClientPlayerEntity) game.player).lastPosX != game.player.posX)
				&& (((ClientPlayerEntity) game.player).lastPosZ != game.player.posZ);
	}

	public static boolean allCornersLiquid() {
		boolean result = false;
		if (getBlockRelative(game.player, 0.3f, 0.1f, 0.3f).getMaterial().isLiquid()) {
			if (getBlockRelative(game.player, -0.3f, 0.1f, -0.3f).getMaterial().isLiquid()) {
				result = true;
			}
		}
		return result;
	}

	public static boolean anyCornerLiquid() {
		boolean result = false;
		if (getBlockRelative(game.player, 0.3f, 0f, 0.3f).getMaterial().isLiquid()
				|| (getBlockRelative(game.player, -0.3f, 0f, -0.3f).getMaterial().isLiquid())) {
			result = true;
		}
		return result;
	}

	public static boolean anyCornerAir() {
		boolean result = false;
		if (getBlockRelative(game.player, 0.3f, 0f, 0.3f).getMaterial() == Material.flagsNoCollisionLow
				|| (getBlockRelative(game.player, -0.3f, 0f, -0.3f).getMaterial() == Material.flagsNoCollisionLow)) {
			result = true;
		}
		return result;
	}

	public static String getLiquidSide() {
		String result = "";

		if (getBlockRelative(game.player, 0.31f, 0f, 0.31f).getMaterial().isLiquid()) {
			result = "Positive";
		}

		if (getBlockRelative(game.player, -0.31f, 0f, -0.31f).getMaterial().isLiquid()) {
			result = "Negative";
		}
		return result;
	}

	public static boolean isNearStairs() {
		boolean result = false;
		if (getBlockRelative(game.player, 0.31f, 0f, 0.31f) instanceof BlockStairs
				|| (getBlockRelative(game.player, -0.31f, 0f, -0.31f) instanceof BlockStairs)
				|| (getBlockRelative(game.player, 0.31f, 0f, -0.31f) instanceof BlockStairs)
				|| (getBlockRelative(game.player, -0.31f, 0f, 0.31f) instanceof BlockStairs)
				|| (getBlockAhead(game.player, 1.05f, 1.05f) instanceof BlockStairs)) {
			result = true;
		}

		return result;
	}

	public static boolean allCornersMatch(Material material, float yAdd) {
		if (getBlockRelative(game.player, 0.31f, yAdd, 0.31f).getMaterial() == material) {
			if (getBlockRelative(game.player, -0.31f, yAdd, -0.31f).getMaterial() == material) {
				if (getBlockRelative(game.player, -0.31f, yAdd, 0.31f).getMaterial() == material) {
					if (getBlockRelative(game.player, 0.31f, yAdd, -0.31f).getMaterial() == material) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static boolean anyCornerNotStairs(float yAdd) {
		return !(getBlockRelative(game.player, 0.31f, yAdd, 0.31f) instanceof BlockStairs)
				|| !(getBlockRelative(game.player, -0.31f, yAdd, -0.31f) instanceof BlockStairs)
				|| !(getBlockRelative(game.player, -0.31f, yAdd, 0.31f) instanceof BlockStairs)
				|| !(getBlockRelative(game.player, 0.31f, yAdd, -0.31f) instanceof BlockStairs);
	}

	public static void walkTowards(double[] playerpos, BlockPosition pos, double speed) {
		double x = playerpos[0];
		double y = playerpos[1];
		double z = playerpos[2];
		double x2 = pos.getX() + 0.5D;
		double y2 = pos.getY() + 1D;
		double z2 = pos.getZ() + 0.5D;
		double distanceTo = Math.abs(x - x2) + Math.abs(y - y2) + Math.abs(z - z2);
		int i = 0;
		while (distanceTo > speed) {
			distanceTo = Math.abs(x - x2) + Math.abs(y - y2) + Math.abs(z - z2);
			if (i > 120) {
				break;
			}
			// x,y and z are the player's positions
			// x2,y2 and z2 are the position we need to move to
			double xd = x - x2;
			double yd = y - y2;
			double zd = z - z2;
			// horizontal step alternates between a long and a short one
			double fast = (i & 1) == 0 ? 0.4D : 0.1D;
			if (xd < 0) {
				if (Math.abs(xd) > fast) {
					x += fast;
				} else {
					x += Math.abs(xd);
				}
			}
			if (xd > 0) {
				if (Math.abs(xd) > fast) {
					x -= fast;
				} else {
					x -= Math.abs(xd);
				}
			}
			if (yd < 0) {
				if (Math.abs(yd) > 0.25D) {
					y += 0.25D;
				} else {
					y += Math.abs(yd);
				}
			}
			if (yd > 0) {
				if (Math.abs(yd) > 0.25D) {
					y -= 0.25D;
				} else {
					y -= Math.abs(yd);
				}
			}
			if (zd < 0) {
				if (Math.abs(zd) > fast) {
					z += fast;
				} else {
					z += Math.abs(zd);
				}
			}
			if (zd > 0) {
				if (Math.abs(zd) > fast) {
					z -= fast;
				} else {
					z -= Math.abs(zd);
				}
			}
			Minecraft.getInstance().getNetHandler().addToSendQueue(new PositionPacket(x, y, z, true));

			i++;
		}
	}
}
