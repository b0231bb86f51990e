// Stand-in for the object a wrapped screen forwards its callbacks to; every callback does nothing unless a delegate overrides it.
package unnamed;

public class ScreenDelegate {
	public void init() {
	}

	public void applyRect(int x1, int y1, int x2, int y2, int zLevel, int extra) {
	}

	public void renderScaled(int originY, int height, float left) {
	}

	public void tick() {
	}

	public void onWidgetAction(WidgetHandle handle) {
	}

	public void drawBackgroundLayer(int red, int green, int blue) {
	}

	public void handleClose() {
	}

	public void handleOpen() {
	}

	public void onMouseMoved(int mouseX, int mouseY, int partialTicks) {
	}

	public void onTimerTick(int mouseX, int mouseY, int partialTicks, long timeSinceLastClick) {
	}

	public void onKeyTyped(char typedChar, int keyCode) {
	}

	public void onFocusChanged(boolean focused, int value) {
	}

	public void handleUpdate() {
	}
}
