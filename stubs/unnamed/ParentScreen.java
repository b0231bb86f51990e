// Stand-in for the game's screen that owns texture buttons: the shared button texture, and labels
// it is asked to draw, which it keeps since there is no screen.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParentScreen extends ScreenBase {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/widgets.png");
    public final List<String> labels = new ArrayList<String>();

    @Override
    public void drawLabel(String text, int x, int y) {
        labels.add(text);
    }
}
