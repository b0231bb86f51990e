/*
 * Defines a creature with 4 max health and 0.2 movement speed whose goals, in priority order, are
 * shooting arrows, wandering, looking at players and idling, and which targets Mob entities that
 * pass a filter. On the server, each AI update deals it 1 damage in water or where the biome
 * temperature is above 1. Each update also lays snow on air blocks around its feet where the
 * temperature is below 0.8. On death it drops 0 to 15 snowballs, and attackEntityWithRangedAttack
 * fires the arrows.
 */
package unnamed;

public class WanderingEntity extends Creature implements BowAttacker {

	private static final String classId = "CL_00001650";
	
	public WanderingEntity(World world) {
		super(world);
		setSize(0.7F, 1.9F);
		((PathNavigateGround) getNavigator()).setCanOpenDoors(true);
		goalSelector.addGoal(1, new RangedBowAttackGoal(this, 1.25D, 20, 10.0F));
		goalSelector.addGoal(2, new WanderGoal(this, 1.0D));
		goalSelector.addGoal(3, new LookAtPlayerGoal(this, PlayerEntity.class, 6.0F));
		goalSelector.addGoal(4, new LookIdleGoal(this));
		targetSelector.addGoal(1, new NearestTargetGoal(this, Mob.class, 10, true, false, 
				FilterConstants.interfaceFilter));
	}
	
	@Override
	protected void registerAttributes() {
		super.registerAttributes();
		getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(4);
		getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2f);
	}
	
	@Override
	public void updateAITasks() {
		super.updateAITasks();
		
		// Damage and snow placement run only when worldObj.isRemote is false, that is, on the
		// server.
		if(!worldObj.isRemote) {
			int tileX = MathHelper.floor(posX);
			int tileY = MathHelper.floor(posY);
			int tileZ = MathHelper.floor(posZ);
			
			if(isInWater()) {
				attackEntityFrom(DamageSource.drown, 1);
			}
			
			if(worldObj.getBiome(new BlockPos(tileX, 0, tileZ)).getFloatTemperature(new BlockPos(tileX, tileY, tileZ)) > 1) {
				attackEntityFrom(DamageSource.onFire, 1);
			}
			
			// planeIndex 0–3 gives x offsets of -, +, -, + 0.25 and z offsets of -, -, +, + 0.25,
			// so the four checks cover the corners around the entity's position at its foot level.
			for(int planeIndex = 0; planeIndex < 4; ++planeIndex) {
				int dx = MathHelper.floor(posX + (planeIndex % 2 * 2 - 1) * 0.25f);
				int dy = tileY;
				int dz = MathHelper.floor(posZ + (planeIndex / 2 % 2 * 2 - 1) * 0.25f);
				
				if(worldObj.getBlock(new BlockPos(dx, dy, dz)).getBlockType().getMaterial() == Material.air && 
						worldObj.getBiome(new BlockPos(dx, 0, dz)).getFloatTemperature(
								new BlockPos(dx, dy, dz)) < 0.8f && Blocks.SNOW_LAYER.canPlaceBlockAt(
										worldObj, new BlockPos(dx, dy, dz))) {
					worldObj.setBlock(new BlockPos(dx, dy, dz), Blocks.SNOW_LAYER.getDefaultState());
				}
			}
		}
	}
	
	@Override
	protected Item getDropItem() {
		return Items.snowball;
	}
	
	@Override
	protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
		// nextInt(16) gives 0 to 15, and each snowball is dropped separately.
		int count = rand.nextInt(16);
		for(int i = 0; i < count; ++i) {
			dropItem(Items.snowball, 1);
		}
	}
	
	@Override
	public float getEyeHeight() {
		return 1.7f;
	}
	
	@Override
	public void attackEntityWithRangedAttack(LivingEntity entity, float distanceFactor) {
		Arrow arrow = new Arrow(worldObj, this);
		// Aims at a point 1.1 below the target's eye height, and adds 0.2 × the horizontal
		// distance to the vertical component, so the arrow is launched higher for distant targets.
		double d0 = entity.posY + entity.getEyeHeight() - 1.100000023841858D;
		double d1 = entity.posX - posX;
		double d2 = d0 - arrow.posY;
		double d3 = entity.posZ - posZ;
		arrow.setThrowableHeading(d1, d2 + MathHelper.sqrt_double(d1 * d1 + d3 * d3) * 0.2f, d3, 
				1.6f, 12.0f);
		// The pitch is 1 divided by a value from 0.8 to 1.2, so it ranges from about 0.83 to 1.25.
		playSound("random.bow", 1.0f, 1.0f / (getRNG().nextFloat() * 0.4f + 0.8f));
		worldObj.spawnEntity(arrow);
	}
	
}
