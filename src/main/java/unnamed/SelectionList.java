/*
 * Scrolling list over the static SelectionScreen.entries that draws each entry as a framed
 * 32-pixel icon with its name beside it. A click stores the index in selectedIndex2, notifies the
 * owning screen, and then copies the chosen entry's handle text into the screen's text field.
 * isSelected highlights rows by comparing against that same index.
 */
package unnamed;

class SelectionList extends ScrollingList {

	/**
	 * -1 means nothing is selected; otherwise an index into SelectionScreen.entries.
	 */
	public int selectedIndex2 = -1;

	private static final String CLASS_ID = "CL_00001935";

	final SelectionScreen parent;

	public SelectionList(SelectionScreen owner) {
		super(owner.client, owner.width, owner.height, 80, owner.height - 32, 38);
		this.parent = owner;
	}

	@Override
	protected int getSize() {
		return SelectionScreen.entries.size();
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
		this.selectedIndex2 = index;
		// The text field is written after onEntrySelected, so it ends up showing the clicked
		// entry's handle.
		this.parent.onEntrySelected();
		this.parent.textField
				.setText(((SelectionEntry) SelectionScreen.entries
						.get(this.parent.selectionList.selectedIndex2)).handle
						.toString());
	}

	@Override
	protected boolean isSelected(int index) {
		return index == this.selectedIndex2;
	}

	@Override
	protected void prepareRender() {
		// nothing to prepare before drawing
	}

	private void drawIcon(int mouseX, int mouseY, TextureLocation texture) {
		// The frame sits one pixel outside a 32-by-32 square starting 5 pixels right of x, with
		// top and left in one colour and bottom and right in another.
		int left = mouseX + 5;
		this.parent.drawHorizontalLine(left - 1, left + 32, mouseY - 1, -2039584);
		this.parent.drawHorizontalLine(left - 1, left + 32, mouseY + 32, -6250336);
		this.parent.drawVerticalLine(left - 1, mouseY - 1, mouseY + 32, -2039584);
		this.parent.drawVerticalLine(left + 32, mouseY - 1, mouseY + 32, -6250336);
		GlState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		this.client.getTextureManager().bindTexture(texture);
		int scaleU = 1;
		int scaleV = 1;
		Tessellator tessellator = Tessellator.getInstance();
		VertexBuffer buffer = tessellator.getBuffer();
		// Four corners whose texture coordinates map the whole texture onto the square.
		buffer.beginQuads();
		buffer.addVertex(left + 0, mouseY + 32, 0.0,
				0.0, 1.0);
		buffer.addVertex(left + 32, mouseY + 32, 0.0,
				1.0, 1.0);
		buffer.addVertex(left + 32, mouseY + 0, 0.0,
				1.0, 0.0);
		buffer.addVertex(left + 0, mouseY + 0, 0.0,
				0.0, 0.0);
		tessellator.draw();
	}

	@Override
	protected void drawSlot(int index, int x, int y, int mouseX, int mouseY, int partialTicks) {
		SelectionEntry entry = (SelectionEntry) SelectionScreen.entries
				.get(index);
		this.drawIcon(x, y, entry.parent);
		// Text starts at x + 42, five pixels past the icon's right edge at x + 37.
		this.parent.fontRenderer.drawString(entry.name, x + 32 + 10, y + 14,
				16777215);
	}

}
