package unnamed;

import com.google.common.base.Predicate;

/**
 * Stand-in for a text field on a screen: it keeps its text (at most maxStringLength characters,
 * and only text the validator accepts), focus, enabled and visible flags and settings. There is no
 * screen, so drawing draws nothing. Typing adds allowed characters at the end; backspace (key 14)
 * takes the last one off.
 */
public class GuiTextField extends Gui implements PistonBase {
    public final int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;

    private final FontRenderer fontRenderer;
    private String text = "";
    private int maxStringLength = 32;
    private int cursorCounter;
    private boolean focused;
    private boolean enabled = true;
    private boolean visible = true;
    private boolean canLoseFocus = true;
    private boolean enableBackgroundDrawing = true;
    private int textColor = 14737632;
    private Predicate validator;
    private ScreenOwner textChangeListener;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.id = id;
        this.fontRenderer = fontRenderer;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    /** Sets the text when the validator (if any) accepts it, cut to the maximum length. */
    public void setText(String newText) {
        if (validator != null && !validator.apply(newText)) {
            return;
        }
        text = newText.length() > maxStringLength ? newText.substring(0, maxStringLength) : newText;
    }

    public void setMaxStringLength(int length) {
        maxStringLength = length;
        if (text.length() > length) {
            text = text.substring(0, length);
        }
    }

    public void setValidator(Predicate validator) {
        this.validator = validator;
    }

    public void setTextChangeListener(ScreenOwner listener) {
        this.textChangeListener = listener;
    }

    /** Handles a typed key when focused and enabled; returns whether the field took it. */
    public boolean keyTyped(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (!enabled) {
            return true;
        }
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            setText(text + typedChar);
            return true;
        }
        return false;
    }

    /** A click inside the field focuses it; one outside takes the focus away when it may be lost. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;
        if (canLoseFocus) {
            setFocused(inside);
        }
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void setEnableBackgroundDrawing(boolean enableBackgroundDrawing) {
        this.enableBackgroundDrawing = enableBackgroundDrawing;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Counts a tick for the blinking cursor. */
    public void updateCursorCounter() {
        cursorCounter++;
    }

    public void refresh() {
        updateCursorCounter();
    }

    /** Drawing: there is no screen, so nothing is drawn. */
    public void drawTextBox() {
    }
}
