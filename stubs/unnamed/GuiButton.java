// Stand-in for the game's button under another name: the button itself, with its press also under
// the name mouseClicked; there is no screen, so drawing does nothing.
package unnamed;

public class GuiButton extends CheckboxElement {
    public GuiButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    protected void mouseDragged(GameClient mc, int mouseX, int mouseY) {
    }

    // Drawing a button hands on to its drag step, as the game's button drawing does.
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        mouseDragged(mc instanceof GameClient ? (GameClient) mc : null, mouseX, mouseY);
    }

    public boolean mouseClicked(GameClient mc, int mouseX, int mouseY) {
        return super.mousePressed(mc, mouseX, mouseY);
    }

    /** The press under the name a screen asks by. */
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return mouseClicked(mc instanceof GameClient ? (GameClient) mc : null, mouseX, mouseY);
    }

    // A pressed button clicks, the press sound the first-commit slider plays when its drag ends.
    public void actionPerformed(SoundHandler soundHandler) {
        soundHandler.playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
    }
}
