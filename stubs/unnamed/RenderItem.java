// Stand-in for the game's item renderer under another name: there is no GL context, so items are not drawn.
package unnamed;

public class RenderItem extends ItemRenderer {
    public float zLevel;

    // As the game's item renderer does for an item drawn by code rather than by its model,
    // a banner, a skull or a chest (the items the first-commit ItemSpecialRenderer names) goes to ItemSpecialRenderer;
    // which items the game draws so comes from their models, which the stand-in has not. Other items are not drawn.
    public void renderItemIntoGui(ItemStack stack, int x, int y) {
        if (stack == null || stack.getItem() == null) {
            return;
        }
        Block2 block = Block2.getBlockFromItem(stack.getItem());
        if (stack.getItem() == Items.BANNER || stack.getItem() == Items.SKULL || block == Blocks.CHEST || block == Blocks.ENDER_CHEST) {
            ItemSpecialRenderer.instance.renderItem(stack);
        }
    }

    public void renderItemOverlays(FontRenderer fontRenderer, ItemStack stack, int x, int y) {
    }

    // The names they draw items by, and a switch for item drawing.
    public boolean renderEnabled = true;

    public void setRenderEnabled(boolean enabled) {
        this.renderEnabled = enabled;
    }

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
        renderItemIntoGui(stack, x, y);
    }
}
