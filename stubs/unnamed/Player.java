// Stand-in for the game's player: inventory, abilities, profile.
package unnamed;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class Player extends LivingEntity {
    private GameProfile gameProfile;

    public Player(World worldIn, GameProfile profile) {
        super(worldIn);
        this.gameProfile = profile;
        this.inventory = new PlayerInventory(this);
        openInventoryContainer();
    }

    public Player(BaseLevel worldIn, GameProfile profile) {
        super(worldIn);
        this.gameProfile = profile;
        this.inventory = new PlayerInventory(this);
        openInventoryContainer();
    }

    public int dimension;
    public PlayerInventory inventory;
    public PlayerTexture textureManager = new PlayerTexture();
    private boolean sleeping;
    // A player woken in a bed stands up on the spot beside it the bed finds (findStandingSpot).
    public void wakeUpPlayer(boolean immediately, boolean updateWorld, boolean setSpawn) {
        this.sleeping = false;
        BlockPos spot = this.bedLocation != null && this.worldObj.getBlockState(this.bedLocation).getBlock() instanceof BlockBed ? BlockBed.findStandingSpot(this.worldObj, this.bedLocation, 0) : null;
        if (spot != null) setPosition(spot.getX() + 0.5D, spot.getY(), spot.getZ() + 0.5D);
    }
    @Override
    public boolean isSleeping() { return sleeping; }
    public FoodStats foodStats = new FoodStats();
    public FoodStats getFoodStats() { return foodStats; }
    // A window the server closes is closed by the local player's first-commit closeScreen.
    public void closeScreenAndDropStack() { closeScreen(); }
    public void closeScreen() {}
    // The base step the local player's first-commit closeScreen runs (under the name onDeath) puts the
    // player's own window back as the open one.
    @Override
    public void onDeath() { openContainer = inventoryContainer; }
    private final StatFileWriter statFileWriter = new StatFileWriter();
    // The local player's statistics are the writer it is made with (the first-commit client player
    // keeps it as its abilities2), so the game's statistics outlive a respawn.
    public StatFileWriter getStatFileWriter() { return this instanceof ClientPlayerEntity ? (StatFileWriter) ((ClientPlayerEntity) this).getAbilities() : statFileWriter; }
    public Container openContainer;
    public ItemStack getCurrentEquippedItem() { return this.inventory == null ? null : this.inventory.getCurrentItem(); }
    /** A player's held item is the stack in the selected slot of its inventory. */
    @Override
    public ItemStack getHeldItem() { return getCurrentEquippedItem(); }
    // The item the server gives a player's hand (slot 0) or armour (1-4) goes to its inventory.
    @Override
    protected void setEquipment(int i, ItemStack itemStack) {
        if (i == 0) this.inventory.mainInventory[this.inventory.currentItem] = itemStack; else this.inventory.armorInventory[i - 1] = itemStack;
    }
    // A slot's item is read back from where setEquipment keeps it, the held item and the armour
    // the enchantment code reads.
    @Override
    protected ItemStack getEquipment(int i) { return i == 0 ? getHeldItem() : this.inventory.armorInventory[i - 1]; }
    @Override
    protected ItemStack[] getEquipmentArray() { return new ItemStack[] { getEquipment(0), getEquipment(1), getEquipment(2), getEquipment(3), getEquipment(4) }; }
    // The equipment the enchantment code reads is the armour the player wears, as the helper adds a
    // player's held item on its own; an item only held protects nothing.
    @Override
    public ItemStack[] getEquipment() { return this.inventory.armorInventory; }
    public static UUID getOfflineUUID(String name) { return getOfflineUuid(name); }
    /** The mod's event bus, which the patched player update posts its events on. */
    public static final EventManager eventBus = EventManager.eventBus;
    public boolean isRidingHorse2;
    public Capabilities abilities = new Capabilities();
    // The player's saved data carries its abilities, written and read back by the first-commit
    // abilities.
    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) { super.writeEntityToNBT(tag); abilities.writeAbilities(tag); }
    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) { super.readEntityFromNBT(tag); abilities.readAbilities(tag); }
    public void dropItem(ItemStack stack, boolean dropAround) { dropAndJoin(stack, 0.0F); }
    public Capabilities capabilities = abilities;
    public float getArmorVisibility() { return 0.0F; }
    public void openBook(ItemStack book) {}
    public boolean isSpectator() { return false; }
    public void sendPositionUpdate() {}
    public int experienceLevel;
    public void removeExperienceLevels(int levels) { this.experienceLevel = Math.max(0, this.experienceLevel - levels); }
    public int getXpSeed() { return 0; }
    // The dynamic lights ask it where the rest of the code asks isSpectator, so it is that.
    public boolean isSpectatorPlayer() { return isSpectator(); }
    // Whether the player may change blocks is its abilities' mayBuild (false in adventure and
    // spectator, as its game mode sets it).
    public boolean canPlayerEdit(Object pos, Direction side, ItemStack stack) { return abilities.mayBuild; }
    public float dirX;
    public float dirZ;
    /** Sleeps in the bed at the position, which becomes the bed location (nothing in the stand-in keeps a player awake). */
    public SleepResult trySleep(BlockPos pos) {
        this.bedLocation = pos;
        this.sleeping = true;
        return SleepResult.OK;
    }
    public BlockPos bedLocation;
    /** The block at the player's position is of the given material. */
    public boolean canPassThrough(BlockProperties properties) { return this.worldObj != null && this.worldObj.getBlockState(new BlockPos(this.posX, this.posY, this.posZ)).getBlock().getMaterial() == properties; }
    // The player flies while its abilities say so (Jesus leaves a flying player alone).
    public boolean isFlying() { return abilities.flying; }
    public Container movementHelper;
    public boolean invulnerable;
    /** Using an item whose use is blocking. */
    public boolean isBlocking() { return isUsingItem() && this.itemInUse.getItemUseAction() == EnumAction.BLOCK; }
    public void dropPlayerItem(ItemStack stack, boolean dropAround) { entityDropItem(stack, 0.0F); }
    public boolean isHoldingTripWire() { return false; }
    public Item abstractPlayerItem;
    public boolean isCreativeOrUsable() { return false; }
    public void destroyHeldItem() { if (this.inventory != null) { this.inventory.setInventorySlotContents(this.inventory.currentItem, null); } }
    // Its one caller (the controller's right click) asks it where the server's asks isSneaking, so a sneaking player with a stack uses the stack.
    public boolean isSpectating() { return isSneaking(); }
    // The player's hit is first handed to the target's own hitEntity (a hanging entity breaks there).
    // A living target is kept with the tick as the one last attacked, which the wolf's owner-hits goal reads.
    // A hit the target's hitEntity does not take is damage the player causes, of its attack damage.
    public void attackTargetEntityWithCurrentItem(RenderEntity target) { if (!target.hitEntity(this)) target.attackEntityFrom(DamageSource.causePlayerDamage(this), (float) getEntityAttribute(Attributes.ATTACK_DAMAGE).getAttributeValue()); if (target instanceof LivingEntity) { this.lastAttackedEntity = (LivingEntity) target; this.lastAttackedEntityTime = this.ticksExisted; } }
    // The player's use on an entity is handed to the target's own interact.
    // A held stack the interact used up (the last lead) then leaves the hand, as after the player's other uses.
    public boolean interactWith(RenderEntity target) { boolean used = target.interact(this); if (this.inventory != null && this.inventory.getCurrentItem() != null && this.inventory.getCurrentItem().stackSize == 0) destroyHeldItem(); return used; }
    // Letting go hands the stack in use to its item's release hook (a drawn bow shoots there).
    // And the count of its ticks goes back to none.
    public void stopUsingItem() {
        if (this.itemInUse != null && this instanceof EntityPlayer) this.itemInUse.getItem().onPlayerStoppedUsing(this.itemInUse, this.worldObj, (EntityPlayer) this);
        this.itemInUse = null;
        this.itemInUseCount = 0;
    }
    // The player is the user while it is the client's own player (isClientPlayer), so the player renderer draws it only as the view's entity.
    public boolean isUser2() { return isClientPlayer(); }
    /** How many ticks the item in use has been used (counted by the living update). */
    public int itemInUseCount;
    public int getItemInUseCount() { return this.itemInUseCount; }
    // A player's scoreboard is its world's, where the score packets set the objective shown below names.
    public Scoreboard getScoreboard() { return this.worldObj.getScoreboard(); }
    // A player is alive as any entity is (not dead), so the player renderer lays a sleeping player down.
    public boolean isAlive2() { return isEntityAlive(); }
    public double sleepingX;
    public double sleepingY;
    public double sleepingZ;
    public float getBedOrientation() { return 0.0F; }
    public FishHook fishHook;
    public void swingArm() {}
    public float getDistanceToEntity(RenderEntity other) { return (float) Math.sqrt(getDistanceSqToEntity(other)); }
    public double fallDistance;
    public boolean collided;
    public boolean isRemote() { return false; }
    public Container inventoryContainer;

    /**
     * The player's own inventory window (id 0) over the inventory's slots, kept under both names the
     * code reads it by. A shift click on an armour piece outside the armour slots puts it into the
     * empty armour slot of its type (5 + armorType).
     */
    private void openInventoryContainer() {
        Container container = new Container() {
            @Override
            public boolean canInteractWith(PlayerEntity player) {
                return true;
            }

            @Override
            public ItemStack getStackInSlot(PlayerEntity player, int index) {
                ItemStack stack = getSlot(index).getStack();
                if (index < 9 || stack == null || !(stack.getItem() instanceof ArmorItem)) {
                    return null;
                }
                int type = ((ArmorItem) stack.getItem()).armorType;
                if (type < 0 || type > 3 || getSlot(5 + type).hasStack()) {
                    return null;
                }
                getSlot(5 + type).setStack(stack);
                getSlot(index).setStack(null);
                return stack.copy();
            }

            @Override
            public void onCraftMatrixChanged(Inventory grid) {
                getSlot(0).inventory.setInventorySlotContents(0, CraftingManager.getInstance().findMatchingResult((BreedingInventory) grid, worldObj));
            }
        };
        // Slot 0 is the first-commit result slot over a result inventory and the 2x2 grid of slots 1-4.
        BreedingInventory grid = new BreedingInventory(container, 2, 2);
        container.addSlot(new AnimalFeedingTask(this instanceof PlayerEntity ? (PlayerEntity) this : null, grid, new SingleSlotInventory(), 0, 0, 0));
        for (int i = 1; this.inventory.getSlot(i) != null; ++i) {
            container.addSlot(i < 5 ? new Slot(grid, i - 1, 0, 0) : this.inventory.getSlot(i));
        }
        this.inventoryContainer = container;
        this.openContainer = container;
        this.movementHelper = container;
    }
    public float getAbsorption() { return 0.0F; }

    public static UUID getOfflineUuid(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static UUID getOfflineUuid(GameProfile profile) {
        return getOfflineUuid(profile.getName());
    }

    public boolean isWearing(PlayerPart part) {
        return false;
    }

    public boolean hasCape(PlayerPart part) {
        return false;
    }

    public void addChatMessage(IChatComponent message) {
    }

    public void addChatComponentMessage(IChatComponent message) {
    }

    /** Counts the statistic once. */
    public void addStat(Statistic stat) {
        addStat(stat, 1);
    }

    // A triggered statistic is counted once, as addStat counts it.
    public void triggerAchievement(Statistic stat) {
        addStat(stat);
    }

    // The achievement a mob's pickup of the player's dropped item gives is counted, as
    // triggerAchievement counts it.
    public void addEffect(Statistic stat) {
        triggerAchievement(stat);
    }

    // Another name for triggerAchievement (the wither's death hands its statistic here).
    public void applyRandomSpawnBonus(Statistic stat) {
        triggerAchievement(stat);
    }

    /** Opens the inventory's screen under the name openGuiPage. */
    public void displayGUIChest(Inventory inventory) {
        openGuiPage((IInventory) inventory);
    }

    // A horse's window opens through openGuiSlot.
    public void displayGUIHorse(Entity2 horse, Inventory inventory) {
        if (horse instanceof AbstractHorse) {
            openGuiSlot((AbstractHorse) horse, (IInventory) inventory);
        }
    }

    // A block window without slots opens through openCraftingTable.
    // A player's window that a block makes (the anvil's) becomes the player's open one.
    public void displayGui(Object gui) {
        if (gui instanceof InteractionObject) {
            openCraftingTable((InteractionObject) gui);
        } else if (gui instanceof ResourceLocator && this instanceof PlayerEntity) {
            openContainer = (Container) ((ResourceLocator) gui).createInstance(inventory, (PlayerEntity) this);
        }
    }

    // A trade window opens through openVillager.
    public void displayVillagerTradeGui(Object merchant) {
        if (merchant instanceof Merchant) {
            openVillager((Merchant) merchant);
        }
    }

    // The stand's window (the container its createContainer makes) becomes the player's open one, as the anvil's does.
    public void displayGUIBrewingStand(Inventory brewingStand) {
        if (brewingStand instanceof InteractionObject && this instanceof EntityPlayer) openContainer = (Container) ((InteractionObject) brewingStand).createContainer(inventory, (EntityPlayer) this);
    }

    // The sign the server asks the player to write opens the sign editing screen.
    public void openEditSign(Object sign) {
        Minecraft.getMinecraft().displayGuiScreen(new SignEditScreen((TileEntitySign) sign));
    }

    public void openSignEditor(Object sign) {
    }

    public void openHopperGui(Object hopper) {
    }

    private boolean reducedDebugInfo;
    private BlockPos spawnPoint;
    private boolean spawnForced;
    public int experienceTotal;

    public void setReducedDebugInfo(boolean reduced) {
        this.reducedDebugInfo = reduced;
    }

    public void setSpawnPoint(BlockPos pos, boolean forced) {
        this.spawnPoint = pos;
        this.spawnForced = forced;
    }

    /** Adds the amount to the statistic's value in the player's statistics. */
    public void addStat(Statistic stat, int amount) {
        if (stat != null) {
            getStatFileWriter().increaseStat(stat, amount);
        }
    }

    /** Drops the stack in front of the player as an item entity and returns it. */
    public EntityItem dropPlayerItemWithRandomChoice(ItemStack stack, boolean traceItem) {
        return dropAndJoin(stack, getEyeHeight() - 0.3F);
    }

    // The dropped stack's item is handed to onEntityInteraction, the hook that joins it with the
    // world, which the local player leaves empty (the server makes the item).
    private EntityItem dropAndJoin(ItemStack stack, float offsetY) {
        if (stack == null || stack.stackSize == 0) {
            return null;
        }
        EntityItem item = new EntityItem(this.worldObj, this.posX, this.posY + (double) offsetY, this.posZ, stack);
        // The item keeps who dropped it, the owner a mob's pickup asks for.
        item.setOwner(getName());
        onEntityInteraction(item);
        return item;
    }

    public GameProfile getGameProfile() { return this.gameProfile; }

    /** A player is named by its profile. */
    @Override
    public String getName() { return this.gameProfile == null ? super.getName() : this.gameProfile.getName(); }

    // A player's team is the one the world's scoreboard keeps for its name, and its display name is its name as that team shows it.
    @Override
    public Team getTeam() { return this.worldObj.getScoreboard().getPlayersTeam(getName()); }

    @Override
    public IChatComponent getDisplayName() { return new ChatComponentText(PlayerTeam.formatPlayerName(getTeam(), getName())); }

    @Override
    public UUID getUniqueID() { return this.gameProfile == null ? super.getUniqueID() : this.gameProfile.getId(); }
    public boolean isUsingItem() { return this.itemInUse != null; }
    private ItemStack itemInUse;
    public ItemStack getItemInUse() { return this.itemInUse; }
    // A use set starts its count of ticks from none.
    public void setItemInUse(ItemStack stack) { this.itemInUse = stack; this.itemInUseCount = 0; }
    public int ticksSinceHit;
    public void onMount(Entity2 onMount) {}
    // A player's mounting goes on to onMount, the hook the local player writes it under.
    @Override
    public void mountEntity(RenderEntity entity) { super.mountEntity(entity); onMount(entity instanceof Entity2 ? (Entity2) entity : null); }
    public void requestStats() {}
    public boolean isDamageBlocked(DamageSource source) { return false; }
    public int invulnerableTime;
    public int maxInvulnerableTime;
    public float lastDamage;
    public int maxHurtTime;
    public float experienceProgress;
    public boolean inPortal;
    public int timeInPortalDelay;
    public boolean isHandActive() { return isUsingItem(); }
    public int flyToggleTimer;
    /** The player's living update runs under the game's name for it, onUpdateRide. */
    // onLivingUpdate is the player's action step, where the local player takes its input
    // as its move; the living update asks it at its AI step, before the move.
    @Override
    protected void onLivingUpdate() { }
    @Override
    protected void updateAITasks() { onLivingUpdate(); }
    /** The living update of every entity: the player's movement. */
    // The fly-toggle window the local player opens on a jump press counts down each tick.
    // Each living update of a player using an item counts one more tick of its use.
    // A food in use for ItemFood.EAT_TICKS is eaten, and what its item hands back is held.
    public void onUpdateRide() {
        if (isUsingItem() && ++this.itemInUseCount == ItemFood.EAT_TICKS && this.itemInUse.getItem() instanceof ItemFood && this instanceof EntityPlayer) {
            ItemStack left = ((ItemFood) this.itemInUse.getItem()).onEaten(this.itemInUse, (World) this.worldObj, (EntityPlayer) this);
            this.inventory.mainInventory[this.inventory.currentItem] = left.stackSize > 0 ? left : null;
            this.itemInUse = null;
            this.itemInUseCount = 0;
        }
        if (flyToggleTimer > 0) --flyToggleTimer;
        super.onLivingUpdate();
    }

    /** The player's abilities, with the checks the code asks of them. */
    public static class Capabilities extends PlayerAbilities {

        public boolean isInvulnerable() {
            return invulnerable;
        }

        /** Whether the abilities allow the player to take part (not protected from all damage). */
        public boolean isAlive() {
            return !invulnerable;
        }

        public void setPlayerWalkSpeed(float speed) {
            setWalkSpeed(speed);
        }
    }

    // Hooks the first-commit subclasses override; each does nothing here.
    protected EntityItem dropItem(boolean dropAll) { return null; }
    protected void onEntityInteraction(EntityItem item) { if (this.worldObj != null) this.worldObj.spawnEntityInWorld(item); }
    protected void respawn() {}
    protected void damageEntity(DamageSource source, float amount) {}
    protected void sendPlayerAbilities() {}
    protected boolean isClientPlayer() { return false; }
    // The client's own player moves itself in the client world (isClientPlayer).
    @Override
    public boolean isServerWorld() { return isClientPlayer() || super.isServerWorld(); }
    // A message as a chat part is the message as chat text, one method under both names.
    protected void addChatMessage(ChatComponent component) { addChatMessage((IChatComponent) component); }
    protected boolean pushOutOfBlocks(double x, double y, double z) { return false; }
    protected void sendToChat(ChatComponent component) {}
    protected boolean canCommandSender(int commandLevel, String commandName) { return false; }
    protected BlockPosition getPositionVector() { return null; }
    protected boolean isSneakingEnabled() { return false; }
    protected void openGui(GuiContext gui) {}
    protected void openContainer(IInventory inventory) {}
    protected void openGuiPage(IInventory container) {}
    protected void openGuiSlot(AbstractHorse horse, IInventory container) {}
    protected void openCraftingTable(InteractionObject table) {}
    protected void openVillager(Merchant villager) {}
    protected void onCriticalHit(Entity2 critical) {}
    protected void onEnchantmentCritical(Entity2 entity) {}

    /** The player's food level and saturation, as set. */
    public static class FoodStats {
        private int foodLevel;
        private float foodSaturationLevel;

        public int getFoodLevel() {
            return foodLevel;
        }

        public void setFoodLevel(int foodLevel) {
            this.foodLevel = foodLevel;
        }

        public void setFoodSaturationLevel(float level) {
            this.foodSaturationLevel = level;
        }
    }

    /** Shows a message to the player: the same as addChatMessage. */
    public void sendMessage(IChatComponent message) {
        addChatMessage(message);
    }
}
