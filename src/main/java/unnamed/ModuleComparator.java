package unnamed;

import java.util.Comparator;

/** Orders the HUD's module list by the width of the text shown, widest first. */
public class ModuleComparator implements Comparator<Module> {
    private final HudRenderer hud;

    public ModuleComparator(HudRenderer hud) {
        this.hud = hud;
    }

    @Override
    public int compare(Module a, Module b) {
        return WorldHelper.fontRenderer.getStringWidth(b.getDisplayName()) - WorldHelper.fontRenderer.getStringWidth(a.getDisplayName());
    }
}
