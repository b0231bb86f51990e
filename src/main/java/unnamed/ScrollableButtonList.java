/*
 * Shows configuration controls as a list split into pages, one page per ConfigEntry array passed
 * to the constructor, where the code calls a page a "row". Each page is laid out two controls per
 * list entry, with the left control at x offset 0 and the right one at offset 160. buildElements
 * creates every control once and registers it by code in componentRegistry. rebuildSelectedRow
 * then refills entries with only the selected page, looking its controls up in that registry.
 * selectPreviousRow and selectNextRow change the page, switch control visibility and reset the
 * scroll, while clicks and key presses act on the focused element.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class ScrollableButtonList extends AbstractSlotList {
	
	/**
	 * List entries for the current page; buildElements first adds entries for every page, but
	 * rebuildSelectedRow clears and replaces them.
	 */
	private final List entries = Lists.<ElementRow>newArrayList();
	
	private final ComponentRegistry2 componentRegistry = new ComponentRegistry2();
	/**
	 * Text fields of all pages in layout order; Tab and paste move through this whole list, not
	 * just the visible page.
	 */
	private final List selectableElements = Lists.newArrayList();
	/**
	 * One array per page; selectedRow indexes it and getRowCount returns its length.
	 */
	private final ConfigEntry[][] buttonLayout;
	private int selectedRow;
	private ScreenOwner owner;
	private Gui focusedElement;
	private static final String classId = "CL_00001950";
	
	public ScrollableButtonList(GuiContext minecraft, int width, int height, int top, int bottom, int amount, 
			ScreenOwner owner, ConfigEntry[]... elementLists) {
		super(minecraft, width, height, top, bottom, amount);
		this.owner = owner;
		buttonLayout = elementLists;
		allowScroll = false;
		buildElements();
		// Must follow buildElements, because it reads the controls from componentRegistry and
		// discards the all-page entries that buildElements added.
		rebuildSelectedRow();
	}
	
	private void buildElements() {
		ConfigEntry[][] elementLists = buttonLayout;
		
		for(ConfigEntry[] currentList : elementLists) {
			// Entries are taken in pairs, so a page of length 5 gives (0,1), (2,3) and (4, null).
			// A control with no partner gets fullLength true.
			for(int i = 0; i < currentList.length; i += 2) {
				ConfigEntry left = currentList[i];
				ConfigEntry right = (i < currentList.length - 1) ? currentList[i + 1] : null;
				Gui leftElement = createElement(left, 0, right == null);
				// createElement returns null for a null spec or an unrecognized spec type, which
				// the checks below skip when registering.
				Gui rightElement = createElement(right, 160, left == null);
				ElementRow elementRow = new ElementRow(leftElement, rightElement);
				entries.add(elementRow);
				if(left != null && leftElement != null) {
					componentRegistry.put(left.getCode(), leftElement);
					
					if(leftElement instanceof GuiTextField) {
						selectableElements.add(leftElement);
					}
				}
				if(right != null && rightElement != null) {
					componentRegistry.put(right.getCode(), rightElement);
					
					if(rightElement instanceof GuiTextField) {
						selectableElements.add(rightElement);
					}
				}
			}
		}
	}
	
	/**
	 * The left entry of each pair on the selected page must be non-null, because its getCode is
	 * called without a check; the right entry may be null.
	 */
	private void rebuildSelectedRow() {
		entries.clear();
		
		for(int i = 0; i < buttonLayout[selectedRow].length; i += 2) {
			ConfigEntry left = buttonLayout[selectedRow][i];
			ConfigEntry right = (i < buttonLayout[selectedRow].length - 1) ? buttonLayout[selectedRow][i + 1] : null;
			Gui leftElement = (Gui) componentRegistry.get(left.getCode());
			Gui rightElement = (right != null) ? (Gui) componentRegistry.get(right.getCode()) : null;
			ElementRow elementRow = new ElementRow(leftElement, rightElement);
			entries.add(elementRow);
		}
	}
	
	public int getSelectedRow() {
		return selectedRow;
	}
	
	public int getRowCount() {
		return buttonLayout.length;
	}
	
	public Gui getFocusedElement() {
		return focusedElement;
	}
	
	/**
	 * oldRow keeps the page before the decrement, so setRowVisibility can hide the old page's
	 * controls and show the new ones. Scroll is reset to the top.
	 */
	public void selectPreviousRow() {
		if(selectedRow > 0) {
			int oldRow = selectedRow--;
			rebuildSelectedRow();
			setRowVisibility(oldRow, selectedRow);
			scrollAmount = 0.0F;
		}
	}
	
	public void selectNextRow() {
		if(selectedRow < buttonLayout.length - 1) {
			int oldRow = selectedRow++;
			rebuildSelectedRow();
			setRowVisibility(oldRow, selectedRow);
			scrollAmount = 0.0F;
		}
	}
	
	public Gui getElement(int id) {
		return (Gui) componentRegistry.get(id);
	}
	
	/**
	 * Hides every control of the old page, then shows every control of the new one, skipping null
	 * layout entries.
	 */
	private void setRowVisibility(int oldRow, int newRow) {
		ConfigEntry[] currentRow;
		
		for(ConfigEntry currentElement : currentRow = buttonLayout[oldRow]) {
			if(currentElement == null) {
				continue;
			}
			setElementVisibility((Gui) componentRegistry.get(currentElement.getCode()), false);
		}
		for(ConfigEntry currentElement : currentRow = buttonLayout[newRow]) {
			if(currentElement == null) {
				continue;
			}
			setElementVisibility((Gui) componentRegistry.get(currentElement.getCode()), true);
		}
	}
	
	/**
	 * Only checkboxes, text fields and value sliders are switched; a null element or any other
	 * type is left unchanged.
	 */
	private void setElementVisibility(Gui element, boolean visible) {
		if(element instanceof CheckboxElement) {
			((CheckboxElement) element).visible = visible;
		} else if(element instanceof GuiTextField) {
			((GuiTextField) element).setVisible(visible);
		} else if(element instanceof ValueSlider) {
			((ValueSlider) element).visible = visible;
		}
	}
	
	/**
	 * The x position is width / 2 - 155 + leftShift, so with a width of 400 the left control sits
	 * at 45 and the right one at 205. Types are tested in order, so ProbabilityEntry wins over the
	 * later checks, and anything unmatched gives null.
	 */
	private Gui createElement(ConfigEntry spec, int leftShift, boolean fullLength) {
		return (spec instanceof ProbabilityEntry) ? createTextButton(this.width / 2 - 155 + leftShift, 0, (ProbabilityEntry) spec) : 
			((spec instanceof ButtonSpec) ? createSimpleButton(this.width / 2 - 155 + leftShift, 0, (ButtonSpec) spec) :
				((spec instanceof TextFieldSpec) ? createTextField(this.width / 2 - 155 + leftShift, 0, (TextFieldSpec) spec) : 
					((spec instanceof SliderSpec) ? createSliderButton(this.width / 2 - 155 + leftShift, 0, 
							(SliderSpec) spec, fullLength) : null)));
	}
	
	private SliderButton createTextButton(int x, int y, ProbabilityEntry spec) {
		SliderButton textButton = new SliderButton(owner, spec.getCode(), x, y, spec.getLabel(), 
				spec.getWeightLow(), spec.getWeightHigh(), spec.getWeightMax(), spec.getCategory());
		textButton.visible = spec.isEnabled();
		return textButton;
	}
	
	private SimpleButton createSimpleButton(int x, int y, ButtonSpec spec) {
		SimpleButton simpleButton = new SimpleButton(owner, spec.getCode(), x, y, spec.getLabel(), spec.getDescription());
		simpleButton.visible = spec.isEnabled();
		return simpleButton;
	}
	
	private GuiTextField createTextField(int x, int y, TextFieldSpec spec) {
		GuiTextField textField = new GuiTextField(spec.getCode(), client.fontRenderer, x, y, 150, 20);
		textField.setText(spec.getLabel());
		textField.setTextChangeListener(owner);
		textField.setVisible(spec.isEnabled());
		textField.setValidator(spec.getValidator());
		return textField;
	}
	
	private ValueSlider createSliderButton(int x, int y, SliderSpec spec, boolean fullLength) {
		ValueSlider valueSlider;
		
		if(fullLength) {
			// A full-length slider spans width - 2x, which centres it; with width 400 and x 45 it
			// is 310 wide instead of 150.
			valueSlider = new ValueSlider(client.fontRenderer, spec.getCode(), x, y, 
					this.width - (x * 2), 20, -1);
		} else {
			valueSlider = new ValueSlider(client.fontRenderer, spec.getCode(), x, y, 150, 20, -1);
		}
		
		valueSlider.visible = spec.isEnabled();
		valueSlider.setLabel(spec.getLabel());
		valueSlider.updateDisplay();
		return valueSlider;
	}
	
	public ElementRow getEntry2(int id) {
		return (ElementRow) entries.get(id);
	}
	
	@Override
	public boolean handleMouseClick(int x, int y, int mouseEvent) {
		// super handles the click first; slotAtPosition returns a negative index when the click
		// hits no row, and focus is then left as it was.
		boolean success = super.handleMouseClick(x, y, mouseEvent);
		
		int slotIndex = slotAtPosition(x, y);
		
		if(slotIndex >= 0) {
			ElementRow row2 = getEntry2(slotIndex);
			
			// Only a text field loses focus, and only when another element takes the click.
			if(focusedElement != row2.getFocusedElement() && focusedElement != null && (focusedElement instanceof GuiTextField)) {
				((GuiTextField) focusedElement).setFocused(false);
			}
			
			// The element of the row that took the click, left or right, is the focused one.
			focusedElement = row2.getFocusedElement();
		}
		
		return success;
	}
	
	public void onKeyTyped(char symbol, int code) {
		if(focusedElement instanceof GuiTextField) {
			GuiTextField textBox = (GuiTextField) focusedElement;
			
			if(GuiScreenBase.isPasteKey(code)) {
				// spread ';'-separated clipboard values over the following text fields
				String[] split = GuiScreenBase.getClipboardString().split(";");
				// Writes the segments into consecutive text fields, starting with the focused one
				// and wrapping to index 0, and stops before returning to the start. For example,
				// with 3 fields, focus on index 1 and "a;b;c;d", fields 1, 2 and 0 get a, b and c,
				// and d is dropped.
				int currentIndex = selectableElements.indexOf(focusedElement);
				int nextIndex = currentIndex;
				
				for(String segment : split) {
					((GuiTextField) selectableElements.get(nextIndex)).setText(segment);
					if(nextIndex == selectableElements.size() - 1) {
						nextIndex = 0;
					} else {
						++nextIndex;
					}
					
					if(nextIndex == currentIndex) {
						break;
					}
				}
				
				return;
			}
			
			// Tab moves focus forward and Shift+Tab moves it back through selectableElements,
			// wrapping at both ends.
			if(code == Keyboard.KEY_TAB) {
				textBox.setFocused(false);
				int currentIndex = selectableElements.indexOf(focusedElement);
				
				if(GuiScreenBase.isShiftKeyDown()) {
					if(currentIndex == 0) {
						currentIndex = selectableElements.size() - 1;
					} else {
						--currentIndex;
					}
				} else if(currentIndex == selectableElements.size() - 1) {
					currentIndex = 0;
				} else {
					++currentIndex;
				}
				
				focusedElement = (Gui) selectableElements.get(currentIndex);
				GuiTextField textField = (GuiTextField) focusedElement;
				textField.setFocused(true);
				
				// For example, a field at y 250 with a slotHeight of 24 has a bottom of 274; if
				// the list bottom is 260, the list scrolls by 14.
				int bottom = textField.yPosition + slotHeight;
				int top = textField.yPosition;
				
				// Scrolls just enough to bring a field below the list's bottom or above its top
				// into view.
				if(bottom > this.bottom) {
					scrollAmount += bottom - this.bottom;
				} else if(top < this.top) {
					scrollAmount -= this.top - top;
				}
			} else {
				// Any other key goes to the focused text field; keys are ignored when no text
				// field has focus.
				textBox.keyTyped(symbol, code);
			}
		}
	}
	
	@Override
	public ListEntry getEntry(int id) {
		return getEntry2(id);
	}
	
	@Override
	public int getSize() {
		return entries.size();
	}
	
	/**
	 * Fixed list width of 400, independent of the screen width.
	 */
	@Override
	public int getListWidth() {
		return 400;
	}
	
	@Override
	protected int getScrollBarX() {
		// Places the scroll bar 32 pixels right of the base position.
		return super.getScrollBarX() + 32;
	}
	
}
