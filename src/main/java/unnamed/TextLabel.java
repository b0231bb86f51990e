/*
 * A GUI list entry that shows one translated string. It ignores clicks, releases and mouse
 * movement.
 */
package unnamed;

public class TextLabel implements GuiElement
{
    private final String text;
    private final int textWidth;
    private static final String __OBFID = "CL_00000734";
    final GuiContext parent;

    public TextLabel(GuiContext context, String text)
    {
        parent = context;
        this.text = I18n.format(text);
        // The width is measured once from the translated text and reused by every render call.
        textWidth = context.minecraft.fontRenderer.getStringWidth(this.text);
    }

    /**
     Draws the label centred horizontally on the screen, just above the
     bottom edge of the entry.
     */
    @Override
    public void render(int slotIndex, int x, int y,
                       int listWidth, int slotHeight, int mouseX, int mouseY, boolean selected)
    {
        // Centring uses the whole screen width, not x or listWidth. A screen of 320 and text of 60
        // give x = 130. With y 100, slotHeight 36 and FONT_HEIGHT 9, the text is drawn at 126.
        parent.minecraft.fontRenderer.drawString(
                text,
                parent.minecraft.currentScreen.width / 2 - textWidth / 2,
                y + slotHeight
                        - parent.minecraft.fontRenderer.FONT_HEIGHT - 1, 16777215);
    }

    /**
     Labels do not react to clicks.
     */
    @Override
    public boolean handleClick(int mouseX, int mouseY, int top,
                               int left, int bottom, int right)
    {
        return false;
    }

    @Override
    public void onRelease(int posX, int posY, int top, int left, int bottom, int right)
    {

    }

    @Override
    public void onMouseMove(int mouseX, int mouseY, int top)
    {

    }
}
