package unnamed;


/**
 * Stand-in for the game's client: holds the world, the local player, the player controller and the
 * open screen that it is given; {@link #runTick} runs one game tick. There is no window: screens
 * are kept and set up at the display's size, and drawing is left to the code that calls GL. Lists and
 * screens reach it as the GuiContext they are drawn in (its font and statistics are that context's).
 * (It is the DebugHost whose debug state its crash report line reads.)
 */
public class Minecraft extends DebugHost implements TaskSubmitter {
    protected static Minecraft instance;

    public static GameSettings gameSettings = settings;
    public static int displayWidth = 854;
    public static int displayHeight = 480;

    public ClientPlayerEntity player;
    public ClientPlayerEntity thePlayer;
    public WorldClient world;
    /** The same world under the name the interaction manager reads it by; loadWorld sets both. */
    public WorldClient worldClient;
    public PlayerControllerMP playerController;
    public GuiScreen currentScreen;
    public IngameGui ingameGui;
    public EntityRenderDispatcher renderManager;
    public boolean isPaused;
    public TextureManager renderEngine;
    public RenderGlobal worldRenderer = new RenderGlobal();
    public MovingObjectPosition objectMouseOver;
    public ServerData currentServerData;
    public BlockProperties blockProperties;
    public Profiler profiler = new Profiler();
    private final RenderItem renderItem = new RenderItem();
    private static int fps;
    public SoundHandler soundHandler = new SoundHandler();
    /** The value a crash report section shows as text; a plain holder of whatever it is set to. */
    public org.apache.commons.lang3.mutable.MutableObject infoProvider = new org.apache.commons.lang3.mutable.MutableObject();

    public Minecraft() {
        instance = this;
        this.minecraft = this;
        // The texture manager under the name the render dispatcher is made with.
        this.renderEngine = this.textureManager;
        this.ingameGui = new IngameGui(this);
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public static ClientPlayerEntity getPlayer() {
        return instance.player;
    }

    public static long getSystemTime() {
        return System.nanoTime() / 1000000L;
    }

    /** Sets the local player under both names the code reads it by. */
    public void setPlayer(ClientPlayerEntity player) {
        this.player = player;
        this.thePlayer = player;
    }

    /** The entity the view follows; the local player unless set otherwise. */
    public Entity2 renderViewEntity;

    public TextureManager textureManager = new TextureManager();

    /** The particle manager, kept under the names the code reaches it by. */
    public ParticleManager effectRenderer = new ParticleManager(textureManager);
    public ParticleManager ingameEffects = effectRenderer;

    public ParticleManager getRandom() {
        return effectRenderer;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /** The block texture atlas (for the entity renderers, which read fire sprites from it). */
    private final TextureMap textureMapBlocks = new TextureMap();

    public TextureMap getTextureMapBlocks() {
        return textureMapBlocks;
    }

    // The shared tessellator, and the network proxy texture downloads use (none).
    public Tessellator getTessellator() {
        return Tessellator.getInstance();
    }

    public static Minecraft getNetwork() {
        return getInstance();
    }

    public java.net.Proxy getProxy() {
        return java.net.Proxy.NO_PROXY;
    }

    /** The session service skins are looked up with; none until one is set. */
    private com.mojang.authlib.minecraft.MinecraftSessionService sessionService;

    public com.mojang.authlib.minecraft.MinecraftSessionService getSessionService() {
        return sessionService;
    }

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }

    public Entity2 getRenderViewEntity() {
        return renderViewEntity != null ? renderViewEntity : player;
    }

    public WorldClient getWorld() {
        return world;
    }

    public NetHandlerPlayClient getNetHandler() {
        return player == null ? null : player.connection;
    }

    /** A world and a local player are there. */
    public static boolean isPlayerInGame() {
        return instance != null && instance.player != null && instance.world != null;
    }

    /** The entity the view is seen from: the local player. */
    public ClientPlayerEntity getCamera() {
        return player;
    }

    public EntityRenderDispatcher getRenderManager() {
        return renderManager;
    }

    /** The same dispatcher by the name particles use (for CurveSegment, misc). */
    public EntityRenderDispatcher getRenderDispatcher() {
        return renderManager;
    }

    public static int getFps() {
        return fps;
    }

    public boolean isSingleplayer() {
        return currentServerData == null;
    }

    public ServerData getServerData() {
        return currentServerData;
    }

    public RenderItem getRenderItem() {
        return renderItem;
    }

    /** The local player's x before its last move. */
    public double getPlayerX() {
        return player.lastTickPosX;
    }

    /** The local player's z before its last move. */
    public double getPlayerZ() {
        return player.lastTickPosZ;
    }

    /** Sets the event's motion on x and z to the given speed in the direction the player moves. */
    public void setSpeed(PreUpdateEvent event, double speed) {
        float forward = player.movementInput.moveForward;
        float strafe = player.movementInput.moveStrafe;
        float yaw = player.rotationYaw;
        if (forward == 0.0F && strafe == 0.0F) {
            event.x = 0.0D;
            event.z = 0.0D;
            return;
        }
        double angle = Math.toRadians(yaw + Math.toDegrees(Math.atan2(-strafe, forward)));
        event.x = -Math.sin(angle) * speed;
        event.z = Math.cos(angle) * speed;
    }

    /**
     * The game reports a key pressed: a key binding on it is marked down; an open screen is handed
     * the key, otherwise the mod's bus gets a {@link KeyPressEvent} and the attack, use, pick-block,
     * inventory and drop keys act (for input).
     */
    public void pressKey(int keyCode) {
        KeyBinding binding = KeyBinding.getByKeyCode(keyCode);
        if (binding != null) {
            binding.setPressed(true);
        }
        if (currentScreen != null) {
            currentScreen.keyTyped((char) 0, keyCode);
            return;
        }
        EventManager.post(new KeyPressEvent(keyCode));
        if (player == null || world == null || playerController == null || binding == null) {
            return;
        }
        MovingObjectPosition over = objectMouseOver;
        boolean onEntity = over != null && over.typeOfHit == MovingObjectType.ENTITY;
        BlockPos pos = over != null && over.typeOfHit == MovingObjectType.BLOCK ? over.getBlockPos() : null;
        if (pos != null && world.getBlockState(pos).getBlock().getMaterial() == Material.AIR) {
            pos = null;
        }
        // The chat key opens the chat screen.
        if (binding == gameSettings.keyBindChat) {
            displayGuiScreen(new GuiChat());
        } else if (binding == gameSettings.keyBindInventory) {
            if (player.isRidingHorse()) {
                player.sendOpenInventory();
            } else {
                // The server is told the inventory opened (the open-inventory achievement's status).
                getNetHandler().addToSendQueue(new ClientStatusPacket(ClientStatusAction.OPEN_INVENTORY_ACHIEVEMENT));
                displayGuiScreen(new InventoryScreen(player));
            }
        } else if (binding == gameSettings.keyBindDrop) {
            player.dropItem(false);
        } else if (player.isUsingItem()) {
            return;
        } else if (binding == gameSettings.keyBindAttack) {
            if (onEntity) {
                playerController.attackEntity(player, (Entity) over.entityHit);
            } else if (pos != null) {
                playerController.tryStartBreakBlock(pos, over.sideHit);
            }
        } else if (binding == gameSettings.keyBindUseItem) {
            boolean used = onEntity && (playerController.interactAtEntity(player, (Entity) over.entityHit, over)
                    || playerController.interactWithEntity(player, (Entity) over.entityHit));
            used = used || pos != null && playerController.rightClickBlock(player, world, player.inventory.getCurrentItem(), pos, over.sideHit, over.hitVec);
            // A held stack the use on a block used up (the last block placed) then leaves the hand, as after the player's other uses.
            if (player.inventory.getCurrentItem() != null && player.inventory.getCurrentItem().stackSize == 0) player.destroyHeldItem();
            if (!used && player.inventory.getCurrentItem() != null) {
                playerController.sendUseItem(player, world, player.inventory.getCurrentItem());
            }
        } else if (binding == gameSettings.keyBindPickBlock && pos != null && playerController.isInCreativeMode()) {
            Item item = world.getBlockState(pos).getBlock().getPickBlock(world, pos);
            if (item != null) {
                // The stack has the damage the block gives (getDroppedMeta).
                player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(item, 1, world.getBlockState(pos).getBlock().getDroppedMeta(world, pos));
                // the hotbar is slots 36 to 44 of the player's own window
                playerController.sendSlotPacket(player.inventory.getCurrentItem(), 36 + player.inventory.currentItem);
            }
        }
    }

    /** The game reports a key let go: a key binding on it is no longer down (for input). */
    public void releaseKey(int keyCode) {
        KeyBinding binding = KeyBinding.getByKeyCode(keyCode);
        if (binding != null) {
            binding.setPressed(false);
        }
    }

    /**
     * Opens a screen (null closes it) after closing the open one. An opened screen is given this
     * game and the display's size, then set up.
     */
    public void displayGuiScreen(GuiScreen screen) {
        if (this.currentScreen != null) {
            this.currentScreen.onGuiClosed();
        }
        this.currentScreen = screen;
        if (screen != null) {
            screen.mc = this;
            screen.minecraft = this;
            screen.itemRender = renderItem;
            screen.width = displayWidth;
            screen.height = displayHeight;
            // A screen set up again (at another size) starts from no buttons, as its init adds them.
            screen.buttonList.clear();
            screen.initGui();
        }
    }

    /**
     * One game tick: the tasks handed over from other threads, the local player's update, with the mod's hooks
     * around it as in the modded game (the update itself posts the movement events), and the HUD's module list refreshed.
     */
    public void runTick() {
        // First the tasks handed over from other threads (a packet's failure
        // logged as the connection logs it).
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) {
            try {
                task.run();
            } catch (RuntimeException e) {
                org.apache.logging.log4j.LogManager.getLogger().error("Error executing task", e);
            }
        }
        // The game is paused while the open screen pauses it.
        isPaused = currentScreen != null && currentScreen.doesGuiPauseGame();
        // Then the player controller's tick (it sends a changed hotbar slot and hands a closed
        // connection to the play handler).
        if (!isPaused && world != null && playerController != null) {
            playerController.releaseUseItem();
        }
        if (player != null && world != null) {
            EventManager.post(new PreUpdateEvent(player)).applyTo(player);
            EventManager.post(new MoveEvent(EventType.PRE));
            player.onUpdate();
            EventManager.post(new MoveEvent(EventType.POST));
            EventManager.post(new PlayerMoveEvent());
            // The in-bed screen is open while the player sleeps.
            if (currentScreen == null && player.isSleeping()) {
                displayGuiScreen(new LeaveBedScreen());
            } else if (currentScreen instanceof LeaveBedScreen && !player.isSleeping()) {
                displayGuiScreen(null);
            }
        }
        // The open screen's own tick, as the game's tick gives it.
        if (currentScreen != null) {
            currentScreen.updateScreen();
        }
        // With no screen open, letting go of the use key stops the item in use, and while no item is
        // in use the attack key held over a block keeps breaking it; otherwise the controller lets the block go.
        if (player != null && world != null && playerController != null) {
            if (currentScreen == null && player.isUsingItem() && !gameSettings.keyBindUseItem.isKeyDown()) {
                playerController.onStoppedUsingItem(player);
            }
            MovingObjectPosition over = objectMouseOver;
            if (!player.isUsingItem()) {
                if (currentScreen == null && gameSettings.keyBindAttack.isKeyDown() && over != null && over.typeOfHit == MovingObjectType.BLOCK) {
                    if (world.getBlockState(over.getBlockPos()).getBlock().getMaterial() != Material.AIR) {
                        playerController.updateBlockRemoving(over.getBlockPos(), over.sideHit);
                    }
                } else {
                    playerController.resetBlockRemoving();
                }
            }
        }
        // The world's tick (its clock and the scheduled block updates now due).
        if (world != null && !isPaused) {
            world.tick();
            // The blocks around the local player take their display ticks.
            if (player != null) world.spawnParticlesNearby(MathHelper.floor(player.posX), MathHelper.floor(player.posY), MathHelper.floor(player.posZ));
        }
        // The particle manager's tick, as the game gives it while not paused.
        if (!isPaused) {
            effectRenderer.updateEffects();
        }
        EventManager.post(new SuffixEvent());
        // The block atlas's animated sprites move on (for the render files).
        if (!isPaused) {
            textureMapBlocks.tick();
        }
    }

    /**
     * One drawn frame: the mod's render hooks, then the overlay. Drawing calls GL, which needs a
     * window this stand-in does not have, so nothing calls this on its own.
     */
    public void renderFrame(float partialTicks) {
        if (Config.isDynamicLights()) {
            EffectRegistry.tickAll(worldRenderer);
        }
        // The world's render events come only while there is a world to draw.
        if (world != null) {
            EventManager.post(new RenderEvent(partialTicks));
            EventManager.post(new FloatValue(partialTicks));
        }
        ingameGui.onRender(partialTicks);
    }

    public java.io.File mcDataDir = new java.io.File(".");
    public final EventQueue eventQueue = new EventQueue();
    public GuiAchievement guiAchievement = new GuiAchievement();
    public GameRenderer entityRenderer = new GameRenderer(textureManager);
    // The packs are read with the metadata reader the resource manager has.
    private final MetadataSerializer metadataSerializer = new MetadataSerializer();
    public ResourcePackRepository resourcePackRepository = new ResourcePackRepository(metadataSerializer, null);

    public ResourcePackRepository getResourcePackRepository() {
        return resourcePackRepository;
    }

    public ResourcePackRepository getPackRepository() {
        return resourcePackRepository;
    }

    // The client's resource manager is the first-commit ResourceManager; a
    // refresh reloads it with the pack built into the game, the packs chosen from the packs folder and the server's pack, if one is set.
    public final ResourceManager resourceManager = new ResourceManager(metadataSerializer);
    // The grass colour map's loader is told of each reload from the client's start.
    {
        resourceManager.registerReloadListener(new GrassColormapLoader());
    }
    private final DefaultPack defaultPack = new DefaultPack();
    // A listed pack without an icon shows the built-in pack's.
    {
        resourcePackRepository.icon = defaultPack;
    }

    public void refreshResources() {
        java.util.List<ResourcePack> packs = new java.util.ArrayList<ResourcePack>();
        packs.add(defaultPack);
        // Then the packs chosen from the packs folder, in the order chosen (the game's
        // order of precedence cannot be told here).
        for (ResourcePackEntry2 entry : resourcePackRepository.getRepositoryEntries()) {
            packs.add(entry.getResourcePack());
        }
        if (resourcePackRepository.serverPack != null) {
            packs.add(new FileResourcePack(resourcePackRepository.serverPack));
        }
        resourceManager.collectTargets(packs);
        // The packs of the reload are the packs the add-on's settings give.
        Config.resourcePacks = packs.toArray(new ResourcePack[packs.size()]);
    }

    public FontRenderer fontRendererObj = fontRenderer;

    /** The client under the name some screens reach it by: the same shared instance. */
    public static Minecraft getServices() {
        return instance;
    }

    public FontRenderer getFontRenderer() {
        return fontRenderer;
    }

    /** The player's statistics the client keeps. */
    public StatFileWriter statsHandler = statsManager;

    /** The skin locations screens ask to be kept: a plain set of what is added. */
    public final java.util.Set<ResourceLocation> skinCache = new java.util.HashSet<ResourceLocation>();

    public java.util.Set<ResourceLocation> getSkinCache() {
        return skinCache;
    }

    public EventQueue getEventQueue() {
        return eventQueue;
    }

    /**
     * Makes the world the client's world (null leaves no world); the local player moves into it, as
     * on joining or changing dimension (the new world otherwise has no local player).
     */
    public void loadWorld(WorldClient world) {
        // The old world's entity lights are let go (the first-commit EffectRegistry).
        EffectRegistry.dispatchAll(worldRenderer);
        this.world = world;
        this.worldClient = world;
        // On the first world the player controller makes the local player and turns it as the game does.
        if (world != null && player == null) {
            setPlayer(playerController.createPlayer(world, statsHandler));
            playerController.resetPitch(player);
            player.movementInput = new MovementInput();
        }
        if (world != null && player != null) {
            world.serverData.player = player;
            // The world keeps the player controller as its move handler.
            world.serverData.portal = playerController;
            player.worldObj = world;
            world.spawnEntityInWorld(player);
        }
        // The mod's hook: the client changed to another world.
        EventManager.post(new WorldChangeEvent());
    }

    /** The local player respawns (in the given dimension); the mod's respawn hook is posted. */
    // As the game respawns, the player controller makes a new local player, which takes the old
    // one's id and place in the world (the dead one keeps its health and death time).
    public void setDimensionAndSpawnPlayer(int dimension) {
        if (player != null) {
            ClientPlayerEntity old = player;
            // The old one leaves through the world's entity-removed step, which lets go of its light.
            world.removeEntity2(old);
            setPlayer(playerController.createPlayer(world, statsHandler));
            playerController.resetPitch(player);
            player.movementInput = old.movementInput;
            player.setEntityId(old.getEntityId());
            // The brand the server named at the join stays the player's.
            player.setServerBrand(old.getServerBrand());
            // The view that followed the old local player follows the new one.
            if (renderViewEntity == old) renderViewEntity = player;
            world.serverData.player = player;
            world.spawnEntityInWorld(player);
            player.dimension = dimension;
        }
        EventManager.post(new RespawnEvent());
    }

    public void setRenderViewEntity(Entity2 entity) {
        this.renderViewEntity = entity;
    }

    public ServerData getCurrentServerData() {
        return currentServerData;
    }

    public ServerData getCurrentServer() {
        return currentServerData;
    }

    /** A task on the client's thread runs at once. */
    public void addScheduledTask(Runnable task) {
        // One from another thread (the channel's) waits for the next tick.
        if (isShutdown()) {
            task.run();
        } else {
            scheduledTasks.add(task);
        }
    }

    private final Thread clientThread = Thread.currentThread();
    private final java.util.Queue<Runnable> scheduledTasks = new java.util.concurrent.ConcurrentLinkedQueue<Runnable>();

    // The client is the task runner the first-commit packet check (ActionGuard)
    // hands a packet to when it comes from another thread; it asks isShutdown whether the caller is on the client's
    // own thread (the thread that made the client).
    public com.google.common.util.concurrent.ListenableFuture submit(Runnable task) {
        addScheduledTask(task);
        return com.google.common.util.concurrent.Futures.immediateFuture(null);
    }

    public boolean isShutdown() {
        return Thread.currentThread() == clientThread;
    }

    public void displayScreen(GuiScreen screen) {
        displayGuiScreen(screen);
    }

    // The login session (no one is logged in, so the id is
    // empty), the block renderer, and the call a screen makes when it hands input back.
    private final Session session = new Session("");
    private BlockRenderPipeline blockRenderer;

    public Session getSession() {
        return session;
    }

    /** Made on first use, over the client's block texture atlas. */
    public static BlockRenderPipeline getBlockRenderer() {
        if (instance.blockRenderer == null) {
            instance.blockRenderer = new BlockRenderPipeline(new BlockModelProvider(instance.textureMapBlocks), gameSettings);
            // The block renderer is told of each reload of the client's resources.
            instance.resourceManager.registerReloadListener(instance.blockRenderer);
        }
        return instance.blockRenderer;
    }

    /** There is no mouse to grab here; nothing happens. */
    public void leftClickCounter() {
    }

    // The chunk the drawing is placed relative to, chunk 0, 0 until set.
    public static ChunkCoordIntPair renderOrigin = new ChunkCoordIntPair(0, 0);
}
