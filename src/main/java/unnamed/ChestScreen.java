package unnamed;

/**
 * Screen for a chest of any row count, drawn from the six-row texture with its middle cut to fit.
 */
public class ChestScreen extends AbstractContainerScreen
{
    /** The ResourceLocation containing the chest GUI texture. */
    private static final ResourceLocation CHEST_TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");
    private Inventory playerInventory;
    private Inventory chestInventory;
    /** The number of chest rows. */
    private int rows;
    private static final String classId = "CL_00000749";

    public ChestScreen(Inventory playerInv, Inventory chestInv)
    {
        super(new ChestContainer(playerInv, chestInv, Minecraft.getMinecraft().thePlayer));
        this.playerInventory = playerInv;
        this.chestInventory = chestInv;
        this.pausesGame = false;
        short maxHeight = 222;
        // 222 is the six-row height and 108 of it is the slot rows (6 * 18), leaving 114 for the
        // borders and the player inventory.
        int i = maxHeight - 108;
        // Integer division, so a size that is not a multiple of 9 loses its partial row.
        this.rows = chestInv.getSizeInventory() / 9;
        // A 27-slot chest gives 3 rows and 114 + 54 = 168; a 54-slot chest gives the full 222.
        this.ySize = i + this.rows * 18;
    }

    /**
     * Draw the foreground layer for the container screen (everything in front of the items)
     */
    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY)
    {
        this.fontRenderer.drawString(this.chestInventory.getDisplayName().getUnformattedText(), 8, 6, 4210752);
        // The player inventory label sits 94 pixels above the bottom, so it follows the panel
        // height.
        this.fontRenderer.drawString(this.playerInventory.getDisplayName().getUnformattedText(), 8, this.ySize - 96 + 2, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    @Override
    protected void drawBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(CHEST_TEXTURE);
        int k = (this.width - this.xSize) / 2;
        int l = (this.height - this.ySize) / 2;
        // Top part: the 17-pixel header plus one 18-pixel strip per chest row.
        this.drawTexturedModalRect(k, l, 0, 0, this.xSize, this.rows * 18 + 17);
        // The bottom 96 pixels are always taken from texture row 126 and drawn just below the
        // chest rows.
        this.drawTexturedModalRect(k, l + this.rows * 18 + 17, 0, 126, this.xSize, 96);
    }
}
