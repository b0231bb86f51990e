/*
 * Delegates each call to a GuiTextField created with the game's font renderer, exposing its text,
 * focus, key and mouse input, tick, drawing, length limit and enabled state.
 */
package unnamed;

public class TextFieldWrapper {
  private final GuiTextField textField;
  private static final String CLASS_ID = "CL_00001858";

  public TextFieldWrapper(int i, int i1, int i2, int i3, int i4) {
    // The first argument is passed first, then the font renderer, then the remaining four in
    // order.
    textField = new GuiTextField(i, Minecraft.getMinecraft().fontRendererObj, i1, i2, i3, i4);
  }

  public String getValue() {
    return textField.getText();
  }

  public void tick() {
    textField.updateCursorCounter();
  }

  public void setFocus(boolean z) {
    textField.setFocused(z);
  }

  public void setValue(String s) {
    textField.setText(s);
  }

  public void keyTyped(char c, int i) {
    textField.keyTyped(c, i);
  }

  public boolean isFocused() {
    return textField.isFocused();
  }

  public void mouseClicked(int i, int i1, int i2) {
    textField.mouseClicked(i, i1, i2);
  }

  public void render() {
    textField.drawTextBox();
  }

  public void setMaxLength(int i) {
    textField.setMaxStringLength(i);
  }

  public void setEnabled(boolean z) {
    textField.setEnabled(z);
  }
}
