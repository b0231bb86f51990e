package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;
import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's screen base. It keeps the game, its size, font, item renderer and
 * buttons (callers use several names for the same things). There is no screen: the drawing
 * steps draw nothing, and the other steps do nothing unless a screen overrides them.
 */
public class GuiScreen extends Gui {
    /** The dots shown while something loads. */
    public static final String[] loadingDots = {"oooooo", "Oooooo", "oOoooo", "ooOooo", "oooOoo", "ooooOo", "oooooO"};

    public Minecraft mc;
    public Minecraft minecraft;
    public int width;
    public int height;
    public FontRenderer fontRenderer = new FontRenderer();
    public FontRenderer fontRendererObj = fontRenderer;
    public RenderItem itemRender;
    public List buttonList = new ArrayList();
    public List buttons = buttonList;
    public boolean allowUserInput;
    /** The typed-text field of screens that take chat input; none by default. */
    public GuiTextField input;

    public void initGui() {
        init();
    }

    public void init() {
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public boolean doesGuiPauseGame() {
        return true;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        render(mouseX, mouseY, partialTicks);
        // The game's screen drawing draws each of its buttons.
        for (Object button : buttonList) {
            if (button instanceof CheckboxElement) {
                ((CheckboxElement) button).drawButton(mc, mouseX, mouseY);
            }
        }
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawDefaultBackground() {
    }

    /** Escape (key 1) closes the screen. */
    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1 && mc != null) {
            mc.displayGuiScreen(null);
        }
    }

    private CheckboxElement pressed;

    /** A left click hands each button it presses to actionPerformed; the left release lets it go. */
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (int i = 0; mouseButton == 0 && i < buttonList.size(); i++) {
            CheckboxElement button = (CheckboxElement) buttonList.get(i);
            if (button.mousePressed(mc, mouseX, mouseY)) {
                pressed = button;
                if (button instanceof GuiButton) ((GuiButton) button).actionPerformed(mc.getSoundHandler()); // The button's press sound.
                actionPerformed(button);
            }
        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        if (pressed != null && mouseButton == 0) {
            pressed.mouseReleased(mouseX, mouseY);
            pressed = null;
        }
    }

    public void handleMouseInput() {
    }

    /** The screens that take a Button take it under the name buttonClicked. */
    protected void actionPerformed(CheckboxElement button) {
        if (button instanceof Button) {
            buttonClicked((Button) button);
        }
    }

    protected void buttonClicked(Button button) {
    }

    /** The text on the system clipboard, or "" when there is none. */
    public static String getClipboardString() {
        try {
            Object text = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            return text instanceof String ? (String) text : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Ctrl+V (key 47) with a control key down. */
    public static boolean isPasteKey(int keyCode) {
        return keyCode == 47 && isCtrlKeyDown() && !isShiftKeyDown();
    }

    private static boolean isCtrlKeyDown() {
        return Keyboard.isCreated() && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157));
    }

    public static boolean isShiftKeyDown() {
        return Keyboard.isCreated() && (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54));
    }
}
