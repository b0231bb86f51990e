// Stand-in for the game's item renderer under another name: there is no GL context, so items are not drawn.
package unnamed;

public class RenderItem extends ItemRenderer {
    public float zLevel;

    public void renderItemIntoGui(ItemStack stack, int x, int y) {
    }

    public void renderItemOverlays(FontRenderer fontRenderer, ItemStack stack, int x, int y) {
    }

    // Added for the screens (guinet): the names they draw items by, and a switch for item drawing.
    public boolean renderEnabled = true;

    public void setRenderEnabled(boolean enabled) {
        this.renderEnabled = enabled;
    }

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
        renderItemIntoGui(stack, x, y);
    }
}
