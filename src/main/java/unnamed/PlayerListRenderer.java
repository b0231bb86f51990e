/*
 * Draws the player list as a centered overlay made of an optional wrapped header, a grid of player
 * cells and an optional wrapped footer. renderPlayerList sorts the connection's entries, measures
 * names and scores, chooses a column count and then draws each cell, calling drawScore and
 * drawPing for the score and signal icon. setVisible records a timestamp whenever the list goes
 * from hidden to shown. drawScore compares that stamp with one saved on each entry to tell whether
 * a health change happened during the same showing. Header and footer come from setHeader and
 * setFooter and may be null.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Iterator;
import java.util.List;

public class PlayerListRenderer extends Gui
{
    /**
     * One comparator instance is shared by every renderer and used only to make a sorted copy, so
     * the connection's own collection is never reordered.
     */
    private static final Ordering ordering = Ordering.from(new PlayerComparator(null));
    private final Minecraft client;
    /**
     * Only its update counter is read, as the tick clock for heart blinking in drawScore.
     */
    private final IngameGui objective;
    private TextComponent header;
    private TextComponent footer;
    /**
     * Set in setVisible on each hidden-to-shown transition and copied onto entries in drawScore,
     * where it acts as an id for the current showing.
     */
    private long lastUpdateTime;
    private boolean visible;
    private static final String __OBFID = "CL_00001943";

    public PlayerListRenderer(Minecraft client, IngameGui objective)
    {
        this.client = client;
        this.objective = objective;
    }

    /**
     * Uses the entry's display name when one is set, otherwise the profile name formatted through
     * its team. renderPlayerList calls this both when measuring widths and when drawing, so both
     * passes see the same text.
     */
    public String formatPlayerName(PlayerListEntry entry)
    {
        return entry.getDisplayName() != null ? entry.getDisplayName().getFormattedText() : PlayerTeam.formatPlayerName(entry.getTeam(), entry.getGameProfile().getName());
    }

    public void setVisible(boolean visible)
    {
        // The stamp changes only on a false-to-true transition, so repeated calls while already
        // shown keep the same showing id.
        if (visible && !this.visible)
        {
            this.lastUpdateTime = Minecraft.getSystemTime();
        }

        this.visible = visible;
    }

    public void renderPlayerList(int width, Scoreboard scoreboard, ScoreObjective scoreObjective)
    {
        NetHandlerPlayClient netHandler = this.client.player.connection;
        // Widths below are measured over every sorted entry, before the list is cut to 80, so
        // cells can be wider than the shown names need.
        List entries = ordering.sortedCopy(netHandler.getPlayerInfoMap());
        int maxNameWidth = 0;
        int maxScoreWidth = 0;
        Iterator entryIterator = entries.iterator();
        PlayerListEntry entry;

        while (entryIterator.hasNext())
        {
            entry = (PlayerListEntry)entryIterator.next();
            int textWidth = this.client.fontRenderer.getStringWidth(this.formatPlayerName(entry));
            maxNameWidth = Math.max(maxNameWidth, textWidth);

            if (scoreObjective != null && scoreObjective.getRenderType() != RenderType.HEARTS)
            {
                // The leading space is measured as part of the score, which keeps a gap after the
                // longest name.
                textWidth = this.client.fontRenderer.getStringWidth(" " + scoreboard.getOrCreateScore(entry.getGameProfile().getName(), scoreObjective).getScorePoints());
                maxScoreWidth = Math.max(maxScoreWidth, textWidth);
            }
        }

        // At most 80 entries are laid out, which with at most 20 rows per column gives at most 4
        // columns.
        entries = entries.subList(0, Math.min(entries.size(), 80));
        int entryCount = entries.size();
        int rows = entryCount;

        int columns;

        // Add columns until no column holds more than 20 rows
        for (columns = 1; rows > 20; rows = (entryCount + columns - 1) / columns)
        {
            ++columns;
        }

        // Skin heads are drawn only in singleplayer or over an encrypted connection; otherwise the
        // 9-pixel head slot is left out of the width.
        boolean showHeads = this.client.isSingleplayer() || this.client.getNetHandler().getNetworkManager().isEncrypted();
        int scoreWidth;

        if (scoreObjective != null)
        {
            if (scoreObjective.getRenderType() == RenderType.HEARTS)
            {
                // Hearts use a fixed 90-pixel score area rather than a measured width.
                scoreWidth = 90;
            }
            else
            {
                scoreWidth = maxScoreWidth;
            }
        }
        else
        {
            scoreWidth = 0;
        }

        // Each column needs head, name, score and 13 spare pixels, capped so the whole grid fits
        // in width minus 50. With 3 columns, heads, names 60 wide and no score, that is 3 * 82 =
        // 246, under 350 for width 400, so each column is 82.
        int columnWidth = Math.min(columns * ((showHeads ? 9 : 0) + maxNameWidth + scoreWidth + 13), width - 50) / columns;
        // Centers the grid including the 5-pixel gaps between columns: 200 - (246 + 10) / 2 = 72
        // in the example above.
        int left = width / 2 - (columnWidth * columns + (columns - 1) * 5) / 2;
        int top = 10;
        // Starts as the grid width and is widened by the longest wrapped header or footer line, so
        // all three backgrounds share one width.
        int boxWidth = columnWidth * columns + (columns - 1) * 5;
        List footerLines = null;
        List headerLines = null;
        Iterator lineIterator;
        String line;
        int lineWidth;

        if (this.footer != null)
        {
            footerLines = this.client.fontRenderer.wrapFormattedString(this.footer.getFormattedText(), width - 50);
            lineIterator = footerLines.iterator();

            while (lineIterator.hasNext())
            {
                line = (String)lineIterator.next();
                lineWidth = this.client.fontRenderer.getStringWidth(line);
                boxWidth = Math.max(boxWidth, lineWidth);
            }
        }

        if (this.header != null)
        {
            headerLines = this.client.fontRenderer.wrapFormattedString(this.header.getFormattedText(), width - 50);
            lineIterator = headerLines.iterator();

            while (lineIterator.hasNext())
            {
                line = (String)lineIterator.next();
                lineWidth = this.client.fontRenderer.getStringWidth(line);
                boxWidth = Math.max(boxWidth, lineWidth);
            }
        }

        int index;
        int row;
        int cellX;
        int scoreLeft;
        int scoreRight;

        // headerLines are drawn above the grid and footerLines below it. Each block gets its own
        // background.
        if (headerLines != null)
        {
            // The header background spans every wrapped line; each line is then centered on its
            // own width while top moves down one font height per line.
            drawRect(width / 2 - boxWidth / 2 - 1, top - 1, width / 2 + boxWidth / 2 + 1, top + headerLines.size() * this.client.fontRenderer.fontHeight, Integer.MIN_VALUE);

            for (lineIterator = headerLines.iterator(); lineIterator.hasNext(); top += this.client.fontRenderer.fontHeight)
            {
                line = (String)lineIterator.next();
                lineWidth = this.client.fontRenderer.getStringWidth(line);
                this.client.fontRenderer.drawString(line, width / 2 - lineWidth / 2, top, -1);
            }

            // Leaves a one-pixel gap between header and grid.
            ++top;
        }

        // Grid background height is rows times the 9-pixel row pitch, not the entry count, since
        // entries fill column by column.
        drawRect(width / 2 - boxWidth / 2 - 1, top - 1, width / 2 + boxWidth / 2 + 1, top + rows * 9, Integer.MIN_VALUE);

        for (index = 0; index < entryCount; ++index)
        {
            // Cells fill column-major: with 15 rows, index 16 lands in column 1, row 1.
            int column = index / rows;
            row = index % rows;
            cellX = left + column * columnWidth + column * 5;
            int cellY = top + row * 9;
            // Cell backgrounds are 8 pixels high on a 9-pixel pitch, leaving a one-pixel line
            // between rows.
            drawRect(cellX, cellY, cellX + columnWidth, cellY + 8, 553648127);
            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.enableAlphaTest();
            GlStateManager.enableBlend();
            // Blending is turned on before the skin face is drawn, so the hat layer drawn over it
            // can show through where it is transparent.
            GlStateManager.blendFuncSeparate(770, 771, 1, 0);

            if (index < entries.size())
            {
                entry = (PlayerListEntry)entries.get(index);
                String name = this.formatPlayerName(entry);

                if (showHeads)
                {
                    this.client.getTextureManager().bindTexture(entry.getLocationSkin());
                    drawScaledCustomSizeRect(cellX, cellY, 8.0F, 8.0F, 8, 8, 8, 8, 64.0F, 64.0F);
                    EntityPlayer player = this.client.world.getPlayerByUuid(entry.getGameProfile().getId());

                    if (player != null && player.isWearing(PlayerPart.HAT))
                    {
                        drawScaledCustomSizeRect(cellX, cellY, 40.0F, 8.0F, 8, 8, 8, 8, 64.0F, 64.0F);
                    }

                    // Moves the text start past the head, which is why drawPing below subtracts
                    // the same 9 to get back to the cell's left edge.
                    cellX += 9;
                }

                if (entry.getGameMode() == GameMode.SPECTATOR)
                {
                    // Spectators are shown in italics and a different color, and get no score
                    // below.
                    name = TextFormatting.ITALIC + name;
                    this.client.fontRenderer.drawString(name, cellX, cellY, -1862270977);
                }
                else
                {
                    this.client.fontRenderer.drawString(name, cellX, cellY, -1);
                }

                if (scoreObjective != null && entry.getGameMode() != GameMode.SPECTATOR)
                {
                    // Scores start one pixel after the widest name, so all score areas in a column
                    // line up.
                    scoreLeft = cellX + maxNameWidth + 1;
                    scoreRight = scoreLeft + scoreWidth;

                    // The area width equals scoreWidth, so nothing is drawn when the measured
                    // score width is 5 or less.
                    if (scoreRight - scoreLeft > 5)
                    {
                        this.drawScore(scoreObjective, cellY, entry.getGameProfile().getName(), scoreLeft, scoreRight, entry);
                    }
                }

                // Passing the cell's left edge and column width places the icon at the cell's
                // right edge.
                this.drawPing(columnWidth, cellX - (showHeads ? 9 : 0), cellY, entry);
            }
        }

        if (footerLines != null)
        {
            // Skips past the full grid height plus a one-pixel gap before the footer block.
            top += rows * 9 + 1;
            drawRect(width / 2 - boxWidth / 2 - 1, top - 1, width / 2 + boxWidth / 2 + 1, top + footerLines.size() * this.client.fontRenderer.fontHeight, Integer.MIN_VALUE);

            for (lineIterator = footerLines.iterator(); lineIterator.hasNext(); top += this.client.fontRenderer.fontHeight)
            {
                line = (String)lineIterator.next();
                lineWidth = this.client.fontRenderer.getStringWidth(line);
                this.client.fontRenderer.drawString(line, width / 2 - lineWidth / 2, top, -1);
            }
        }
    }

    /**
     * Draws one signal-bar icon from the shared icons texture at the right end of a cell, 11
     * pixels in from the edge.
     */
    protected void drawPing(int columnWidth, int x, int y, PlayerListEntry entry)
    {
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        this.client.getTextureManager().bindTexture(ICONS_TEXTURE);
        byte iconColumn = 0;
        byte iconOffset = 0;
        byte barIndex;

        // Pick the signal-bar icon from the response time; negative means unknown
        if (entry.getResponseTime() < 0)
        {
            barIndex = 5;
        }
        else if (entry.getResponseTime() < 150)
        {
            barIndex = 0;
        }
        else if (entry.getResponseTime() < 300)
        {
            barIndex = 1;
        }
        else if (entry.getResponseTime() < 600)
        {
            barIndex = 2;
        }
        else if (entry.getResponseTime() < 1000)
        {
            barIndex = 3;
        }
        else
        {
            barIndex = 4;
        }

        // Raising zLevel only for this draw puts the icon in front of the cell, and restoring it
        // keeps later drawing at the old depth.
        this.zLevel += 100.0F;
        this.drawTexturedModalRect(x + columnWidth - 11, y, iconColumn + iconOffset * 10, 176 + barIndex * 8, 10, 8);
        this.zLevel -= 100.0F;
    }

    /**
     * Draws one entry's score between left and right, as hearts or as text depending on the
     * objective's render type.
     */
    private void drawScore(ScoreObjective scoreObjective, int y, String playerName, int left, int right, PlayerListEntry entry)
    {
        int score = scoreObjective.getScoreboard().getOrCreateScore(playerName, scoreObjective).getScorePoints();

        if (scoreObjective.getRenderType() == RenderType.HEARTS)
        {
            this.client.getTextureManager().bindTexture(ICONS_TEXTURE);

            // Changes are detected only when the entry was last drawn in this same showing; a drop
            // blinks for 20 ticks and a rise for 10.
            if (this.lastUpdateTime == entry.getRenderVisibilityId())
            {
                if (score < entry.getLastHealth())
                {
                    entry.setLastHealthTime(Minecraft.getSystemTime());
                    entry.setHealthBlinkTime(this.objective.getUpdateCounter() + 20);
                }
                else if (score > entry.getLastHealth())
                {
                    entry.setLastHealthTime(Minecraft.getSystemTime());
                    entry.setHealthBlinkTime(this.objective.getUpdateCounter() + 10);
                }
            }

            // After a second without a change, or on the first draw in a new showing, the shown
            // health snaps to the current score so no stale blink remains.
            if (Minecraft.getSystemTime() - entry.getLastHealthTime() > 1000L || this.lastUpdateTime != entry.getRenderVisibilityId())
            {
                entry.setLastHealth(score);
                entry.setDisplayHealth(score);
                entry.setLastHealthTime(Minecraft.getSystemTime());
            }

            entry.setRenderVisibilityId(this.lastUpdateTime);
            entry.setLastHealth(score);
            // Hearts are counted from the larger of current and shown health, so lost health stays
            // drawn while it blinks; score 7 and shown 10 give 5 hearts.
            int heartCount = MathHelper.ceil(Math.max(score, entry.getDisplayHealth()) / 2.0F);
            // At least 10 heart slots are always laid out, more only when health needs them.
            int maxHearts = Math.max(MathHelper.ceil(score / 2), Math.max(MathHelper.ceil(entry.getDisplayHealth() / 2), 10));
            // Blinking toggles every 3 ticks of the remaining time: 5 ticks left gives 5 / 3 = 1,
            // odd, so blinking; 7 left gives 2, so not.
            boolean blinking = entry.getHealthBlinkTime() > this.objective.getUpdateCounter() && (entry.getHealthBlinkTime() - this.objective.getUpdateCounter()) / 3L % 2L == 1L;

            if (heartCount > 0)
            {
                // With the fixed 90-pixel area, 86 pixels are split over the slots: 10 slots give
                // 8.6 each, and 29 or more slots drop to 3 or less, which switches to text.
                float heartSpacing = Math.min((float)(right - left - 4) / maxHearts, 9.0F);

                if (heartSpacing > 3.0F)
                {
                    int heart;

                    // Empty containers fill the slots from heartCount up to maxHearts.
                    for (heart = heartCount; heart < maxHearts; ++heart)
                    {
                        this.drawTexturedModalRectF(left + heart * heartSpacing, y, blinking ? 25 : 16, 0, 9, 9);
                    }

                    for (heart = 0; heart < heartCount; ++heart)
                    {
                        this.drawTexturedModalRectF(left + heart * heartSpacing, y, blinking ? 25 : 16, 0, 9, 9);

                        if (blinking)
                        {
                            // Each heart covers two points: heart index 2 covers points 5 and 6,
                            // so shown health above 5 draws it full and exactly 5 draws it half.
                            if (heart * 2 + 1 < entry.getDisplayHealth())
                            {
                                this.drawTexturedModalRectF(left + heart * heartSpacing, y, 70, 0, 9, 9);
                            }

                            if (heart * 2 + 1 == entry.getDisplayHealth())
                            {
                                this.drawTexturedModalRectF(left + heart * heartSpacing, y, 79, 0, 9, 9);
                            }
                        }

                        if (heart * 2 + 1 < score)
                        {
                            // Hearts from the eleventh onward use a different texture column than
                            // the first ten.
                            this.drawTexturedModalRectF(left + heart * heartSpacing, y, heart >= 10 ? 160 : 52, 0, 9, 9);
                        }

                        if (heart * 2 + 1 == score)
                        {
                            this.drawTexturedModalRectF(left + heart * heartSpacing, y, heart >= 10 ? 169 : 61, 0, 9, 9);
                        }
                    }
                }
                else
                {
                    // The value shifted by 16 grows as health falls and the one shifted by 8 grows
                    // with it, saturating at 20 points; score 25 gives ratio 1.
                    float healthRatio = MathHelper.clamp(score / 20.0F, 0.0F, 1.0F);
                    int color = (int)((1.0F - healthRatio) * 255.0F) << 16 | (int)(healthRatio * 255.0F) << 8;
                    // Prints half the score, so 25 becomes 12.5, and adds the hp suffix only if
                    // the text still fits between left and right.
                    String text = "" + score / 2.0F;

                    if (right - this.client.fontRenderer.getStringWidth(text + "hp") >= left)
                    {
                        text = text + "hp";
                    }

                    this.client.fontRenderer.drawString(text, (right + left) / 2 - this.client.fontRenderer.getStringWidth(text) / 2, y, color);
                }
            }
        }
        else
        {
            // Non-heart scores are right-aligned so their last digit sits at the right edge of the
            // score area.
            String text = TextFormatting.YELLOW + "" + score;
            this.client.fontRenderer.drawString(text, right - this.client.fontRenderer.getStringWidth(text), y, 16777215);
        }
    }

    /**
     * A null header removes the header block and its width from the next render.
     */
    public void setHeader(TextComponent header)
    {
        this.header = header;
    }

    public void setFooter(TextComponent footer)
    {
        this.footer = footer;
    }

}
