/*
 * A vertically scrolling list of fixed-height slots, drawn and driven by mouse input, with
 * subclasses supplying the slot count, the slot drawing and the click handling. drawScreen stores
 * the latest mouse position, clamps scrollAmount, paints the background, the optional header and
 * every slot, then masks the area outside top..bottom and draws a scroll bar. handleMouseInput
 * reads the mouse position stored by drawScreen, so drawScreen should run first in each frame.
 * Both methods share scrollAmount, the pixel offset of the content, and dragStartY, which tracks
 * the drag state across calls.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public abstract class ScrollableList
{
    protected final GuiContext client;
    protected int width;
    protected int height;
    protected int top;
    protected int bottom;
    protected int right;
    protected int left;
    protected final int slotHeight;
    private int lastMouseX;
    private int lastMouseY;
    protected int mouseX;
    protected int mouseY;
    protected boolean allowScroll = true;
    /**
     * Drag state: -1 means the button is up and a press may start a drag, -2 means no drag happens
     * until release, and any value of zero or more is the last mouse Y of an active drag.
     */
    protected float dragStartY = -2.0F;
    /**
     * Multiplier from mouse pixels to scroll pixels for the current drag: 1 inside the list,
     * negative and scaled when the scroll bar was grabbed.
     */
    protected float scrollRatio;
    protected float scrollAmount;
    protected int selectedIndex = -1;
    /**
     * Time of the last slot click, used to detect a second click on the same slot within 250 ms.
     */
    protected long lastClickTime;
    protected boolean visible = true;
    protected boolean showSelection = true;
    protected boolean hasHeader;
    protected int headerHeight;
    private boolean enabled = true;
    private static final String __OBFID = "CL_00000679";

    public ScrollableList(GuiContext client, int width, int height, int top, int bottom, int slotHeight)
    {
        this.client = client;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        // The list starts at the left edge and spans the full width until setLeftPos moves it.
        left = 0;
        right = width;
    }

    public void setDimensions(int width, int height, int top, int bottom)
    {
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        // Resizing resets any offset set by setLeftPos.
        left = 0;
        right = width;
    }

    public void setShowSelectionBox(boolean showSelection)
    {
        this.showSelection = showSelection;
    }

    protected void setHeaderInfo(boolean hasHeader, int headerHeight)
    {
        this.hasHeader = hasHeader;
        this.headerHeight = headerHeight;

        // Forcing the height to zero keeps getContentHeight and the slot math from reserving
        // header space when no header is drawn.
        if (!hasHeader)
        {
            this.headerHeight = 0;
        }
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY);

    protected abstract boolean isSelected(int index);

    protected int getContentHeight()
    {
        // Total scrollable height, e.g. 10 slots of 36 px with no header give 360.
        return getSize() * slotHeight + headerHeight;
    }

    protected abstract void prepareRender();

    protected void drawPlaceholder(int index, int x, int y) {}

    protected abstract void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY);

    protected void drawHeader(int x, int y, Tessellator tessellator) {}

    protected void headerClicked(int mouseX, int mouseY) {}

    protected void drawOverlay(int mouseX, int mouseY) {}

    public int slotAtPosition(int mouseX, int mouseY)
    {
        int listLeft = left + width / 2 - getListWidth() / 2;
        int listRight = left + width / 2 + getListWidth() / 2;
        // Y relative to the first slot's top after scrolling, with a 4 px top margin; e.g. top 32,
        // no header, scrollAmount 10 and mouseY 100 give relY 74, so index 74 / 36 = 2.
        int relY = mouseY - top - headerHeight + (int)scrollAmount - 4;
        int index = relY / slotHeight;
        // relY is tested separately because integer division rounds toward zero, so relY -10 would
        // also give index 0; clicks right of the scroll bar's left edge never hit a slot.
        return mouseX < getScrollBarX() && mouseX >= listLeft && mouseX <= listRight && index >= 0 && relY >= 0 && index < getSize() ?
                index : -1;
    }

    /**
     * The stored values are compared with element ids in handleKeyEvent to choose a scroll
     * direction.
     */
    public void rememberMouse(int mouseX, int mouseY)
    {
        lastMouseX = mouseX;
        lastMouseY = mouseY;
    }

    protected void clampScrollAmount()
    {
        int max = getMaxScroll();

        if (max < 0)
        {
            max /= 2;
        }

        if (!allowScroll && max < 0)
        {
            max = 0;
        }

        // getMaxScroll never returns less than zero, so the result always lies between 0 and the
        // full overflow.
        scrollAmount = MathHelper.clamp(scrollAmount, 0.0F, max);
    }

    public int getMaxScroll()
    {
        // Overflow of the content past the visible band less 4 px; e.g. 360 px of content in a 200
        // px band gives 360 - 196 = 164.
        return Math.max(0, getContentHeight() - (bottom - top - 4));
    }

    public int getScrollAmount()
    {
        return (int) scrollAmount;
    }

    public boolean isHovered(int mouseY)
    {
        // Uses the mouseX stored by the last drawScreen, not a parameter.
        return mouseY >= top && mouseY <= bottom && mouseX >= left && mouseX <= right;
    }

    public void scrollBy(int amount)
    {
        scrollAmount += (float) amount;
        clampScrollAmount();
        // Setting -2 ends any drag in progress, so the next mouse move does not undo this scroll.
        dragStartY = -2.0F;
    }

    public void handleKeyEvent(CheckboxElement element)
    {
        if (element.enabled)
        {
            if (element.id == lastMouseX)
            {
                // Steps by two thirds of a slot in integer pixels, e.g. slotHeight 36 gives 24.
                scrollAmount -= (float) (slotHeight * 2 / 3);
                dragStartY = -2.0F;
                clampScrollAmount();
            }
            else if (element.id == lastMouseY)
            {
                scrollAmount += (float) (slotHeight * 2 / 3);
                dragStartY = -2.0F;
                clampScrollAmount();
            }
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        if (visible)
        {
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            // Runs before clamping and measuring so subclasses can update their contents first.
            prepareRender();
            int scrollBarX = getScrollBarX();
            int scrollBarRight = scrollBarX + 6;
            clampScrollAmount();
            GlStateManager.disableLighting();
            GlStateManager.disableFog();
            Tessellator tessellator = Tessellator.getSharedInstance();
            VertexBuffer buffer = tessellator.getBuffer();
            client.getTextureManager().bindTexture(Gui.OPTIONS_BACKGROUND);
            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            float textureSize = 32.0F;
            buffer.beginQuads();
            buffer.setColorRgb(2105376);
            // Texture coordinates are shifted by scrollAmount, so the tiled background (repeating
            // every 32 px) moves with the content.
            buffer.addVertex((double) left, (double) bottom, 0.0D, (double) ((float) left / textureSize), (double) ((float) (bottom + (int) scrollAmount) / textureSize));
            buffer.addVertex((double) right, (double) bottom, 0.0D, (double) ((float) right / textureSize), (double) ((float) (bottom + (int) scrollAmount) / textureSize));
            buffer.addVertex((double) right, (double) top, 0.0D, (double) ((float) right / textureSize), (double) ((float) (top + (int) scrollAmount) / textureSize));
            buffer.addVertex((double) left, (double) top, 0.0D, (double) ((float) left / textureSize), (double) ((float) (top + (int) scrollAmount) / textureSize));
            tessellator.measure();
            int listX = left + width / 2 - getListWidth() / 2 + 2;
            // Content starts 4 px below top and moves up as scrollAmount grows.
            int listY = top + 4 - (int) scrollAmount;

            if (hasHeader)
            {
                drawHeader(listX, listY, tessellator);
            }

            // Slots are drawn even where they overflow top or bottom; the opaque overlays drawn
            // next hide those parts.
            drawSlots(listX, listY, mouseX, mouseY);
            GlStateManager.enableDepthTest();
            int gradientHeight = 4;
            // Repaints the strips above top and below bottom fully opaque so scrolled content does
            // not show there.
            drawGradientOverlays(0, top, 255, 255);
            drawGradientOverlays(bottom, height, 255, 255);
            GlStateManager.enableBlend();
            GlStateManager.blendFuncSeparate(770, 771, 0, 1);
            GlStateManager.disableAlphaTest();
            GlStateManager.shadeModel(7425);
            GlStateManager.disableTexture2D();
            // Shadow fading from opaque at top to transparent 4 px below it, then the same at the
            // bottom edge.
            buffer.beginQuads();
            buffer.setColorFromRgbAlpha(0, 0);
            buffer.addVertex((double) left, (double) (top + gradientHeight), 0.0D, 0.0D, 1.0D);
            buffer.addVertex((double) right, (double) (top + gradientHeight), 0.0D, 1.0D, 1.0D);
            buffer.setColorFromRgbAlpha(0, 255);
            buffer.addVertex((double) right, (double) top, 0.0D, 1.0D, 0.0D);
            buffer.addVertex((double) left, (double) top, 0.0D, 0.0D, 0.0D);
            tessellator.measure();
            buffer.beginQuads();
            buffer.setColorFromRgbAlpha(0, 255);
            buffer.addVertex((double) left, (double) bottom, 0.0D, 0.0D, 1.0D);
            buffer.addVertex((double) right, (double) bottom, 0.0D, 1.0D, 1.0D);
            buffer.setColorFromRgbAlpha(0, 0);
            buffer.addVertex((double) right, (double) (bottom - gradientHeight), 0.0D, 1.0D, 0.0D);
            buffer.addVertex((double) left, (double) (bottom - gradientHeight), 0.0D, 0.0D, 0.0D);
            tessellator.measure();
            int maxScroll = getMaxScroll();

            if (maxScroll > 0)
            {
                // Thumb height scales with the visible share of the content; e.g. band 200 and
                // content 360 give 40000 / 360 = 111, held between 32 and band minus 8.
                int thumbHeight = MathHelper.clamp((bottom - top) * (bottom - top) / getContentHeight(), 32, bottom - top - 8);
                // Thumb position is scrollAmount's share of maxScroll mapped onto the free track;
                // e.g. scrollAmount 82 with track 200 - 111 = 89 and maxScroll 164 gives top + 44.
                int thumbTop = (int) scrollAmount * (bottom - top - thumbHeight) / maxScroll + top;

                if (thumbTop < top)
                {
                    thumbTop = top;
                }

                // Drawn in order: track, thumb, then a highlight one pixel shorter on the right
                // and bottom that leaves a shaded edge on the thumb.
                buffer.beginQuads();
                buffer.setColorFromRgbAlpha(0, 255);
                buffer.addVertex((double) scrollBarX, (double) bottom, 0.0D, 0.0D, 1.0D);
                buffer.addVertex((double) scrollBarRight, (double) bottom, 0.0D, 1.0D, 1.0D);
                buffer.addVertex((double) scrollBarRight, (double) top, 0.0D, 1.0D, 0.0D);
                buffer.addVertex((double) scrollBarX, (double) top, 0.0D, 0.0D, 0.0D);
                tessellator.measure();
                buffer.beginQuads();
                buffer.setColorFromRgbAlpha(8421504, 255);
                buffer.addVertex((double) scrollBarX, (double) (thumbTop + thumbHeight), 0.0D, 0.0D, 1.0D);
                buffer.addVertex((double) scrollBarRight, (double) (thumbTop + thumbHeight), 0.0D, 1.0D, 1.0D);
                buffer.addVertex((double) scrollBarRight, (double) thumbTop, 0.0D, 1.0D, 0.0D);
                buffer.addVertex((double) scrollBarX, (double) thumbTop, 0.0D, 0.0D, 0.0D);
                tessellator.measure();
                buffer.beginQuads();
                buffer.setColorFromRgbAlpha(12632256, 255);
                buffer.addVertex((double) scrollBarX, (double) (thumbTop + thumbHeight - 1), 0.0D, 0.0D, 1.0D);
                buffer.addVertex((double) (scrollBarRight - 1), (double) (thumbTop + thumbHeight - 1), 0.0D, 1.0D, 1.0D);
                buffer.addVertex((double) (scrollBarRight - 1), (double) thumbTop, 0.0D, 1.0D, 0.0D);
                buffer.addVertex((double) scrollBarX, (double) thumbTop, 0.0D, 0.0D, 0.0D);
                tessellator.measure();
            }

            // Called after the scroll bar so a subclass overlay is drawn on top of it.
            drawOverlay(mouseX, mouseY);
            GlStateManager.enableTexture2D();
            GlStateManager.shadeModel(7424);
            GlStateManager.enableAlphaTest();
            GlStateManager.disableBlend();
        }
    }

    public void handleMouseInput()
    {
        if (isHovered(mouseY))
        {
            if (Mouse.isButtonDown(0) && isEnabled())
            {
                // A press only starts something when the previous call saw the button up; holding
                // the button after a header click keeps dragStartY at -2 so nothing scrolls.
                if (dragStartY == -1.0F)
                {
                    int startDrag = 1;

                    if (mouseY >= top && mouseY <= bottom)
                    {
                        int listLeft = width / 2 - getListWidth() / 2;
                        int listRight = width / 2 + getListWidth() / 2;
                        int relY = mouseY - top - headerHeight + (int)scrollAmount - 4;
                        int slotIndex = relY / slotHeight;

                        if (mouseX >= listLeft && mouseX <= listRight && slotIndex >= 0 && relY >= 0 && slotIndex < getSize())
                        {
                            // A double click needs the same slot again within 250 ms of the
                            // previous slot click.
                            elementClicked(slotIndex, slotIndex == selectedIndex && GuiContext.getTimeMillis() - lastClickTime < 250L, mouseX, mouseY);
                            selectedIndex = slotIndex;
                            lastClickTime = GuiContext.getTimeMillis();
                        }
                        else if (mouseX >= listLeft && mouseX <= listRight && relY < 0)
                        {
                            // Passes coordinates relative to the list's left edge and the scrolled
                            // header top.
                            headerClicked(mouseX - listLeft, mouseY - top + (int)scrollAmount - 4);
                            startDrag = 0;
                        }

                        int scrollBarX = getScrollBarX();

                        // Grabbing the scroll bar scales mouse movement to the scrollable range
                        if (mouseX >= scrollBarX && mouseX <= scrollBarX + 6)
                        {
                            scrollRatio = -1.0F;
                            int minThumb = getMaxScroll();

                            if (minThumb < 1)
                            {
                                minThumb = 1;
                            }

                            int thumbHeight = MathHelper.clamp((int)((float)((bottom - top) * (bottom - top)) / getContentHeight()), 32, bottom - top - 8);
                            // Scales the ratio so moving the thumb over its free track covers the
                            // whole scroll range; e.g. track 89 and maxScroll 164 give about
                            // -1.84, so dragging down 10 px adds about 18 px of scroll.
                            scrollRatio /= (float)(bottom - top - thumbHeight) / (float)minThumb;
                        }
                        else
                        {
                            // Inside the list a ratio of 1 moves the content with the mouse, so
                            // dragging down lowers scrollAmount.
                            scrollRatio = 1.0F;
                        }

                        if (startDrag != 0)
                        {
                            dragStartY = mouseY;
                        }
                        else
                        {
                            dragStartY = -2.0F;
                        }
                    }
                    else
                    {
                        dragStartY = -2.0F;
                    }
                }
                else if (dragStartY >= 0.0F)
                {
                    // Not clamped here; drawScreen clamps scrollAmount before the next frame.
                    scrollAmount -= ((float)mouseY - dragStartY) * scrollRatio;
                    dragStartY = mouseY;
                }
            }
            else
            {
                // Releasing the button, or a disabled list, re-arms the next press.
                dragStartY = -1.0F;
            }

            int eventDWheel;

            if ((eventDWheel = Mouse.getEventDWheel()) != 0)
            {
                if (eventDWheel > 0)
                {
                    // Wheel direction is reduced to one step regardless of its magnitude: wheel up
                    // scrolls toward the start.
                    eventDWheel = -1;
                }
                else if (eventDWheel < 0)
                {
                    eventDWheel = 1;
                }

                // Each step is half a slot, e.g. slotHeight 36 gives 18 px; it is clamped at the
                // next drawScreen.
                scrollAmount += (float)(eventDWheel * slotHeight / 2);
            }
        }
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Fixed width of the centred slot column; subclasses may override it.
     */
    public int getListWidth()
    {
        return 220;
    }

    protected void drawSlots(int x, int y, int mouseX, int mouseY)
    {
        int size = getSize();
        Tessellator tessellator = Tessellator.getSharedInstance();
        VertexBuffer buffer = tessellator.getBuffer();

        for (int index = 0; index < size; ++index)
        {
            // Header height pushes all slots down below the header.
            int slotY = y + index * slotHeight + headerHeight;
            // Four pixels of each slot are left as a gap before the next slot.
            int height = slotHeight - 4;

            // Slots wholly outside the band get a placeholder call, but drawSlot still runs for
            // them below.
            if (slotY > bottom || slotY + height < top)
            {
                drawPlaceholder(index, x, slotY);
            }

            if (showSelection && isSelected(index))
            {
                int selLeft = left + (width / 2 - getListWidth() / 2);
                int selRight = left + width / 2 + getListWidth() / 2;
                GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
                GlStateManager.disableTexture2D();
                // An outer rectangle 2 px around the slot, then an inner one inset by 1 px in
                // another colour, leaves a 1 px frame.
                buffer.beginQuads();
                buffer.setColorRgb(8421504);
                buffer.addVertex((double) selLeft, (double) (slotY + height + 2), 0.0D, 0.0D, 1.0D);
                buffer.addVertex((double) selRight, (double) (slotY + height + 2), 0.0D, 1.0D, 1.0D);
                buffer.addVertex((double) selRight, (double) (slotY - 2), 0.0D, 1.0D, 0.0D);
                buffer.addVertex((double) selLeft, (double) (slotY - 2), 0.0D, 0.0D, 0.0D);
                buffer.setColorRgb(0);
                buffer.addVertex((double) (selLeft + 1), (double) (slotY + height + 1), 0.0D, 0.0D, 1.0D);
                buffer.addVertex((double) (selRight - 1), (double) (slotY + height + 1), 0.0D, 1.0D, 1.0D);
                buffer.addVertex((double) (selRight - 1), (double) (slotY - 1), 0.0D, 1.0D, 0.0D);
                buffer.addVertex((double) (selLeft + 1), (double) (slotY - 1), 0.0D, 0.0D, 0.0D);
                tessellator.measure();
                GlStateManager.enableTexture2D();
            }

            drawSlot(index, x, slotY, height, mouseX, mouseY);
        }
    }

    protected int getScrollBarX()
    {
        // Places the bar 14 px right of the 220 px column's right edge; it ignores left.
        return width / 2 + 124;
    }

    protected void drawGradientOverlays(int y1, int y2, int alpha1, int alpha2)
    {
        Tessellator tessellator = Tessellator.getSharedInstance();
        VertexBuffer buffer = tessellator.getBuffer();
        client.getTextureManager().bindTexture(Gui.OPTIONS_BACKGROUND);
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        float textureSize = 32.0F;
        buffer.beginQuads();
        // Each edge of the strip gets its own alpha, so unequal values draw a fade between y1 and
        // y2.
        buffer.setColorFromRgbAlpha(4210752, alpha2);
        buffer.addVertex((double) left, (double) y2, 0.0D, 0.0D, (double) ((float) y2 / textureSize));
        buffer.addVertex((double) (left + width), (double) y2, 0.0D, (double) ((float) width / textureSize), (double) ((float) y2 / textureSize));
        buffer.setColorFromRgbAlpha(4210752, alpha1);
        buffer.addVertex((double) (left + width), (double) y1, 0.0D, (double) ((float) width / textureSize), (double) ((float) y1 / textureSize));
        buffer.addVertex((double) left, (double) y1, 0.0D, 0.0D, (double) ((float) y1 / textureSize));
        tessellator.measure();
    }

    public void setLeftPos(int left)
    {
        this.left = left;
        // Keeps right tied to left so hover checks and drawing span the moved list.
        right = left + width;
    }

    public int getSlotHeight()
    {
        return slotHeight;
    }
}
