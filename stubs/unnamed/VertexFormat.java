// Stand-in for a vertex format: the list of elements, their byte offsets, and the vertex size in bytes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays elements out back to back: each one's offset is the byte total before it was added.
 */
public class VertexFormat {
	private final List<VertexFormatElement> elements = new ArrayList<VertexFormatElement>();
	private int size;

	public VertexFormat() {
	}

	public VertexFormat(VertexFormat other) {
		for (VertexFormatElement element : other.elements) {
			this.addElement(element);
		}
	}

	public void clear() {
		this.elements.clear();
		this.size = 0;
	}

	/**
	 * Unlike Minecraft, which ignores and logs a second position element, this stub adds every
	 * element.
	 */
	public void addElement(VertexFormatElement element) {
		element.setOffset(this.size);
		this.elements.add(element);
		this.size += element.getSize();
	}

	public void add(VertexFormatElement element) {
		this.addElement(element);
	}

	public List<VertexFormatElement> getElements() {
		return this.elements;
	}

	public int size() {
		return this.elements.size();
	}

	public VertexFormatElement get(int i) {
		return this.elements.get(i);
	}

	/** Bytes per vertex. */
	public int getSize() {
		return this.size;
	}

	public int getVertexSize() {
		return this.size;
	}

	private VertexFormatElement find(EnumUsage usage, int index) {
		for (VertexFormatElement element : this.elements) {
			if (element.getUsage() == usage && (index < 0 || element.getIndex() == index)) {
				return element;
			}
		}
		return null;
	}

	/** Whether a UV element with this index is present. */
	public boolean hasElement(int uvIndex) {
		return this.find(EnumUsage.UV, uvIndex) != null;
	}

	/** Byte offset of the UV element with this index, or -1. */
	public int getElementOffset(int uvIndex) {
		VertexFormatElement element = this.find(EnumUsage.UV, uvIndex);
		return element == null ? -1 : element.getOffset();
	}

	public boolean hasColorElement() {
		return this.find(EnumUsage.COLOR, -1) != null;
	}

	public boolean hasColor() {
		return this.hasColorElement();
	}

	public int getColorOffset() {
		VertexFormatElement element = this.find(EnumUsage.COLOR, -1);
		return element == null ? -1 : element.getOffset();
	}

	public boolean hasNormalElement() {
		return this.find(EnumUsage.NORMAL, -1) != null;
	}

	public int getNormalOffset() {
		VertexFormatElement element = this.find(EnumUsage.NORMAL, -1);
		return element == null ? -1 : element.getOffset();
	}
}
