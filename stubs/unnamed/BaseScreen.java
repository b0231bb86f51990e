// Stand-in for the screen base a wrapped screen builds on: its entries, its text helper, and callbacks that only keep plain state
// (there is no GL context, so nothing is drawn).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseScreen {
	/** The text helper screens draw with: a line height, widths by character count and plain line splitting. */
	public static class TextHelper {
		public int fontHeight = 9;
		public int charWidth = 6;

		public int getWidth(String text) {
			return text == null ? 0 : text.length() * this.charWidth;
		}

		public void drawWrapped(String text, int x, int y, int wrapWidth) {
		}

		/** Splits the text at line breaks. */
		public List wrapLines(String text, int wrapWidth) {
			return new ArrayList(Arrays.asList(text.split("\n", -1)));
		}
	}

	protected List entries = new ArrayList();
	protected TextHelper fontRenderer = new TextHelper();
	protected boolean visible = true;
	protected boolean open;
	protected int x1;
	protected int y1;
	protected int x2;
	protected int y2;
	public int width;
	public int height;
	/** The index of the selected entry. */
	protected int selectedIndex;
	/** The text fields added to the screen. */
	protected final List textFields = new ArrayList();

	public int getIndex() {
		return this.selectedIndex;
	}

	/** Lays the screen out again. */
	public void refresh() {
		this.initialize();
	}

	public void addTextField(ItemStack field, int x, int y) {
		this.textFields.add(field);
	}

	public void initialize() {
	}

	public void drawText(TextHelper font, String text, int x, int y, int color) {
	}

	public void drawShadowedText(TextHelper font, String text, int x, int y, int color) {
	}

	public void setRect(int x1, int y1, int x2, int y2, int zLevel, int extra) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	public void setRectRaw(int x1, int y1, int x2, int y2, int paddingBottom, int paddingTop) {
		this.setRect(x1, y1, x2, y2, 0, 0);
	}

	public void onResize() {
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(int value) {
		this.visible = value != 0;
	}

	public void setScaled(int originY, int height, float left) {
	}

	public void drawItem(ItemEntry entry, int width, int index) {
	}

	public void drawLabel(String text, int height, int left) {
	}

	public void drawList(List lines, int right, int count) {
	}

	public void tick() {
	}

	public void handlePacket(Widget widget) {
	}

	public void setColorIndex(int red, int green, int blue) {
	}

	public void onClose() {
		this.open = false;
	}

	public void onOpen() {
		this.open = true;
	}

	public void setPosition(int mouseX, int mouseY, int partialTicks) {
	}

	public void setTimed(int mouseX, int mouseY, int partialTicks, long timeSinceLastClick) {
	}

	public void drawChar(char typedChar, int keyCode) {
	}

	public void setFlag(boolean flag, int value) {
	}

	public void onUpdate() {
	}
}
