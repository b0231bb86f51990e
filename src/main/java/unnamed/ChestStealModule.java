package unnamed;

public class ChestStealModule extends Module {

    private OpenWindowPacket target;
    private boolean chestOpen;

    private int delay = 0;
    private int counter;
    private int[] chestIds = { 54 };

    public ChestStealModule() { super("ChestSteal", Category.World, false); }

    @Override
    public void onEnable() { eventBus.register(this); }
    @Override
    public void onDisable() { eventBus.unregister(this); }

    @EventHandler
    public void onRespawn(RespawnEvent event) {
        setEnabled(false);
        ChatHelper.sendChatMessage("Auto Disabled §a" + getName() + "§r by Respawn.");
    }

    @EventHandler
    private void checkChest(UpdateEvent event) {
        try {
            if (WorldHelper.game.player == null || InventoryHelper.isGuiOpen()) { return; }
            if (!mc.isPaused &&
                    target != null &&
                    mc.thePlayer.openContainer.windowId == target.getWindowId() &&
                    mc.currentScreen instanceof ChestScreen) {
                if (!isChestEmpty(mc.thePlayer.openContainer)) {
                    int slot = getFirstSlot(mc.thePlayer.openContainer);
                    if (delay >= 2) {
                        mc.playerController.windowClick(mc.thePlayer.openContainer.windowId, slot, 0, 1, mc.thePlayer);
                        delay = 0;
                    }
                    delay += 1;
                } else {
                    mc.thePlayer.onDeath();
                    ChestTracker.setClosed(true);
                    target = null;
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @EventHandler
    public void onPacket(PacketEvent event) {
        if (event.packet instanceof OpenWindowPacket) {
            target = (OpenWindowPacket) event.packet;
        }
    }

    private int getFirstSlot(SlotContainer container) {
        int chestSize = 27;
        if (container.slots.size() == 90) {
            chestSize = 54;
        }
        for (int i = 0; i < chestSize; i++) {
            if (container.getItemStacks().get(i) != null) {
                return i;
            }
        }
        return -1;
    }

    public boolean isChestEmpty(SlotContainer container) {
        boolean empty = true;
        int chestSize = 27;
        if (container.slots.size() == 90) {
            chestSize = 54;
        }
        for (int i = 0; i < chestSize; i++) {
            ContainerSlot slot = container.getSlot(i);
            if (slot.hasStack()) {
                empty = false;
            }
        }
        return empty;
    }
}
