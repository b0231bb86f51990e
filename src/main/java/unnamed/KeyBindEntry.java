/*
 * Draws and handles one row of the controls list: the binding's translated label, a button showing
 * its current key and a reset button. drawEntry repositions both buttons from the row's x and y
 * every frame, so the 0 coordinates given in the constructor never reach the screen. mousePressed
 * either marks the binding as the screen's selection or restores its default key. Selection and
 * key conflicts are shown only through the key button's text.
 */
package unnamed;

public class KeyBindEntry extends ListEntry {
    final GuiControls screen;
    private final KeyBinding keyBinding;
    private final String label;
    private final CheckboxElement keyButton;
    private final CheckboxElement resetButton;
    private static final String classId = "CL_00000735";

    private KeyBindEntry(GuiControls screen, KeyBinding keyBinding) {
        this.screen = screen;
        this.keyBinding = keyBinding;
        label = I18n.format(keyBinding.getKeyDescription());
        keyButton = new CheckboxElement(0, 0, 0, 75, 18, I18n.format(keyBinding.getKeyDescription()));
        resetButton = new CheckboxElement(0, 0, 0, 50, 18, I18n.format("controls.reset"));
    }

    @Override
    public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean hovering) {
        boolean isSelected = screen.selection.selected == keyBinding;
        // The label sits 90 pixels right of the row, shifted left by the screen's scrollOffset,
        // and is centred vertically: with slotHeight 20 and fontHeight 9 it is drawn at y + 6.
        screen.mc.fontRendererObj.drawString(label, x + 90 - screen.scrollOffset, y + slotHeight / 2 - screen.mc.fontRendererObj.fontHeight / 2, 0xFFFFFF);
        resetButton.xPosition = x + 190;
        resetButton.yPosition = y;
        // Reset is clickable only while the current code differs from the default.
        resetButton.enabled = keyBinding.getKeyCode() != keyBinding.getDefaultKeyCode();
        resetButton.drawButton(screen.mc, mouseX, mouseY);
        keyButton.xPosition = x + 105;
        keyButton.yPosition = y;
        // A key on a mouse button has a negative code, which Keyboard.getKeyName cannot name; the settings' display string names both.
        keyButton.displayString = GameSettings.getKeyDisplayString(keyBinding.getKeyCode());
        boolean hasConflict = false;
        // A code of 0 is never reported as a conflict, so bindings sharing 0 stay uncoloured.
        if (keyBinding.getKeyCode() != 0) {
            KeyBinding[] keyBindings;

            Minecraft mc = screen.mc;
            for (KeyBinding keyBinding2 : keyBindings = Minecraft.gameSettings.keyBindings) {
                // The binding itself is skipped by reference; any other binding with the same code
                // marks a conflict and ends the search.
                if (keyBinding2 == keyBinding || keyBinding2.getKeyCode() != keyBinding.getKeyCode()) continue;
                hasConflict = true;
                break;
            }
        }
        // Selection wins over conflict: a selected binding that clashes shows the yellow arrows,
        // not red.
        if (isSelected) {
            keyButton.displayString = "" + TextFormatting.WHITE + "> " + TextFormatting.YELLOW + keyButton.displayString + TextFormatting.WHITE + " <";
        } else if (hasConflict) {
            keyButton.displayString = "" + TextFormatting.RED + keyButton.displayString;
        }
        keyButton.drawButton(screen.mc, mouseX, mouseY);
    }

    @Override
    public void updatePosition(int slotIndex, int x, int y) {
    }

    @Override
    public boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        if (keyButton.mousePressed(screen.mc, mouseX, mouseY)) {
            screen.selection.selected = keyBinding;
            return true;
        }
        // Reached only when the key button missed, so one click never both selects and resets.
        if (resetButton.mousePressed(screen.mc, mouseX, mouseY)) {
            Minecraft mc = screen.mc;
            Minecraft.gameSettings.setOptionKeyBinding(keyBinding, keyBinding.getDefaultKeyCode());
            // Rebuilds the static binding table from the changed codes.
            KeyBinding.resetKeyBindingArrayAndHash();
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        // Releases go to both buttons whichever one was pressed.
        keyButton.mouseReleased(mouseX, mouseY);
        resetButton.mouseReleased(mouseX, mouseY);
    }

    /**
     * The third argument is ignored and construction is delegated to the private constructor.
     */
    KeyBindEntry(GuiControls screen, KeyBinding keyBinding, Object unused) {
        this(screen, keyBinding);
    }
}
