// Stand-in for the game's controls screen: the client, the binding being changed and the label offset;
// when set up it makes the rows of its key list: a label where the category changes, then each binding's row.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiControls extends GuiScreen {
    /** Holds the binding waiting for a new key, or null. */
    public static class Selection {
        public KeyBinding selected;
    }

    public Minecraft mc;
    public final Selection selection = new Selection();
    public int scrollOffset;
    public final List rows = new ArrayList();

    @Override
    public void init() {
        rows.clear();
        String category = null;
        for (KeyBinding binding : Minecraft.gameSettings.keyBindings) {
            if (!binding.getKeyCategory().equals(category)) {
                category = binding.getKeyCategory();
                rows.add(new TextLabel(mc, category));
            }
            rows.add(new KeyBindEntry(this, binding, null));
        }
        keyList = new KeyBindingList(this, mc);
    }

    // As the game's controls screen does, it draws its key list and hands it clicks and releases first.
    public KeyBindingList keyList;

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        keyList.drawScreen(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!keyList.handleMouseClick(mouseX, mouseY, mouseButton)) {
            super.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        if (!keyList.handleMouseRelease(mouseX, mouseY, mouseButton)) {
            super.mouseReleased(mouseX, mouseY, mouseButton);
        }
    }

    // A key typed while a binding waits for one becomes that binding's key, and the key table is rebuilt.
    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        if (selection.selected != null) {
            Minecraft.gameSettings.setOptionKeyBinding(selection.selected, keyCode);
            selection.selected = null;
            KeyBinding.resetKeyBindingArrayAndHash();
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    public GuiControls(Minecraft mc) {
        this.mc = mc;
    }
}
