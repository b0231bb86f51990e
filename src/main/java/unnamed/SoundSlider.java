/*
 * A slider button setting the volume of one sound category. Clicking inside it or dragging maps
 * the mouse x to a level from 0 to 1, stores it in the game settings, saves them and refreshes the
 * label from the options screen. Releasing after a drag plays the button-press sound and ends
 * dragging.
 */
package unnamed;

class SoundSlider extends GuiButton
{
    private final SoundCategory category;
    private final String categoryLabel;
    public float sliderValue;
    public boolean dragging;
    private static final String classId = "CL_00000717";
    final SoundSettingsScreen options;
    
    public SoundSlider(final SoundSettingsScreen options, final int buttonId, final int x, final int y, final SoundCategory category, final boolean wide) {
        // Width is 310 when wide, otherwise 150.
        super(buttonId, x, y, wide ? 310 : 150, 20, "");
        this.sliderValue = 1.0f;
        this.options = options;
        this.category = category;
        this.categoryLabel = Translator.translateFormatted("soundCategory." + category.getName());
        this.displayString = this.categoryLabel + ": " + options.getDisplayString(category);
        this.sliderValue = options.settings.getSoundLevel(category);
    }
    
    @Override
    protected int getHoverState(final boolean mouseOver) {
        return 0;
    }
    
    @Override
    protected void mouseDragged(final GameClient mc, final int mouseX, final int mouseY) {
        if (this.visible) {
            if (this.dragging) {
                // The track is inset 4 px on each side: with width 150 the usable span is 142, so
                // mouseX = xPosition+75 gives 71/142 = 0.5; clamping holds positions past either
                // end at 0 or 1.
                this.sliderValue = (float)(mouseX - (this.xPosition + 4)) / (float)(this.width - 8);
                this.sliderValue = MathUtil.clamp(this.sliderValue, 0.0f, 1.0f);
                GameClient.gameSettings.setSoundLevel(this.category, this.sliderValue);
                GameClient.gameSettings.saveOptions();
                this.displayString = this.categoryLabel + ": " + this.options.getDisplayString(this.category);
            }
            GlStateManager.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            // The 8-px knob is drawn as two 4-px slices with its left edge at
            // sliderValue*(width-8), so 0 sits flush left and 1 flush right.
            this.drawTexturedModalRect(this.xPosition + (int)(this.sliderValue * (this.width - 8)), this.yPosition, 0, 66, 4, 20);
            this.drawTexturedModalRect(this.xPosition + (int)(this.sliderValue * (this.width - 8)) + 4, this.yPosition, 196, 66, 4, 20);
        }
    }
    
    @Override
    public boolean mouseClicked(final GameClient mc, final int mouseX, final int mouseY) {
        // Only a click the base class accepts sets the level and starts dragging; returning true
        // reports it handled.
        if (super.mouseClicked(mc, mouseX, mouseY)) {
            this.sliderValue = (float)(mouseX - (this.xPosition + 4)) / (float)(this.width - 8);
            this.sliderValue = MathUtil.clamp(this.sliderValue, 0.0f, 1.0f);
            GameClient.gameSettings.setSoundLevel(this.category, this.sliderValue);
            GameClient.gameSettings.saveOptions();
            this.displayString = this.categoryLabel + ": " + this.options.getDisplayString(this.category);
            return this.dragging = true;
        }
        return false;
    }
    
    @Override
    public void actionPerformed(final SoundHandler mc) {
    }
    
    @Override
    public void mouseReleased(final int x, final int y) {
        // The press sound plays only if this slider was being dragged; dragging is cleared on
        // every release.
        if (this.dragging) {
            float volume = 1.0f;
            if (this.category != SoundCategory.MASTER) {
                volume = this.options.settings.getSoundLevel(this.category);
            }
            this.options.mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0f));
        }
        this.dragging = false;
    }
}
