/*
 * A cancel button that takes its look from fixed offsets (112, 220) in the parent screen's shared
 * texture and has the parent draw the translated "gui.cancel" label.
 */
package unnamed;

class CancelButton extends ScreenButton
{
  private static final String SOURCE_ID = "CL_00000740";
  final ParentScreen parent;

  public CancelButton(ParentScreen screen, int buttonId, int x, int y)
  {
    super(buttonId, x, y, ParentScreen.TEXTURE, 112, 220);
    parent = screen;
  }

  @Override
  public void drawScreen(int mouseX, int mouseY)
  {
    parent.drawLabel(Translator.translateFormatted("gui.cancel"), mouseX, mouseY);
  }
}
