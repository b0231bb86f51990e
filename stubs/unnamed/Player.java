// Stand-in for the game's player: inventory, abilities, profile.
package unnamed;

public class Player extends LivingEntity {
    public Player(World worldIn, GameProfile profile) {
        super(worldIn);
    }

    public Player(BaseLevel worldIn, GameProfile profile) {
        super(worldIn);
    }

    public int dimension;
    public PlayerInventory inventory;
    public void wakeUpPlayer(boolean a, boolean b, boolean c) {}
    public FoodStats getFoodStats() { return null; }
    public void closeScreenAndDropStack() {}
    public StatFileWriter getStatFileWriter() { return null; }
    public Container openContainer;
    public ItemStack getCurrentEquippedItem() { return null; }
    public Object getOfflineUUID(String arg) { return null; }
    public Object eventBus;
    public boolean isRidingHorse2;
    public PlayerAbilities abilities;
    public void dropItem(ItemStack a, boolean b) {}
    public PlayerAbilities capabilities;
    public Object getFocusFactor() { return null; }
    public Object getArmorVisibility() { return null; }
    public void openBook(ItemStack book) {}
    public boolean isSpectator() { return false; }
    public void sendPositionUpdate() {}
    public int experienceLevel;
    public void removeExperienceLevels(int arg) {}
    public Object getXpSeed() { return null; }
    public boolean isSpectatorPlayer() { return false; }
    public BoundingBox boundingBox;
    public boolean canPlayerEdit(Object a, Direction b, ItemStack c) { return false; }
    public float dirX;
    public float dirZ;
    public float getPartialTicks(float arg) { return arg; }
    public SleepResult trySleep(BlockPos arg) { return null; }
    public BlockPos bedLocation;
    public boolean canPassThrough(BlockProperties arg) { return false; }
    public boolean isFlying() { return false; }
    public MovementHelper movementHelper;
    public void setHealth(float arg) {}
    public boolean invulnerable;
    public boolean isBlocking() { return false; }
    public float moveForward;
    public float moveStrafing;
    public void dropPlayerItem(ItemStack a, boolean b) {}
    public boolean isHoldingTripWire() { return false; }
    public int abstractPlayerItem;
    public boolean isCreativeOrUsable() { return false; }
    public void destroyHeldItem() {}
    public World worldRef;
    public boolean isSpectating() { return false; }
    public void attackTargetEntityWithCurrentItem(RenderEntity arg) {}
    public boolean interactWith(RenderEntity arg) { return false; }
    public void stopUsingItem() {}
    public Object activeMovement;
    public boolean isUser2() { return false; }
    public int getItemInUseCount() { return 0; }
    public Scoreboard getScoreboard() { return null; }
    public boolean isAlive2() { return false; }
    public double sleepingX;
    public double sleepingY;
    public double sleepingZ;
    public float getBedOrientation() { return 0.0F; }
    public FishHook fishHook;
    public boolean sprinting;
    public void swingArm() {}
    public float getDistanceToEntity(RenderEntity arg) { return 0.0F; }
    public float fallDistance;
    public boolean collided;
    public boolean isRemote() { return false; }
    public Container inventoryContainer;
    public float health;
    public float getAbsorption() { return 0.0F; }
}
