/*
 * Furnace screen that draws the furnace and player inventory titles, then the background texture.
 * Over that it draws a flame that tracks the remaining burn time and an arrow that grows with cook
 * progress. Both gauges are read from the furnace's integer fields 0 to 3.
 */
package unnamed;

public class FurnaceGui extends AbstractContainerScreen
{
    private static final ResourceLocation furnaceTexture = new ResourceLocation("textures/gui/container/furnace.png");
    private final PlayerInventory playerInventory;
    private IInventory furnace;
    private static final String __OBFID = "CL_00000758";

    public FurnaceGui(PlayerInventory inventoryPlayer, IInventory inventoryFurnace)
    {
        super(new InventoryContainer(inventoryPlayer, inventoryFurnace));
        this.playerInventory = inventoryPlayer;
        this.furnace = inventoryFurnace;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY)
    {
        String s = this.furnace.getDisplayName().getUnformattedText();
        this.guiContainer.drawString(s, this.xSize / 2 - this.guiContainer.getStringWidth(s) / 2, 6, 4210752);
        // ySize - 96 + 2 places the inventory title 94 pixels above the panel's bottom edge.
        this.guiContainer.drawString(this.playerInventory.getDisplayName().getUnformattedText(), 8, this.ySize - 96 + 2, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    @Override
    protected void drawBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(furnaceTexture);
        // Centres the panel: with width 427 and xSize 176, k is 125.
        int k = (this.width - this.xSize) / 2;
        int l = (this.height - this.ySize) / 2;
        this.drawTexturedModalRect(k, l, 0, 0, this.xSize, this.ySize);
        int progress;

        if (IArmorFurnace.isBurning(this.furnace))
        {
            progress = this.getFuelProgress(13);
            // The flame is drawn upward from a fixed bottom. With progress 6 it starts at l+42 and
            // texture row 6, and is 7 rows tall.
            this.drawTexturedModalRect(k + 56, l + 36 + 12 - progress, 176, 12 - progress, 14, progress + 1);
        }

        progress = this.getCookProgress(24);
        this.drawTexturedModalRect(k + 79, l + 34, 176, 14, progress + 1, 16);
    }

    private int getCookProgress(int pixels)
    {
        int cookTime = this.furnace.getField(2);
        int totalCookTime = this.furnace.getField(3);
        // Integer maths: cookTime 100 of 200 at 24 pixels gives 12. The zero checks avoid dividing
        // by zero and yield 0.
        return totalCookTime != 0 && cookTime != 0 ? cookTime * pixels / totalCookTime : 0;
    }

    private int getFuelProgress(int pixels)
    {
        int burnTime = this.furnace.getField(1);

        if (burnTime == 0)
        {
            // A zero burn time falls back to 200 to avoid dividing by zero. Field 0 at 100 over
            // 200 with 13 pixels gives 6.
            burnTime = 200;
        }

        return this.furnace.getField(0) * pixels / burnTime;
    }
}
