// Stand-in for the game's list of resource packs on the packs screen: the view, size and packs, and a title.
package unnamed;

import java.util.List;

public abstract class ResourcePackList {
    protected final GuiContext mc;
    protected final int width;
    protected final int height;
    protected final List packs;

    public ResourcePackList(GuiContext mc, int width, int height, List packs) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.packs = packs;
    }

    protected abstract String getTitle();
}
