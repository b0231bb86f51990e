package unnamed;

public class ClientPlayerEntity extends AbstractPlayer {

    public final NetHandlerPlayClient connection;

    private final PlayerAbilities abilities2;

    double lastPosX;

    private double lastPosY;

    double lastPosZ;

    private float lastYaw;

    private float lastPitch;

    private boolean lastSneaking;

    private boolean lastSprinting;

    private int positionUpdateTicks;

    private boolean damageFlag;

    private String serverBrand;

    public MovementInput movementInput;

    protected Minecraft minecraft;

    protected int portalTimer;

    public int sprintToggleTimer;

    public float renderArmYaw;

    public float renderArmPitch;

    public float prevRenderArmYaw;

    public float prevRenderArmPitch;

    private int sneakTicks;

    private float bobAmount;

    public float timeInPortal;
    public float prevTimeInPortal;

    private static final String __OBFID = "CL_00000938";

    public ClientPlayerEntity(Minecraft minecraft, World world, NetHandlerPlayClient connection, PlayerAbilities abilities2) {
        super(world, connection.getGameProfile());
        this.connection = connection;
        this.abilities2 = abilities2;
        this.minecraft = minecraft;
        this.ticksSinceHit = 0;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // Always false, so no damage is taken through this path. Health changes go through
        // applyDamage and damageEntity.
        return false;
    }

    @Override
    public void heal(float unused) {
    }

    @Override
    public void onMount(Entity2 onMount){
        super.onMount(onMount);
        if(onMount instanceof AbstractMinecart)
        {
            minecraft.getSoundHandler().play(new MinecartSound(this, (AbstractMinecart)onMount));
        }
    }

    @Override
    public void onUpdate() {

        // Only tick if player is in a loaded chunk.
        if (this.worldObj.isBlockLoaded(new BlockPosition(this.posX, 0.0D, this.posZ))) {

            super.onUpdate();

            // While riding, look and steering input are sent every tick instead of the walking
            // update.
            if (this.isRiding()) {
                this.connection.addToSendQueue(new RotationState(this.rotationYaw, this.rotationPitch, this.onGround));
                connection.addToSendQueue(new PlayerInputPacket(this.moveStrafing, this.moveForward, this.movementInput.jump, this.movementInput.sneak));
            }
            else {
                this.onUpdateWalkingPlayer();
                eventBus.post(new PlayerMovePacket());
            }
        }
    }

    /**
     * called every tick, sends a Packet to the server to tell them how this
     * client is moving around, whether he's standing, jumping, etc.
     */
    public void onUpdateWalkingPlayer() {
        // Listeners may change y, yaw, pitch, onGround, sprinting and sneaking on the event. The
        // packets below use those values, while x and z always come from the entity. A motion on
        // x or z a listener changes becomes the player's.
        PlayerMovePacket event = new PlayerMovePacket(this.posY, this.rotationYaw, this.rotationPitch, this.onGround);
        event.sprinting = this.isSprinting();
        event.sneaking = this.isSneaking();
        double motionX = event.x, motionZ = event.z;

        eventBus.post(event);
        if (event.x != motionX) this.motionX = event.x;
        if (event.z != motionZ) this.motionZ = event.z;

        // A cancelled event sends nothing this tick and leaves the stored last values alone, so
        // the next tick compares against the old ones.
        if (event.isCancelled())
        {
            eventBus.post(new PlayerMovePacket());
            return;
        }

        boolean sprinting = event.sprinting;

        // Action packets are sent only when the state changes, and the stored state follows each
        // send.
        if (sprinting != this.lastSprinting) {
            if (sprinting) {
                connection.addToSendQueue(new EntityActionPacket(this, EntityAction.START_SPRINTING));
            } else {
                connection.addToSendQueue(new EntityActionPacket(this, EntityAction.STOP_SPRINTING));
            }

            this.lastSprinting = sprinting;
        }

        boolean sneaking = event.sneaking;

        if (sneaking != this.lastSneaking) {
            if (sneaking) {
                connection.addToSendQueue(new EntityActionPacket(this, EntityAction.START_SNEAKING));
            } else {
                connection.addToSendQueue(new EntityActionPacket(this, EntityAction.STOP_SNEAKING));
            }

            this.lastSneaking = sneaking;
        }

        if (this.isCurrentViewEntity()) {
            double d = this.posX - this.lastPosX;
            double d1 = event.y - this.lastPosY;
            double d2 = this.posZ - this.lastPosZ;
            double d3 = event.yaw - this.lastYaw;
            double d4 = event.pitch - this.lastPitch;
            // Squared distance, so the threshold is 0.03 blocks. Moving 0.02 on x and 0.02 on z
            // gives 0.0008, below 0.0009, so no position is sent unless 20 ticks have passed since
            // the last one.
            int i = d * d + d1 * d1 + d2 * d2 > 9.0E-4D || this.positionUpdateTicks >= 20 ? 1 : 0;
            int i1 = d3 != 0.0D || d4 != 0.0D ? 1 : 0;

            if (this.ridingEntity == null) {
                if (i != 0 && i1 != 0) {
                    connection.addToSendQueue(new PacketPlayerPosLook(this.posX, event.y, this.posZ, event.yaw, event.pitch, event.onGround));
                } else if (i != 0) {
                    connection.addToSendQueue(new PositionPacket(this.posX, event.y, this.posZ, event.onGround));
                } else if (i1 != 0) {
                    connection.addToSendQueue(new RotationState(event.yaw, event.pitch, event.onGround));
                } else {
                    connection.addToSendQueue(new EntityState(event.onGround));
                }
            } else {
                // While riding, this sends motion x/z with a fixed y of -999. Clearing i keeps the
                // stored last position and the tick counter from being reset, so the counter keeps
                // climbing.
                connection.addToSendQueue(new PacketPlayerPosLook(this.motionX, -999.0D, this.motionZ, this.rotationYaw, this.rotationPitch, this.onGround));
                i = 0;
            }

            // Counted every tick but reset only when a position was sent, so position packets are
            // at most about 20 ticks apart.
            ++this.positionUpdateTicks;

            if (i != 0) {
                this.lastPosX = this.posX;
                this.lastPosY = event.y;
                this.lastPosZ = this.posZ;
                this.positionUpdateTicks = 0;
            }

            if (i1 != 0) {
                this.lastYaw = event.yaw;
                this.lastPitch = event.pitch;
            }
        }
    }

    @Override
    public EntityItem dropItem(boolean dropAll) {

        EntityActionType action = dropAll ? EntityActionType.DROP_ALL_ITEMS : EntityActionType.DROP_ITEM;

        // Always returns null, so callers get no local item entity.
        connection.addToSendQueue(new PlayerDiggingPacket(action, BlockPosition.ZERO, Direction.DOWN));

        return null;
    }

    @Override
    protected void onEntityInteraction(EntityItem item) { }

    public void sendChatMessage(String s) {
        ChatEvent event = new ChatEvent(s);
        eventBus.post(event);
        if (event.isCancelled())
        {
            return;
        }
        connection.addToSendQueue(new ChatPacket(s));
    }

    @Override
    public void requestStats() {
        super.requestStats();
        connection.addToSendQueue(new RequestStatsPacket());
    }

    @Override
    public void respawn() {
        connection.addToSendQueue(new ClientStatusPacket(ClientStatusAction.PERFORM_RESPAWN));
    }

    @Override
    protected void damageEntity(DamageSource source, float amount) {
        if (!this.isDamageBlocked(source)) {
            this.setHealth(this.getHealth() - amount);
        }
    }

    @Override
    public void onDeath() {
        // The close packet is sent before closeScreen clears the held stack and runs the
        // superclass death handling.
        connection.addToSendQueue(new CloseWindowPacket(openContainer.windowId));
        closeScreen();
    }

    /**
     * Clears the held stack, runs the superclass handling and closes the current screen.
     */
    public void closeScreen() {
        inventory.setItemStack((ItemStack) null);
        super.onDeath();
        minecraft.displayGuiScreen((GuiScreenBase) null);
    }

    public void applyDamage(float damage) {
        // The first call only sets health and arms the flag. Later calls treat damage as the new
        // health: with health 20 and 14 passed, sub is 6 and damageEntity takes 6 to reach 14
        // unless the damage is blocked.
        if (damageFlag) {
            float sub = this.getHealth() - damage;

            // New health is equal or higher. It is set directly, and only a strict increase grants
            // half the invulnerability time.
            if (sub <= 0.0F) {
                this.setHealth(damage);

                if (sub < 0.0F) {
                    this.invulnerableTime = this.maxInvulnerableTime / 2;
                }
            } else {
                this.lastDamage = sub;
                this.setHealth(this.getHealth());
                this.invulnerableTime = this.maxInvulnerableTime;
                this.damageEntity(DamageSource.generic, sub);
                this.hurtTime = this.maxHurtTime = 10;
            }
        } else {
            this.setHealth(damage);
            this.damageFlag = true;
        }
    }

    @Override
    public void addStat(Statistic stat, int amount) {
        // Null stats and stats that are not independent are ignored.
        if (stat != null && stat.independent) {
            super.addStat(stat, amount);
        }
    }

    /**
     * Sends the player's abilities to the server.
     */
    @Override
    public void sendPlayerAbilities() {
        connection.addToSendQueue(new Abilities(this.abilities));
    }

    @Override
    public boolean isClientPlayer()
    {
        return true;
    }

    protected void sendHorseJump() {
        // Charge scaled to a whole percent and truncated: 0.85 becomes 85.
        connection.addToSendQueue(new EntityActionPacket(this, EntityAction.RIDING_JUMP, (int) (this.getBobAmount() * 100.0F)));
    }

    /**
     * Tells the server that the player opened the inventory.
     */
    public void sendOpenInventory() {
        connection.addToSendQueue(new EntityActionPacket(this, EntityAction.OPEN_INVENTORY));
    }

    public void setServerBrand(String serverBrand) {
        this.serverBrand = serverBrand;
    }

    public String getServerBrand() {
        return this.serverBrand;
    }

    public PlayerAbilities getAbilities() {
        return this.abilities2;
    }

    @Override
    public void addChatMessage(ChatComponent component) {
        minecraft.ingameGui.getChatGui().printChatMessage(component);
    }

    @Override
    protected boolean pushOutOfBlocks(double x, double y, double z) {
        if (isRidingHorse2) {
            return false;
        }
        BlockPosition pos = new BlockPosition(x, y, z);
        double bx = x - pos.getX();
        double bz = z - pos.getZ();

        // An open spot needs no push.
        if (isBlockSolid(pos)) {
            return false;
        }

        // Picks the open side nearest to the point, measured inside the block. At bx 0.3 with both
        // west and east open, west (0.3) beats east (0.7) and motionX becomes -0.1. Ties keep the
        // side checked first.
        int dir = -1;
        double dst = 9999D;

        if (isBlockSolid(pos.westBlock()) && bx < dst) {
            dst = bx;
            dir = 0;
        }
        if (isBlockSolid(pos.eastBlock()) && 1D - bx < dst) {
            dst = 1D - bx;
            dir = 1;
        }
        if (isBlockSolid(pos.northBlock()) && bz < dst) {
            dst = bz;
            dir = 4;
        }
        if (isBlockSolid(pos.southBlock()) && 1D - bz < dst) {
            dst = 1D - bz;
            dir = 5;
        }

        float f = 0.1f;

        if (dir == 0) {
            motionX = -f;
        }
        if (dir == 1) {
            motionX = f;
        }
        if (dir == 4) {
            motionZ = -f;
        }
        if (dir == 5) {
            motionZ = f;
        }
        // Always returns false, even after a push was applied.
        return false;
    }

    /**
     * True when this block and the one above both have non-solid material, meaning the spot is
     * open two blocks high.
     */
    private boolean isBlockSolid(BlockPosition pos) {
        return !worldObj.getBlock(pos).getMaterial().isSolid() && !worldObj.getBlock(pos.upBlock()).getMaterial().isSolid();
    }

    /**
     * Set sprinting switch for Entity.
     */
    @Override
    public void setSprinting(boolean isSprinting)
    {
        super.setSprinting(isSprinting);
        // Sprinting expires after 600 ticks. onUpdateRide counts this down and calls
        // setSprinting(false) at zero.
        this.sprintToggleTimer = isSprinting ? 600 : 0;
    }

    public void setExperience(float level, int exp, int total) {
        this.experienceProgress = level;
        this.experienceTotal = exp;
        this.experienceLevel = total;
    }

    @Override
    public void sendToChat(ChatComponent component){
        minecraft.ingameGui.getChatGui().printChatMessage(component);
    }

    /**
     * Returns true if this CommandSender has permission to use the given command.
     */
    @Override
    public boolean canCommandSender(int commandLevel, String commandName){
        // Only levels at or below zero are permitted, and the command name is not checked.
        if(commandLevel <= 0) return true;

        return false;
    }

    /**
     * Get the position in the world.
     */
    @Override
    public BlockPosition getPositionVector(){
        // Each coordinate is shifted by half a block before building the position.
        return new BlockPosition(posX + 0.5D, posY + 0.5D, posZ + 0.5D);
    }

    /**
     * Use me to play a sound positioned where the entity is.
     */
    @Override
    public void playSound(String sound, float volume, float pitch){
        worldObj.playSound(posX, posY, posZ, sound, volume, pitch, false);
    }

    @Override
    public boolean isSneakingEnabled(){
        return true;
    }

    public boolean isRidingHorse() {
        return this.ridingEntity != null && this.ridingEntity instanceof AbstractHorse && ((AbstractHorse) this.ridingEntity).isHorseJumping();
    }

    public float getBobAmount() {
        return this.bobAmount;
    }

    @Override
    public void openGui(GuiContext gui) {
        minecraft.displayGuiScreen(new GuiContainerProxy(gui));
    }

    @Override
    public void openContainer(IInventory inventory) {
        minecraft.displayGuiScreen(new ChestProxy(inventory));
    }

    @Override
    public void openBook(ItemStack book) {
        // Only writable books open a screen. Any other item is ignored.
        if (book.getItem() == Items.writableBook) {
            minecraft.displayGuiScreen(new BookScreen(this, book, true));
        }
    }

    @Override
    public void openGuiPage(IInventory container) {

        // Containers without a name open as a generic chest. Unknown names also fall back to the
        // chest screen, and dispenser and dropper share one screen.
        String resource = container instanceof InteractionObject ? ((InteractionObject) container).getGuiID() : "minecraft:container";

        if ("minecraft:chest".equals(resource)) {
            minecraft.displayGuiScreen(new ChestScreen(inventory, container));
        } else if ("minecraft:hopper".equals(resource)) {
            minecraft.displayGuiScreen(new HopperScreen(inventory, container));
        } else if ("minecraft:furnace".equals(resource)) {
            minecraft.displayGuiScreen(new FurnaceGui(inventory, container));
        } else if ("minecraft:brewing_stand".equals(resource)) {
            minecraft.displayGuiScreen(new BrewingStandScreen(inventory, container));
        } else if ("minecraft:beacon".equals(resource)) {
            minecraft.displayGuiScreen(new BeaconScreen(inventory, container));
        } else if (!"minecraft:dispenser".equals(resource) && !"minecraft:dropper".equals(resource)) {
            minecraft.displayGuiScreen(new ChestScreen(inventory, container));
        } else {
            minecraft.displayGuiScreen(new DispenserScreen(inventory, container));
        }
    }

    @Override
    public void openGuiSlot(AbstractHorse horse, IInventory container) {
        minecraft.displayGuiScreen(new HorseScreen(inventory, container, horse));
    }

    @Override
    public void openCraftingTable(InteractionObject table)
    {
        String s = table.getName();

        // Any other name opens nothing.
        if ("minecraft:crafting_table".equals(s)) {
            minecraft.displayGuiScreen(new CraftingScreen(this.inventory, worldObj));
        } else if ("minecraft:enchanting_table".equals(s)) {
            minecraft.displayGuiScreen(new EnchantingScreen(this.inventory, worldObj, table));
        } else if ("minecraft:anvil".equals(s)) {
            minecraft.displayGuiScreen(new AnvilScreen(this.inventory, worldObj));
        }
    }

    @Override
    public void openVillager(Merchant villager) {
        minecraft.displayGuiScreen(new MerchantScreen(inventory, villager, worldObj));
    }

    @Override
    public void onCriticalHit(Entity2 critical) {
        minecraft.ingameEffects.emitParticle(critical, EnumParticle.CRIT);
    }

    @Override
    public void onEnchantmentCritical(Entity2 entity) {
        minecraft.ingameEffects.emitParticle(entity, EnumParticle.CRIT_MAGIC);
    }

    @Override
    public boolean isSneaking() {
        // A missing movementInput counts as not sneaking.
        boolean sneak = this.movementInput != null ? this.movementInput.sneak : false;
        return sneak && !this.isSleeping();
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();

        if (isCurrentViewEntity()) {
            this.moveStrafing = this.movementInput.moveStrafe;
            this.moveForward = this.movementInput.moveForward;
            this.isJumping = this.movementInput.jump;
            this.prevRenderArmYaw = this.renderArmYaw;
            this.prevRenderArmPitch = this.renderArmPitch;
            // Eases halfway toward the current rotation each tick: pitch 0 chasing 40 goes 20, 30,
            // 35.
            this.renderArmPitch = (float) ((double) this.renderArmPitch + (double) (this.rotationPitch - this.renderArmPitch) * 0.5D);
            this.renderArmYaw = (float) ((double) this.renderArmYaw + (double) (this.rotationYaw - this.renderArmYaw) * 0.5D);
        }
    }

    protected boolean isCurrentViewEntity() {
        return minecraft.getRenderViewEntity() == this;
    }

    @Override
    public void onUpdateRide() {

        if (this.sprintToggleTimer > 0) {
            this.sprintToggleTimer--;

            if (this.sprintToggleTimer == 0)
            {
                this.setSprinting(false);
            }
        }

        if (this.portalTimer > 0) {
            this.portalTimer--;
        }

        this.prevTimeInPortal = this.timeInPortal;

        if (this.inPortal) {
            // Closes screens that do not pause the game while standing in a portal.
            if (this.minecraft.currentScreen != null && !this.minecraft.currentScreen.doesGuiPauseGame()) {
                this.minecraft.displayGuiScreen(null);
            }

            if (this.timeInPortal == 0.0F) {
                this.minecraft.getSoundHandler().play(PositionedSoundRecord.create(new ResourceLocation("portal.trigger"), this.rand.nextFloat() * 0.4F + 0.8F));
            }

            // In a portal the level fills in 80 ticks. Strong nausea, with more than 60 ticks
            // left, fills it in about 150 ticks. Otherwise it drains in 20 ticks.
            this.timeInPortal += 0.0125F;

            if (this.timeInPortal >= 1.0F) {
                this.timeInPortal = 1.0F;
            }

            // Cleared every tick, so the portal state has to be set again each tick to keep
            // counting.
            this.inPortal = false;
        } else if (this.isPotionActive(MobEffects.NAUSEA) && this.getActivePotionEffect(MobEffects.NAUSEA).getDuration() > 60) {
            this.timeInPortal += 0.006666667F;

            if (this.timeInPortal > 1.0F) {
                this.timeInPortal = 1.0F;
            }
        } else {
            if (this.timeInPortal > 0.0F)
            {
                this.timeInPortal -= 0.05F;
            }

            if (this.timeInPortal < 0.0F)
            {
                this.timeInPortal = 0.0F;
            }
        }

        if (this.timeInPortalDelay > 0) {
            this.timeInPortalDelay--;
        }

        // Previous jump, sneak and forward states are captured before the input refresh, so the
        // checks below can detect fresh presses.
        boolean jumping = this.movementInput.jump;
        boolean sneaking = this.movementInput.sneak;
        float f = 0.8F;
        boolean flag = this.movementInput.moveForward >= f;
        this.movementInput.updatePlayerMoveState();

        // Using an item slows input to 20% and cancels the double-tap window, unless the
        // ClientSettings entry is enabled.
        if (this.isHandActive() && !this.isRiding() && !ItemBlockLoader.getInstance().getRegistry().getEntry(NoSlowdown.class).isEnabled()) {
            this.movementInput.moveStrafe *= 0.2F;
            this.movementInput.moveForward *= 0.2F;
            this.portalTimer = 0;
        }

        // Probes four corners at 0.35 of the width around the centre, half a block above the feet.
        this.pushOutOfBlocks(this.posX - (double) this.width * 0.35D, this.getEntityBoundingBox().minY + 0.5D, this.posZ + (double) this.width * 0.35D);
        this.pushOutOfBlocks(this.posX - (double) this.width * 0.35D, this.getEntityBoundingBox().minY + 0.5D, this.posZ - (double) this.width * 0.35D);
        this.pushOutOfBlocks(this.posX + (double) this.width * 0.35D, this.getEntityBoundingBox().minY + 0.5D, this.posZ - (double) this.width * 0.35D);
        this.pushOutOfBlocks(this.posX + (double) this.width * 0.35D, this.getEntityBoundingBox().minY + 0.5D, this.posZ + (double) this.width * 0.35D);
        // Sprinting needs food above 6 unless flying is allowed.
        boolean flag1 = this.getFoodStats().getFoodLevel() > 6.0F || this.abilities.mayFly;

        // A fresh forward press opens a 7-tick window in portalTimer. A second fresh press inside
        // that window starts sprinting.
        if (this.onGround && !sneaking && !flag && this.movementInput.moveForward >= f && !this.isSprinting() && flag1 && !this.isHandActive() && !this.isPotionActive(MobEffects.BLINDNESS)) {
            if (this.portalTimer <= 0 && !Minecraft.gameSettings.sprintKey.isPressed()) {
                this.portalTimer = 7;
            } else {
                this.setSprinting(true);
            }
        }

        if (!this.isSprinting() && this.movementInput.moveForward >= f && flag1 && !this.isHandActive() && !this.isPotionActive(MobEffects.BLINDNESS) && Minecraft.gameSettings.sprintKey.isPressed()) {
            this.setSprinting(true);
        }

        // Sprint stops on slowing below 0.8 forward, hitting a wall, or losing the food condition.
        if (this.isSprinting() && (this.movementInput.moveForward < f || this.isCollidedHorizontally || !flag1)) {
            this.setSprinting(false);
        }

        if (this.abilities.mayFly) {
            // Spectators are forced into flight, and the server is told only on a change.
            if (this.minecraft.playerController.isSpectator()) {
                if (!this.abilities.flying) {
                    this.abilities.flying = true;
                    this.sendPlayerAbilities();
                }
            } else if (!jumping && this.movementInput.jump) {
                // Two fresh jump presses within the 7-tick window toggle flight.
                if (this.flyToggleTimer == 0) {
                    this.flyToggleTimer = 7;
                } else {
                    this.abilities.flying = !this.abilities.flying;
                    this.sendPlayerAbilities();
                    this.flyToggleTimer = 0;
                }
            }
        }

        if (this.abilities.flying && this.isCurrentViewEntity()) {
            if (this.movementInput.sneak) {
                // Vertical flying moves at three times the fly speed.
                this.motionY -= (double) (this.abilities.getFlySpeed() * 3.0F);
            }

            if (this.movementInput.jump) {
                this.motionY += (double) (this.abilities.getFlySpeed() * 3.0F);
            }
        }

        if (this.isRidingHorse()) {
            if (this.sneakTicks < 0) {
                ++this.sneakTicks;

                if (this.sneakTicks == 0) {
                    this.bobAmount = 0.0F;
                }
            }

            if (jumping && !this.movementInput.jump) {
                // Releasing jump sends the charge and starts a 10-tick count up to 0, after which
                // the charge is cleared.
                this.sneakTicks = -10;
                this.sendHorseJump();
            } else if (!jumping && this.movementInput.jump) {
                this.sneakTicks = 0;
                this.bobAmount = 0.0F;
            } else if (jumping) {
                ++this.sneakTicks;

                if (this.sneakTicks < 10) {
                    this.bobAmount = this.sneakTicks * 0.1F;
                } else {
                    // At 10 ticks held this gives 1.0, at 11 gives 0.9 and at 19 gives 0.82,
                    // tending toward 0.8. Before 10 it climbs by 0.1 per tick.
                    this.bobAmount = 0.8F + 2.0F / (this.sneakTicks - 9) * 0.1F;
                }
            }
        } else {
            this.bobAmount = 0.0F;
        }

        super.onUpdateRide();

        // Landing while flying ends flight outside spectator mode, and the server is notified.
        if (this.onGround && this.abilities.flying && !this.minecraft.playerController.isSpectator()) {
            this.abilities.flying = false;
            this.sendPlayerAbilities();
        }
    }
}
