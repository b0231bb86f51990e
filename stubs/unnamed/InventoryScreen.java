package unnamed;

// Stand-in for the player's inventory screen: a container screen over the player's own inventory container. There is no screen, so drawing draws nothing.
public class InventoryScreen extends AbstractContainerScreen {
    public InventoryScreen(EntityPlayer player) {
        super(player.inventoryContainer);
        this.allowUserInput = true;
    }

    /** In creative the game shows the first-commit creative inventory in its place. */
    public void initGui() {
        if (mc.playerController.isInCreativeMode()) {
            mc.displayGuiScreen(new CreativeInventoryScreen(mc.player));
        } else {
            super.initGui();
        }
    }

    // So it does on the screen's tick, once the game mode turns creative while it is open.
    @Override
    public void updateScreen() {
        if (mc.playerController.isInCreativeMode()) {
            mc.displayGuiScreen(new CreativeInventoryScreen(mc.player));
        }
    }

    public static void drawEntityOnScreen(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
    }
}
