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
    }

    public GuiControls(Minecraft mc) {
        this.mc = mc;
    }
}
