package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for a screen showing a container: it keeps the container, the panel size and position
 * and the slots being dragged over. Drawing the screen draws its background and foreground layers,
 * which draw nothing unless a screen overrides them.
 */
public class AbstractContainerScreen extends GuiScreenBase {
    public Container inventorySlots;
    public int xSize = 176;
    public int ySize = 166;
    public int guiLeft;
    public int guiTop;
    public boolean pausesGame = true;
    /** The font the panel text is measured and drawn with. */
    public FontRenderer guiContainer = fontRenderer;
    public final Set pendingSlots = new HashSet();

    public AbstractContainerScreen(Container inventorySlots) {
        this.inventorySlots = inventorySlots;
    }

    /** Places the panel in the middle of the screen; its container becomes the player's open one. */
    @Override
    public void initGui() {
        super.initGui();
        if (mc.player != null) {
            mc.player.openContainer = inventorySlots;
        }
        guiContainer = fontRenderer;
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
    }

    @Override
    public boolean doesGuiPauseGame() {
        return pausesGame;
    }

    // The game's container screen draws its background layer, then what a screen draws, then its foreground layer.
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawGuiContainerForegroundLayer(mouseX, mouseY);
    }

    protected void drawForegroundLayer(int mouseX, int mouseY) {
    }

    protected void drawBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }

    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        drawForegroundLayer(mouseX, mouseY);
    }

    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        drawBackgroundLayer(partialTicks, mouseX, mouseY);
    }

    // A click on a slot's 16 px square (a first-commit slot keeps its x under yPos, its y under
    // stackLimit and its number under xPos; a Slot its place under its display names, which the creative screen moves),
    // or outside the panel (slot -999), is a click of the window; shift makes it type 1.
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        int slotId = mouseX < guiLeft || mouseY < guiTop || mouseX >= guiLeft + xSize || mouseY >= guiTop + ySize ? -999 : -1;
        ContainerSlot hit = null;
        for (Object slot : inventorySlots.slots) {
            int x = slot instanceof Slot ? ((Slot) slot).xDisplayPosition : ((ContainerSlot) slot).yPos;
            int y = slot instanceof Slot ? ((Slot) slot).yDisplayPosition : ((ContainerSlot) slot).stackLimit;
            if (isPointInRegion(x, y, 16, 16, mouseX, mouseY)) {
                hit = (ContainerSlot) slot;
                slotId = hit.xPos;
            }
        }
        if (slotId != -1) {
            handleMouseClick(hit instanceof Slot ? (Slot) hit : null, slotId, mouseButton, isShiftKeyDown() ? 1 : 0);
        }
    }

    // A click of the window goes through the player controller (which sends it).
    protected void handleMouseClick(Slot slot, int slotId, int mouseButton, int clickType) {
        mc.playerController.windowClick(inventorySlots.windowId, slot == null ? slotId : slot.xPos, mouseButton, clickType, mc.player);
    }

    // Escape or the inventory key closes the window through the local player's first-commit close
    // step (onDeath: it sends the window's close packet, then closes the screen).
    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        if ((keyCode == 1 || keyCode == Minecraft.gameSettings.keyBindInventory.getKeyCode()) && mc.player != null) {
            mc.player.onDeath();
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    // The screen going away closes its window for the player (the first-commit close step).
    @Override
    public void onGuiClosed() {
        if (mc.player != null) {
            inventorySlots.onContainerClosed(mc.player);
        }
    }

    protected void renderToolTip(ItemStack stack, int x, int y) {
    }

    protected void drawHoveringText(List lines, int x, int y) {
    }

    protected void drawCreativeTabHoveringText(String text, int x, int y) {
    }

    protected void updateActivePotionEffects() {
    }

    /** Whether a point (relative to the panel) lies in the given rectangle. */
    protected boolean isPointInRegion(int left, int top, int width, int height, int pointX, int pointY) {
        pointX -= guiLeft;
        pointY -= guiTop;
        return pointX >= left - 1 && pointX < left + width + 1 && pointY >= top - 1 && pointY < top + height + 1;
    }

    /** Hotbar number keys move items: there is no screen to click, so no key is taken. */
    protected boolean checkHotbarKeys(int keyCode) {
        return false;
    }
}
