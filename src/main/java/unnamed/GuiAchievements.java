/*
 * Shows the achievement tree as a pannable, zoomable map inside a fixed 256x202 window, after a
 * loading phase that requests stats from the server. Drags and zoom changes move the current
 * scroll at once, while updateScreen eases it toward a target each tick and keeps the previous
 * value so drawing can interpolate with partialTicks. drawScreen handles input and clamping, then
 * drawAchievementPanel paints a seeded tile backdrop, parent links, icons, the frame, buttons and
 * a tooltip, styling each achievement from StatFileWriter queries. While loading is set, only a
 * progress message is drawn and Done is ignored.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.input.Mouse;

public class GuiAchievements extends GuiScreenBase implements GuiListener {
    private static final String CLASS_ID = "CL_00000722";

    /**
     * Scroll limits in panel pixels, with 24 pixels per achievement grid cell; for example a
     * minimum column of -3 gives -3 * 24 - 112 = -184. Targets and drawn positions are kept in
     * [min, max - 1].
     */
    private static final int minScrollX = AchievementList.minDisplayColumn * 24 - 112;
    private static final int minScrollY = AchievementList.minDisplayRow * 24 - 112;
    private static final int maxScrollX = AchievementList.maxDisplayColumn * 24 - 77;
    private static final int maxScrollY = AchievementList.maxDisplayRow * 24 - 77;

    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("textures/gui/achievement/achievement_background.png");

    /**
     * Screen shown again when Done is pressed.
     */
    protected GuiScreenBase parentScreen;
    protected int windowWidth = 256;
    protected int windowHeight = 202;

    /**
     * Mouse position of the previous drag frame, used to turn movement into a pan delta.
     */
    protected int lastMouseX;
    protected int lastMouseY;

    /**
     * Divisor for drawing the map, kept between 1 and 2; larger values show more of the map at a
     * smaller size.
     */
    protected float zoom = 1.0F;

    /**
     * Each axis keeps three values: prev is the scroll at the last tick, scroll is the current
     * one, and target is where updateScreen eases scroll toward.
     */
    protected double prevScrollX;
    protected double prevScrollY;
    protected double scrollX;
    protected double scrollY;
    protected double targetScrollX;
    protected double targetScrollY;
    /**
     * 0 while the left button is up, 1 once a press has begun inside the map area and the drag is
     * live.
     */
    private int dragState;
    private StatFileWriter statFileWriter;
    /**
     * Set until onGuiClosed clears it, which is the only place in this class that changes it.
     */
    private boolean loading = true;

    public GuiAchievements(GuiScreenBase parentScreen, StatFileWriter statFileWriter){
        this.parentScreen = parentScreen;
        this.statFileWriter = statFileWriter;
        int panelWidth = 141;
        int panelHeight = 141;
        // Centres the view on the openInventory achievement: panelWidth / 2 is 70 in integer
        // division, so column 0 gives startX = -82 and row 0 gives startY = -70.
        double startX = (double)(AchievementList.openInventory.displayColumn * 24 - panelWidth / 2 - 12);
        targetScrollX = startX;
        scrollX = startX;
        prevScrollX = startX;
        double startY = (double)(AchievementList.openInventory.displayRow * 24 - panelHeight / 2);
        targetScrollY = startY;
        scrollY = startY;
        prevScrollY = startY;
    }

    @Override
    public void initGui(){
        // Asks the server for stats each time the GUI is initialised; the Done button with id 1 is
        // rebuilt around the screen centre.
        mc.getNetHandler().addToSendQueue(new ClientStatusPacket(ClientStatus.REQUEST_STATS));
        buttonList.clear();
        buttonList.add(new GuiButton(1, width / 2 + 24, height / 2 + 74, 80, 20, I18n.format("gui.done")));
    }

    @Override
    protected void actionPerformed(CheckboxElement button){
        // Done has no effect while the loading message is still showing.
        if (!loading && button.id == 1)
            mc.displayGuiScreen(parentScreen);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode){
        // The inventory key closes this screen back to the game; other keys go to the base class
        // handling.
        if(keyCode == Minecraft.gameSettings.keyBindInventory.getKeyCode()){
            mc.displayGuiScreen((GuiScreenBase) null);
            mc.leftClickCounter();
        }else{
            super.keyTyped(typedChar, keyCode);
        }

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks){
        if (loading){
            drawDefaultBackground();
            drawCenteredString(fontRendererObj, I18n.format("multiplayer.downloadingStats"), width / 2, height / 2, 16777215);
            // Picks a dots frame every 150 ms by cycling the system time through loadingDots, so
            // the message animates while waiting.
            drawCenteredString(fontRendererObj, loadingDots[(int)(Minecraft.getSystemTime() / 150L % (long)loadingDots.length)], width / 2, height / 2 + fontRendererObj.FONT_HEIGHT * 2, 16777215);
        } else{
            if (Mouse.isButtonDown(0)){
                int panelLeft = (width - windowWidth) / 2;
                int panelTop = (height - windowHeight) / 2;
                int clipLeft = panelLeft + 8;
                int clipTop = panelTop + 17;
                // A drag only starts if the press lands in the 224x155 map area; the first frame
                // just arms dragState and records the mouse, later frames pan.
                if ((dragState == 0 || dragState == 1) && mouseX >= clipLeft && mouseX < clipLeft + 224 && mouseY >= clipTop && mouseY < clipTop + 155){
                    if (dragState == 0)
                        dragState = 1;
                    else{
                        // Mouse movement is multiplied by zoom because the map is drawn at 1/zoom
                        // scale, so one screen pixel covers zoom map pixels.
                        scrollX -= (double)((float)(mouseX - this.lastMouseX) * zoom);
                        scrollY -= (double)((float)(mouseY - this.lastMouseY) * zoom);
                        // Setting target and prev to the new scroll stops the easing in
                        // updateScreen from pulling the view back or interpolating across the
                        // jump.
                        targetScrollX = prevScrollX = scrollX;
                        targetScrollY = prevScrollY = scrollY;
                    }
                    lastMouseX = mouseX;
                    lastMouseY = mouseY;
                }
            } else
                dragState = 0;

            int dWheel = Mouse.getDWheel();
            float oldZoom = zoom;
            // Wheel down makes zoom larger, which zooms out; wheel up zooms in.
            if (dWheel < 0)
                zoom += 0.25F;
            else if (dWheel > 0)
                zoom -= 0.25F;

            zoom = MathHelper.clamp(zoom, 1.0F, 2.0F);
            if (zoom != oldZoom) {
                float zoomDelta = oldZoom - zoom;
                float oldScaledWidth = oldZoom * (float)windowWidth;
                float oldScaledHeight = oldZoom * (float)windowHeight;
                float newScaledWidth = zoom * (float)windowWidth;
                float newScaledHeight = zoom * (float)windowHeight;
                // Shifts the scroll by half the change in scaled window size so the view stays
                // centred; going from 1.0 to 1.25 moves X by (320 - 256) / 2 = 32 and Y by (252.5
                // - 202) / 2 = 25.25.
                scrollX -= (double)((newScaledWidth - oldScaledWidth) * 0.5F);
                scrollY -= (double)((newScaledHeight - oldScaledHeight) * 0.5F);
                targetScrollX = prevScrollX = scrollX;
                targetScrollY = prevScrollY = scrollY;
            }

            // Only the target is clamped here; the interpolated draw position is clamped again in
            // drawAchievementPanel.
            if (targetScrollX < minScrollX)
                targetScrollX = minScrollX;

            if (targetScrollY < minScrollY)
                targetScrollY = minScrollY;

            if (targetScrollX >= maxScrollX)
                targetScrollX = maxScrollX - 1;

            if (targetScrollY >= maxScrollY)
                targetScrollY = maxScrollY - 1;

            drawDefaultBackground();
            drawAchievementPanel(mouseX, mouseY, partialTicks);
            GlStateManager.disableLighting();
            GlStateManager.disableDepthTest();
            drawTitle();
            GlStateManager.enableLighting();
            GlStateManager.enableDepthTest();
        }
    }

    @Override
    public void onGuiClosed(){
        if (loading)
            loading = false;
    }

    @Override
    public void updateScreen(){
        if (!loading){
            // Saves the pre-step scroll so drawing can interpolate between ticks.
            prevScrollX = scrollX;
            prevScrollY = scrollY;
            double dx = targetScrollX - scrollX;
            double dy = targetScrollY - scrollY;
            // Moves 85% of the way each tick and snaps once within 2 pixels; a 100 pixel gap
            // becomes 15, then 2.25, then about 0.34, then 0.
            if (dx * dx + dy * dy < 4.0D){
                scrollX += dx;
                scrollY += dy;
            } else{
                scrollX += dx * 0.85D;
                scrollY += dy * 0.85D;
            }
        }

    }

    protected void drawTitle(){
        int left = (width - windowWidth) / 2;
        int top = (height - windowHeight) / 2;
        fontRendererObj.drawString(I18n.format("gui.achievements"), left + 15, top + 5, 4210752);
    }

    protected void drawAchievementPanel(int mouseX, int mouseY, float partialTicks){
        // Blends last and current tick positions by partialTicks for smooth motion, then floors
        // and clamps to the same range as the targets.
        int panX = MathHelper.floor(prevScrollX + (scrollX - prevScrollX) * (double)partialTicks);
        int panY = MathHelper.floor(prevScrollY + (scrollY - prevScrollY) * (double)partialTicks);

        if (panX < minScrollX)
            panX = minScrollX;
        if (panY < minScrollY)
            panY = minScrollY;
        if (panX >= maxScrollX)
            panX = maxScrollX - 1;
        if (panY >= maxScrollY)
            panY = maxScrollY - 1;

        int panelLeft = (width - windowWidth) / 2;
        int panelTop = (height - windowHeight) / 2;
        // The map origin inside the window; the same origin is subtracted from the mouse for hit
        // testing below.
        int originX = panelLeft + 16;
        int originY = panelTop + 17;
        zLevel = 0.0F;
        // OpenGL GL_GEQUAL depth test for the backdrop, changed to GL_LEQUAL after the tiles.
        GlStateManager.depthFunc(518);
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)originX, (float)originY, -200.0F);
        GlStateManager.scale(1.0F / zoom, 1.0F / zoom, 0.0F);
        GlStateManager.enableTexture2D();
        GlStateManager.disableLighting();
        GlStateManager.enableRescaleNormal();
        GlStateManager.enableColorMaterial();
        // Offsets by 288 then splits into a 16 pixel tile index and a pixel offset within it; panX
        // = -82 gives 206, so startCol 12 and offset 14.
        int startCol = panX + 288 >> 4;
        int startRow = panY + 288 >> 4;
        int offsetXInTile = (panX + 288) % 16;
        int offsetYInTile = (panY + 288) % 16;
        int unused1 = 1;
        int unused2 = 1;
        int unused3 = 1;
        int unused4 = 1;
        int unused5 = 1;
        Random random = new Random();
        float tileStepX = 16.0F / zoom;
        float tileStepY = 16.0F / zoom;

        // block tile background; each tile is seeded from the player id and its position
        for (int row = 0; (float)(row * tileStepX - offsetYInTile) < 155.0F; ++row) {
            // Tiles darken with depth: absolute row 0 gives 0.6 and row 25 gives 0.3.
            float brightness = 0.6F - (float)(startRow + row) / 25.0F * 0.3F;
            GlStateManager.setColor(brightness, brightness, brightness, 1.0F);

            for (int col = 0; (float)(col * tileStepY - offsetXInTile) < 224.0F; ++col) {
                // Seeding from the player id hash and the tile position makes each tile pick the
                // same block every frame and per player. Random.nextInt below needs 1 + startRow +
                // row to be positive.
                random.setSeed((long)(mc.getSession().getPlayerId().hashCode() + startCol +  col + (startRow + row) * 16));
                // The range grows with depth, so deeper rows tend to pick higher indices and so
                // rarer tile choices.
                int blockIndex = random.nextInt(1 + startRow + row) + (startRow + row) / 2;
                TextureAtlasSprite icon = getIconSprite(Blocks.defaultBlock);

                // Indices above 37 and absolute row 35 use unknownBlock; otherwise 22 picks one of
                // two variants at random, 10 and 8 have their own blocks, 5 to 37 and 1 to 4 share
                // two blocks, and 0 keeps defaultBlock.
                if (blockIndex <= 37 && startRow + row != 35){
                   if (blockIndex == 22){
                        if (random.nextInt(2) == 0)
                            icon = getIconSprite(Blocks.blockVariantA);
                        else
                            icon = getIconSprite(Blocks.blockVariantB);
                   } else if (blockIndex == 10)
                        icon = getIconSprite(Blocks.blockForTen);
                   else if (blockIndex == 8)
                        icon = getIconSprite(Blocks.blockForEight);
                   else if (blockIndex > 4)
                        icon = getIconSprite(Blocks.blockForHigh);
                   else if (blockIndex > 0)
                        icon = getIconSprite(Blocks.blockForLow);
                }
                else
                    icon = getIconSprite(Blocks.unknownBlock);
                mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
                drawSprite(col * 16 - offsetXInTile, row * 16 - offsetYInTile, icon, 16, 16);
            }
        }

        GlStateManager.enableDepthTest();
        GlStateManager.depthFunc(515);
        mc.getTextureManager().bindTexture(BACKGROUND_TEXTURE);
        int row;
        // connection lines and arrows from each achievement to its parent
        for (row = 0; row < AchievementList.achievements.size(); ++row) {
            Achievement achievement = (Achievement) AchievementList.achievements.get(row);
            if (achievement.parentAchievement != null){
                // Cell centres, since each achievement cell is 22 pixels wide and the +11 lands in
                // its middle.
                int childX = achievement.displayColumn * 24 - panX + 11;
                int childY = achievement.displayRow * 24 - panY + 11;
                int parentX = achievement.parentAchievement.displayColumn * 24 - panX + 11;
                int parentY = achievement.parentAchievement.displayRow * 24 - panY + 11;
                boolean unlocked = statFileWriter.hasAchievementUnlocked(achievement);
                boolean canUnlock = statFileWriter.canUnlockAchievement(achievement);
                // Links are drawn only for achievements with status 4 or below, the same ones
                // whose icons are drawn.
                if (statFileWriter.getAchievementStatus(achievement) <= 4){
                    int frameColor = -16777216;
                    if(unlocked)
                        frameColor = -6250336;
                    else if(canUnlock)
                        frameColor = -16711936;

                    // The link runs along the child's row to the parent's column, then along that
                    // column to the parent.
                    drawHorizontalLine(childX, parentX, childY, frameColor);
                    drawVerticalLine(parentX, childY, parentY, frameColor);

                    // The arrow goes on the child's side facing the parent, taken from the strip
                    // at v 234 of the background texture; horizontal offset is checked before
                    // vertical.
                    if (childX > parentX)
                        drawTexturedModalRect(childX - 11 - 7, childY - 5, 114, 234, 7, 11);
                    else if (childX < parentX)
                        drawTexturedModalRect(childX + 11, childY - 5, 107, 234, 7, 11);
                    else if (childY > parentY)
                        drawTexturedModalRect(childX - 5, childY - 11 - 7, 96, 234, 11, 7);
                    else if (childY < parentY)
                        drawTexturedModalRect(childX - 5, childY + 11, 96, 241, 11, 7);
                }
            }
        }

        Achievement hovered = null;
        // Mouse position in map pixels, undoing the 1/zoom scale so it can be compared with achX
        // and achY.
        float mouseRelX = (float)(mouseX - originX) * zoom;
        float mouseRelY = (float)(mouseY - originY) * zoom;
        LightingSetup.setupItemLighting();
        GlStateManager.disableLighting();
        GlStateManager.enableRescaleNormal();
        GlStateManager.enableColorMaterial();

        for (row = 0; row < AchievementList.achievements.size(); ++row) {
            Achievement achievement = (Achievement) AchievementList.achievements.get(row);
            int achX = achievement.displayColumn * 24 - panX;
            int achY = achievement.displayRow * 24 - panY;
            // Skips icons fully outside the visible area; the -24 lower bound keeps partly visible
            // cells.
            if (achX >= -24 && achY >= -24 && (float)achX <= 224.0F * zoom && (float)achY <= 155.0F * zoom) {
                int status = statFileWriter.getAchievementStatus(achievement);
                // Brightness ranks the state: unlocked 0.75, unlockable 1.0, status below 3 gives
                // 0.3, status 3 gives 0.2, status 4 gives 0.1; any other status skips the icon
                // entirely.
                if (statFileWriter.hasAchievementUnlocked(achievement)) {
                    float shade = 0.75F;
                    GlStateManager.setColor(shade, shade, shade, 1.0F);
                } else if (statFileWriter.canUnlockAchievement(achievement)) {
                    float shade = 1.0F;
                    GlStateManager.setColor(shade, shade, shade, 1.0F);
                } else if (status < 3) {
                    float shade = 0.3F;
                    GlStateManager.setColor(shade, shade, shade, 1.0F);
                } else if (status == 3) {
                    float shade = 0.2F;
                    GlStateManager.setColor(shade, shade, shade, 1.0F);
                } else {
                    if (status != 4) {
                        continue;
                    }

                    float shade = 0.1F;
                    GlStateManager.setColor(shade, shade, shade, 1.0F);
                }
                mc.getTextureManager().bindTexture(BACKGROUND_TEXTURE);
                // Special achievements use the frame at u 26 instead of u 0; the frame is 26
                // pixels, 2 larger than the cell on each side.
                if (achievement.isSpecial())
                    drawTexturedModalRect(achX - 2, achY - 2, 26, 202, 26, 26);
                else
                    drawTexturedModalRect(achX - 2, achY - 2, 0, 202, 26, 26);

                // Icons for achievements that cannot be unlocked yet are drawn with item rendering
                // disabled at shade 0.1; it is switched back on right after the item call.
                if (!statFileWriter.canUnlockAchievement(achievement)) {
                    float shade = 0.1F;
                    GlStateManager.setColor(shade, shade, shade, 1.0F);
                    itemRender.setRenderEnabled(false);
                }

                GlStateManager.enableLighting();
                GlStateManager.enableCullFace();
                itemRender.renderItemAndEffectIntoGUI(achievement.theItemStack, achX + 3, achY + 3);
                GlStateManager.blendFunc(770, 771);
                GlStateManager.disableLighting();
                if (!statFileWriter.canUnlockAchievement(achievement))
                    itemRender.setRenderEnabled(true);

                GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
                // Hover uses a 22 pixel square; if cells overlap, the last one in list order wins.
                if (mouseRelX >= achX && mouseRelX <= achX + 22 && mouseRelY >= achY && mouseRelY <= achY + 22)
                    hovered = achievement;
            }
        }

        GlStateManager.disableDepthTest();
        GlStateManager.enableBlend();
        GlStateManager.popMatrix();
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        mc.getTextureManager().bindTexture(BACKGROUND_TEXTURE);
        // The window frame is drawn after popping the matrix so it covers the edges of the scaled
        // map.
        drawTexturedModalRect(panelLeft, panelTop, 0, 0, windowWidth, windowHeight);
        zLevel = 0.0F;
        GlStateManager.depthFunc(515);
        GlStateManager.disableDepthTest();
        GlStateManager.enableTexture2D();
        // Draws the buttons on top of the frame and before the tooltip.
        super.drawScreen(mouseX, mouseY, partialTicks);
        if (hovered != null){
            String s = hovered.getStatName().getUnformattedText();
            String description = hovered.getDescription();
            int textX = mouseX + 12;
            int textY = mouseY - 4;
            int status = statFileWriter.getAchievementStatus(hovered);
            if(statFileWriter.canUnlockAchievement(hovered)){
                int maxWidth = Math.max(fontRendererObj.getStringWidth(s), 120);
                int wrappedHeight = fontRendererObj.getWordWrappedHeight(description, maxWidth);
                // Unlocked achievements get 12 extra pixels for the taken line under the
                // description.
                if(statFileWriter.hasAchievementUnlocked(hovered))
                    wrappedHeight += 12;

                drawGradientRect(textX - 3, textY - 3, textX + maxWidth + 3, textY + wrappedHeight + 3 + 12, -1073741824, -1073741824);
                fontRendererObj.drawSplitString(description, textX, textY + 12, maxWidth, -6250336);
                if (statFileWriter.hasAchievementUnlocked(hovered))
                    fontRendererObj.drawStringWithShadow(I18n.format("achievement.taken"), textX, textY + wrappedHeight + 4, -7302913);
            }else if(status == 3){
                // Status 3 hides the real name and shows only which parent is required; status
                // below 3 keeps the name. Both branches read parentAchievement, so they rely on it
                // being set for these statuses.
                s = I18n.format("achievement.unknown");
                int maxWidth = Math.max(fontRendererObj.getStringWidth(s), 120);
                String requires = (new ChatComponentTranslation("achievement.requires", hovered.parentAchievement.getStatName())).getUnformattedText();
                drawGradientRect(textX - 3, textY - 3, textX + maxWidth + 3, textY + fontRendererObj.getWordWrappedHeight(requires, maxWidth) + 12 + 3, -1073741824, -1073741824);
                fontRendererObj.drawSplitString(requires, textX, textY + 12, maxWidth, -9416624);
            }else if (status < 3){
                int maxWidth = Math.max(fontRendererObj.getStringWidth(s), 120);
                String requires = (new ChatComponentTranslation("achievement.requires", hovered.parentAchievement.getStatName())).getUnformattedText();
                drawGradientRect(textX - 3, textY - 3, textX + maxWidth + 3, textY + fontRendererObj.getWordWrappedHeight(requires, maxWidth) + 12 + 3, -1073741824, -1073741824);
                fontRendererObj.drawSplitString(requires, textX, textY + 12, maxWidth, -9416624);
            }else
                s = null;
            if(s != null)
                fontRendererObj.drawStringWithShadow(s, textX, textY, statFileWriter.canUnlockAchievement(hovered) ? (hovered.isSpecial() ? -128 : -1) : (hovered.isSpecial() ? -8355776 : -8355712));
        }
        GlStateManager.enableDepthTest();
        GlStateManager.enableLighting();
        LightingSetup.applyLighting();
    }

    private TextureAtlasSprite getIconSprite(Block block){
        // Uses the sprite for the block's default state from the block texture map.
        return Minecraft.getBlockRenderer().getBlockAccess().getTextureMap().getAtlasSprite(block.getDefaultState());
    }

    @Override
    public boolean doesGuiPauseGame(){
        // The game pauses only once loading has ended.
        return !loading;
    }
}
