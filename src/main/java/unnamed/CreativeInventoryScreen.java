/*
 * Runs the creative-mode inventory screen: a palette of item tabs from which the player takes full
 * copies of items, a search tab that filters every item by tooltip text, and an inventory tab that
 * mirrors the player's own slots plus a bin slot. initGui checks creative mode, builds the hidden
 * search field and calls setCurrentTab, which refills the container's item list and, for the
 * inventory tab, swaps in delegating slots. Clicks go through handleMouseClick, which changes
 * stacks locally and mirrors them to the server through playerController slot and drop packets.
 * The selected tab is static, so it persists across openings, and scrollProgress is shared by
 * wheel scrolling, scrollbar dragging and drawing.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class CreativeInventoryScreen extends ContainerScreen
{
	/**
	 * Sprite sheet for the tab backgrounds and the scrollbar knob; it is bound again before each
	 * tab and the knob are drawn.
	 */
	private static final ResourceLocation tabsTexture = new ResourceLocation(
			"textures/gui/container/creative_inventory/tabs.png");
	/**
	 * Shared 45-slot inventory; handleMouseClick treats any slot backed by it as the item palette,
	 * and the bin slot is also built on it.
	 */
	static Inventory creativeInventory = new SimpleInventory("tmp", true, 45);
	/**
	 * Static, so the last tab survives closing and reopening; initGui applies it again to the new
	 * container.
	 */
	private static int selectedTab = CreativeTabs.tabBlock.getTabIndex();
	/**
	 * Scroll position as a fraction from 0 to 1; it is reset to 0 on every tab change and every
	 * search refilter.
	 */
	private float scrollProgress;
	private boolean scrolling;
	/**
	 * Mouse-button state from the previous frame, so a scrollbar drag starts only on the frame the
	 * button goes down.
	 */
	private boolean wasClicking;
	private GuiTextField searchField;
	/**
	 * The container's own slot list, kept aside while the inventory tab replaces it with
	 * delegating slots; it is restored and cleared when that tab is left.
	 */
	private List savedSlots;
	private Slot binSlot;
	/**
	 * Set by every slot click so that the next keystroke on the search tab starts a fresh query.
	 */
	private boolean searchNeedsReset;
	/**
	 * Listener added to the player's inventory container in initGui and removed in onGuiClosed.
	 */
	private WorldListener overlay;
	private static final String CLASS_ID = "CL_00000752";

	/**
	 * Makes the new creative container the player's open container; the 195 by 136 size is what
	 * the tab, scrollbar and slot geometry below are measured against.
	 */
	public CreativeInventoryScreen(EntityPlayer player)
	{
		super(new CreativeContainer(player));
		player.openContainer = inventorySlots;
		allowUserInput = true;
		ySize = 136;
		xSize = 195;
	}

	/**
	 * Called from the main game loop to update the screen.
	 */
	@Override
	public void updateScreen()
	{
		// Checked every tick, so leaving creative mode swaps this screen for the normal inventory
		// screen.
		if (!mc.playerController.isInCreativeMode())
			mc.displayGuiScreen(new InventoryScreen(mc.player));

		updateActivePotionEffects();
	}

	@Override
	protected void handleMouseClick(Slot slot, int slotId, int mouseButton,
			int clickType)
	{
		searchNeedsReset = true;
		int shift = clickType == 1 ? 1 : 0;
		// Slot id -999 with click type 0 is treated as a click outside the window and turned into
		// type 4, the drop type used below; click type 1 alone counts as shift.
		int type = slotId == -999 && clickType == 0 ? 4 : clickType;
		ItemStack stack;
		// Outside-window click on a palette tab: left button drops the whole cursor stack, right
		// button splits one item off and drops it, clearing the cursor once its count reaches
		// zero.
		if (slot == null
				&& selectedTab != CreativeTabs.tabInventory.getTabIndex()
				&& type != 5)
		{
			InventoryPlayer inventory = mc.player.inventory;
			if (inventory.getItemStack() != null)
			{
				if (mouseButton == 0)
				{
					mc.player.dropPlayerItemWithRandomChoice(
							inventory.getItemStack(), true);
					mc.playerController.sendPacketDropItem(
							inventory.getItemStack());
					inventory.setItemStack(null);
				}
				if (mouseButton == 1)
				{
					stack = inventory.getItemStack().splitStack(1);
					mc.player.dropPlayerItemWithRandomChoice(stack, true);
					mc.playerController.sendPacketDropItem(stack);
					if (inventory.getItemStack().stackSize == 0)
						inventory.setItemStack(null);
				}
			}
		}
		else if (slot == binSlot && shift != 0)
		{
			// Shift-click on the bin sends an empty stack for every slot of the player's inventory
			// container, emptying it.
			for (int index = 0; index < mc.player.inventoryContainer.getInventory()
					.size(); ++index)
				mc.playerController.sendSlotPacket(null, index);
		}
		else if (selectedTab == CreativeTabs.tabInventory.getTabIndex())
		{
			if (slot == binSlot)
				mc.player.inventory.setItemStack(null);
			else if (type == 4 && slot != null && slot.getHasStack())
			{
				// Left button throws one item from the slot, any other button asks for a full
				// stack's worth.
				stack = slot.decrStackSize(mouseButton == 0 ? 1
						: slot.getStack().getMaxStackSize());
				mc.player.dropPlayerItemWithRandomChoice(stack, true);
				mc.playerController.sendPacketDropItem(stack);
			}
			else if (type == 4 && mc.player.inventory.getItemStack() != null)
			{
				mc.player.dropPlayerItemWithRandomChoice(
						mc.player.inventory.getItemStack(), true);
				mc.playerController.sendPacketDropItem(
						mc.player.inventory.getItemStack());
				mc.player.inventory.setItemStack(null);
			}
			else
			{
				mc.player.inventoryContainer.slotClick(slot == null ? slotId
						: ((DelegatingSlot) slot).delegate.xPos,
						mouseButton, type, mc.player);
				// Pushes the changed slots of the player's container to the server after the
				// click.
				mc.player.inventoryContainer.detectAndSendChanges();
			}
		}
		else if (type != 5 && slot.inventory == creativeInventory)
		{
			InventoryPlayer inventory = mc.player.inventory;
			ItemStack cursor = inventory.getItemStack();
			ItemStack stack1 = slot.getStack();
			if (type == 2)
			{
				// For type 2 the mouse button carries a hotbar index, so only values 0 to 8 fill
				// that hotbar slot with a full stack of the palette item.
				if (stack1 != null && mouseButton >= 0 && mouseButton < 9)
				{
					stack = stack1.copy();
					stack.stackSize = stack.getMaxStackSize();
					inventory.setInventorySlotContents(mouseButton, stack);
					mc.player.inventoryContainer.detectAndSendChanges();
				}
			}
			else if (type == 3)
			{
				if (inventory.getItemStack() == null && slot.getHasStack())
				{
					stack = slot.getStack().copy();
					stack.stackSize = stack.getMaxStackSize();
					inventory.setItemStack(stack);
				}
			}
			else if (type == 4)
			{
				if (stack1 != null)
				{
					stack = stack1.copy();
					// A dropped palette item is a copy of one item on left button and a full stack
					// otherwise.
					stack.stackSize = mouseButton == 0 ? 1
							: stack.getMaxStackSize();
					mc.player.dropPlayerItemWithRandomChoice(stack, true);
					mc.playerController.sendPacketDropItem(stack);
				}
			}
			else if (cursor != null && stack1 != null
					&& cursor.isItemEqual(stack1))
			{
				if (mouseButton == 0)
				{
					if (shift != 0)
						cursor.stackSize = cursor.getMaxStackSize();
					else if (cursor.stackSize < cursor.getMaxStackSize())
						++cursor.stackSize;
				}
				else if (cursor.stackSize <= 1)
					inventory.setItemStack(null);
				else
					--cursor.stackSize;
			}
			else if (stack1 != null && cursor == null)
			{
				// Empty cursor picks up a copy of the palette stack, filled to its maximum when
				// shift is held.
				inventory.setItemStack(ItemStack.copyItemStack(stack1));
				stack = inventory.getItemStack();
				if (shift != 0)
					stack.stackSize = stack.getMaxStackSize();
			}
			else
			{
				// Any other case, such as a different item on the cursor or an empty palette slot,
				// deletes the cursor stack.
				inventory.setItemStack(null);
			}
		}
		else
		{
			// Remaining clicks run as normal container clicks on the creative container, using
			// slot.xPos as the slot number, and the result is mirrored to the server.
			inventorySlots.slotClick(slot == null ? slotId : slot.xPos,
					mouseButton, type, mc.player);
			if (SlotContainer.extractDragButton(mouseButton) == 2)
			{
				// Drag button 2 resends all nine hotbar slots, container slots 45 to 53, to player
				// inventory slots 36 to 44.
				for (int index = 0; index < 9; ++index)
					mc.playerController.sendSlotPacket(
							inventorySlots.getSlot(45 + index).getStack(),
							36 + index);
			}
			else if (slot != null)
			{
				stack = inventorySlots.getSlot(slot.xPos).getStack();
				// Maps a container slot to a player inventory slot; if the list held 54 slots,
				// slot 45 maps to 45 - 54 + 9 + 36 = 36.
				mc.playerController.sendSlotPacket(stack,
						slot.xPos - inventorySlots.slots.size() + 9 + 36);
			}
		}
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void initGui()
	{
		if (!mc.playerController.isInCreativeMode())
		{
			mc.displayGuiScreen(new InventoryScreen(mc.player));
		}
		else
		{
			super.initGui();
			// The creative screen adds no buttons of its own, so any buttons the superclass added
			// are removed.
			buttonList.clear();
			Keyboard.enableRepeatEvents(true);
			// The search field sits in the top bar and stays hidden until the search tab is
			// selected.
			searchField = new GuiTextField(0, fontRenderer, guiLeft + 82,
					guiTop + 6, 89, fontRenderer.FONT_HEIGHT);
			searchField.setMaxStringLength(15);
			searchField.setEnableBackgroundDrawing(false);
			searchField.setVisible(false);
			searchField.setTextColor(16777215);
			int index = selectedTab;
			// Setting -1 first means setCurrentTab does not see the inventory tab as the previous
			// tab, so it does not restore the null savedSlots, and it refills this new container's
			// items.
			selectedTab = -1;
			this.setCurrentTab(CreativeTabs.creativeTabArray[index]);
			overlay = new WorldListener(mc);
			mc.player.inventoryContainer.addListener(overlay);
		}
	}

	/**
	 * Called when the screen is unloaded. Used to disable keyboard repeat events
	 */
	@Override
	public void onGuiClosed()
	{
		super.onGuiClosed();

		// Skips listener removal when the player or its inventory is already null.
		if (mc.player != null && mc.player.inventory != null)
			mc.player.inventoryContainer.removeListener(overlay);

		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		if (selectedTab != CreativeTabs.tabSearch.getTabIndex())
		{
			// On any tab but search, the chat key jumps to the search tab and the key is
			// swallowed.
			if (GameSettings.isKeyDown(mc.gameSettings.keyBindChat))
			{
				this.setCurrentTab(CreativeTabs.tabSearch);
				return;
			}

			super.keyTyped(typedChar, keyCode);
		}
		else
		{
			if (searchNeedsReset)
			{
				searchNeedsReset = false;
				searchField.setText("");
			}

			// Hotbar number keys take priority; the item list is refiltered only when the search
			// field consumed the key, otherwise the key goes to the superclass.
			if (!checkHotbarKeys(keyCode))
			{
				if (searchField.keyTyped(typedChar, keyCode))
				{
					filterItems();
				}
				else
				{
					super.keyTyped(typedChar, keyCode);
				}
			}
		}
	}

	/**
	 * Rebuilds the list from every item that has a creative tab, plus an enchanted book for every
	 * enchantment with a type, then removes stacks with no tooltip line containing the lower-cased
	 * query once formatting codes are stripped. An empty query is contained in every line, so no
	 * stack is removed; the view scrolls back to the top.
	 */
	private void filterItems()
	{
		CreativeContainer container = (CreativeContainer) inventorySlots;
		container.itemList.clear();
		Iterator iterator = Item.itemsList.iterator();
		while (iterator.hasNext())
		{
			Item item = (Item) iterator.next();
			if (item != null && item.getCreativeTab() != null)
				item.getSubItems(item, null, container.itemList);
		}

		for (Enchantment enchantment : Enchantment.enchantmentsList)
		{
			if (enchantment != null && enchantment.type != null)
			{
				Items.enchanted_book.getAll(enchantment, container.itemList);
			}
		}

		iterator = container.itemList.iterator();
		String s1 = searchField.getText().toLowerCase();
		while (iterator.hasNext())
		{
			ItemStack itemstack = (ItemStack) iterator.next();
			boolean flag = false;
			Iterator iterator1 = itemstack.getTooltip(mc.player,
					mc.gameSettings.advancedItemTooltips).iterator();
			while (iterator1.hasNext())
			{
				String term = (String) iterator1.next();
				if (TextFormatting.stripFormatting(term).toLowerCase()
						.contains(s1))
				{
					flag = true;
					break;
				}
			}
			if (!flag)
				iterator.remove();
		}
		this.scrollProgress = 0.0F;
		container.scrollTo(0.0F);
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of
	 * the items)
	 */
	@Override
	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		CreativeTabs tab = CreativeTabs.creativeTabArray[selectedTab];
		// Only tabs that ask for it get their label drawn at 8,6 in dark gray.
		if (tab.drawInForegroundOfTab())
		{
			GlStateManager.enableBlend();
			fontRenderer.drawString(I18n.format(tab.getTranslatedTabLabel()), 8,
					6, 4210752);
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		// Left presses over a tab are swallowed here, and mouseReleased switches tabs, so a press
		// on a tab never reaches slot handling.
		if (mouseButton == 0)
		{
			int i2 = mouseX - guiLeft;
			int i3 = mouseY - guiTop;
			CreativeTabs[] tabs = CreativeTabs.creativeTabArray;
			int i4 = tabs.length;

			for (int i5 = 0; i5 < i4; ++i5)
			{
				CreativeTabs tab = tabs[i5];
				if (isOverTab(tab, i2, i3))
					return;
			}
		}

		super.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void mouseReleased(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			int i2 = mouseX - guiLeft;
			int i3 = mouseY - guiTop;
			CreativeTabs[] tabs = CreativeTabs.creativeTabArray;
			int i4 = tabs.length;

			for (int i5 = 0; i5 < i4; ++i5)
			{
				CreativeTabs tab = tabs[i5];
				if (isOverTab(tab, i2, i3))
				{
					this.setCurrentTab(tab);
					return;
				}
			}
		}

		super.mouseReleased(mouseX, mouseY, mouseButton);
	}

	/**
	 * returns true if the GuiScreen should render a scrollbar for the current
	 * tab. used to stop the inventory scroll wheel from scrolling tabs.
	 */
	private boolean needsScrollbar()
	{
		// No scrollbar on the inventory tab; elsewhere the tab must allow one and the container
		// must report that it can scroll.
		return selectedTab == CreativeTabs.tabInventory.getTabIndex()
				? false
				: CreativeTabs.creativeTabArray[selectedTab].hasScrollbar()
						&& ((CreativeContainer) inventorySlots).canScroll();
	}

	/**
	 * Sets the current creative tab (fills the GUI with the appropriate
	 * items/enchantments)
	 */
	private void setCurrentTab(CreativeTabs tab)
	{
		// The previous tab decides whether the saved slot list must be restored.
		int index = selectedTab;
		selectedTab = tab.getTabIndex();
		CreativeContainer container = (CreativeContainer) inventorySlots;
		// Pending slots are cleared so nothing carries over from the previous tab's layout.
		pendingSlots.clear();
		container.itemList.clear();
		tab.displayAllRelevantItems(container.itemList);
		if (tab == CreativeTabs.tabInventory)
		{
			SlotContainer inventoryContainer = mc.player.inventoryContainer;
			// Saved only when empty, so selecting the inventory tab again does not overwrite the
			// real list with the delegate list.
			if (savedSlots == null)
			{
				savedSlots = container.slots;
			}

			container.slots = Lists.newArrayList();

			for (int i = 0; i < inventoryContainer.slots.size(); ++i)
			{
				DelegatingSlot slot = new DelegatingSlot(this,
						(Slot) inventoryContainer.slots.get(i), i);
				container.slots.add(slot);
				int j2;
				int j3;
				int j4;
				// Slots 5 to 8 form a 2 by 2 grid; i = 7 gives j2 = 2, column 1, row 0, so x = 63
				// and y = 6.
				if (i >= 5 && i < 9)
				{
					j2 = i - 5;
					j3 = j2 / 2;
					j4 = j2 % 2;
					slot.xDisplayPosition = 9 + j3 * 54;
					slot.yDisplayPosition = 6 + j4 * 27;
				}
				else if (i >= 0 && i < 5)
				{
					// Slots 0 to 4 are moved far off screen, so they are neither drawn nor hit.
					slot.yDisplayPosition = -2000;
					slot.xDisplayPosition = -2000;
				}
				else if (i < inventoryContainer.slots.size())
				{
					// The rest fill a 9-wide grid from y = 54, and slots 36 and up form the row at
					// y = 112; i = 20 gives column 2, row 1, so x = 45 and y = 72.
					j2 = i - 9;
					j3 = j2 % 9;
					j4 = j2 / 9;
					slot.xDisplayPosition = 9 + j3 * 18;
					if (i >= 36)
					{
						slot.yDisplayPosition = 112;
					}
					else
					{
						slot.yDisplayPosition = 54 + j4 * 18;
					}
				}
			}

			// A fresh bin slot backed by slot 0 of the shared inventory is appended after the
			// delegates.
			binSlot = new Slot(creativeInventory, 0, 173, 112);
			container.slots.add(binSlot);
		}
		else if (index == CreativeTabs.tabInventory.getTabIndex())
		{
			container.slots = savedSlots;
			savedSlots = null;
		}

		if (searchField != null)
		{
			// The search tab locks focus on a cleared field and refilters, replacing the tab's own
			// item list with the full set of searchable stacks.
			if (tab == CreativeTabs.tabSearch)
			{
				searchField.setVisible(true);
				searchField.setCanLoseFocus(false);
				searchField.setFocused(true);
				searchField.setText("");
				filterItems();
			}
			else
			{
				searchField.setVisible(false);
				searchField.setCanLoseFocus(true);
				searchField.setFocused(false);
			}
		}
		this.scrollProgress = 0.0F;
		container.scrollTo(0.0F);
	}

	@Override
	public void handleMouseInput()
	{
		super.handleMouseInput();
		int eventDWheel = Mouse.getEventDWheel();
		if (eventDWheel != 0 && this.needsScrollbar())
		{
			// The number of wheel steps is the row count minus five visible rows, plus one; 90
			// items give 10 - 5 + 1 = 6, so each notch moves 1/6.
			int row = ((CreativeContainer) inventorySlots).itemList.size() / 9
					- 5 + 1;
			if (eventDWheel > 0)
			{
				// Wheel deltas are reduced to plus or minus one, and scrolling up lowers the
				// progress.
				eventDWheel = 1;
			}

			if (eventDWheel < 0)
			{
				eventDWheel = -1;
			}
			scrollProgress = (float) (scrollProgress
					- (double) eventDWheel / (double) row);
			scrollProgress = MathHelper.clamp(scrollProgress, 0.0F, 1.0F);
			((CreativeContainer) inventorySlots).scrollTo(scrollProgress);
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		boolean flag = Mouse.isButtonDown(0);
		int i2 = guiLeft;
		int i3 = guiTop;
		int i4 = i2 + 175;
		int i5 = i3 + 18;
		int i6 = i4 + 14;
		int i7 = i5 + 112;
		// The scrollbar track spans x 175 to 189 and y 18 to 130 relative to the GUI; a drag
		// starts only on a fresh press inside it and ends on release.
		if (!wasClicking && flag && mouseX >= i4 && mouseY >= i5
				&& mouseX < i6 && mouseY < i7)
		{
			scrolling = this.needsScrollbar();
		}

		if (!flag)
		{
			scrolling = false;
		}

		wasClicking = flag;
		if (scrolling)
		{
			// Centres the 15-pixel knob on the cursor over the 97 usable pixels; a cursor 56
			// pixels below the track top gives (56 - 7.5) / 97, about 0.5.
			scrollProgress = ((float) (mouseY - i5) - 7.5F)
					/ ((float) (i7 - i5) - 15.0F);
			scrollProgress = MathHelper.clamp(scrollProgress, 0.0F, 1.0F);
			((CreativeContainer) inventorySlots).scrollTo(scrollProgress);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
		CreativeTabs[] tabs = CreativeTabs.creativeTabArray;
		int j4 = tabs.length;

		for (int l2 = 0; l2 < j4; ++l2)
		{
			CreativeTabs tab = tabs[l2];
			// Only the first hovered tab shows its tooltip.
			if (drawHoveringTab(tab, mouseX, mouseY))
				break;
		}

		if (binSlot != null && selectedTab == CreativeTabs.tabInventory
				.getTabIndex()
				&& isPointInRegion(binSlot.xDisplayPosition,
						binSlot.yDisplayPosition, 16, 16, mouseX, mouseY))
		{
			this.drawCreativeTabHoveringText(I18n.format("inventory.binSlot"),
					mouseX, mouseY);
		}

		// Restores colour and lighting state after the tooltips.
		GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.disableLighting();
	}

	@Override
	protected void renderToolTip(ItemStack stack, int x, int y)
	{
		// On the search tab the owning tab's name is inserted as the second tooltip line, the
		// first line takes the rarity colour and every other line turns gray.
		if (selectedTab == CreativeTabs.tabSearch.getTabIndex())
		{
			List list = stack.getTooltip(mc.player,
					mc.gameSettings.advancedItemTooltips);
			CreativeTabs tab = stack.getItem().getCreativeTab();
			// An enchanted book without a tab, holding exactly one enchantment, is labelled with
			// the first tab whose relevant enchantment types include that enchantment's type.
			if (tab == null && stack
					.getItem() == Items.enchanted_book)
			{
				Map map = EnchantmentHelper.getEnchantments(stack);
				if (map.size() == 1)
				{
					Enchantment enchantment = Enchantment.getEnchantmentById(
							(Integer) map.keySet().iterator().next());
					CreativeTabs[] tabs = CreativeTabs.creativeTabArray;
					int length = tabs.length;

					for (int i = 0; i < length; ++i)
					{
						CreativeTabs currentTab = tabs[i];
						if (currentTab
								.hasRelevantEnchantment(enchantment.type))
						{
							tab = currentTab;
							break;
						}
					}
				}
			}

			if (tab != null)
			{
				list.add(1, "" + TextFormatting.BOLD + TextFormatting.BLUE
						+ I18n.format(tab.getTranslatedTabLabel()));
			}

			for (int i = 0; i < list.size(); ++i)
			{
				if (i == 0)
				{
					list.set(i, stack.getRarity().color + (String) list.get(i));
				}
				else
				{
					list.set(i, TextFormatting.GRAY + (String) list.get(i));
				}
			}

			drawHoveringText(list, x, y);
		}
		else
		{
			super.renderToolTip(stack, x, y);
		}
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX,
			int mouseY)
	{
		GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		LightingSetup.setupLighting();
		CreativeTabs tab = CreativeTabs.creativeTabArray[selectedTab];
		CreativeTabs[] tabs = CreativeTabs.creativeTabArray;
		int j3 = tabs.length;

		for (int i = 0; i < j3; ++i)
		{
			CreativeTabs currentTab = tabs[i];
			// Rebound on every pass because drawTab renders item icons, which bind other textures.
			mc.getTextureManager().bindTexture(tabsTexture);
			if (currentTab.getTabIndex() != selectedTab)
			{
				// Unselected tabs are drawn before the background and the selected tab after it,
				// so only the selected tab overlaps the panel.
				drawTab(currentTab);
			}
		}

		mc.getTextureManager().bindTexture(new ResourceLocation(
				"textures/gui/container/creative_inventory/tab_"
						+ tab.getBackgroundImageName()));
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
		searchField.drawTextBox();
		GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		int i2 = guiLeft + 175;
		int i3 = guiTop + 18;
		j3 = i3 + 112;
		mc.getTextureManager().bindTexture(tabsTexture);
		if (tab.hasScrollbar())
		{
			// The knob moves over 112 - 17 = 95 pixels, using the sprite at u 232 when scrolling
			// is possible and 244 when it is not.
			drawTexturedModalRect(i2, i3 + (int) ((float) (j3 - i3 - 17)
					* scrollProgress),
					232 + (this.needsScrollbar() ? 0 : 12), 0, 12, 15);
		}

		drawTab(tab);
		if (tab == CreativeTabs.tabInventory)
		{
			// Draws the player model at 43,45 in the panel, scale 20, turned toward the mouse.
			InventoryScreen.drawEntityOnScreen(guiLeft + 43, guiTop + 45, 20,
					guiLeft + 43 - mouseX, guiTop + 45 - 30 - mouseY,
					mc.player);
		}
	}

	/**
	 * Tabs are 28 pixels wide with a 1-pixel gap per column, and column 5 sits at xSize - 26 =
	 * 169; column 2 starts at 58. Top-row tabs span y -32 to 0, bottom-row tabs y 136 to 168, all
	 * relative to the GUI and with inclusive bounds.
	 */
	protected boolean isOverTab(CreativeTabs tab, int mouseX, int mouseY)
	{
		int i = tab.getColumn();
		int j = 28 * i;
		int k = 0;
		if (i == 5)
		{
			j = xSize - 28 + 2;
		}
		else if (i > 0)
		{
			j += i;
		}
		int j2;
		if (tab.isTabInFirstRow())
		{
			j2 = k - 32;
		}
		else
		{
			j2 = k + ySize;
		}
		return mouseX >= j && mouseX <= j + 28 && mouseY >= j2
				&& mouseY <= j2 + 32;
	}

	/**
	 * Uses the same tab geometry as isOverTab, but the tooltip hit box is inset by 3 pixels to 23
	 * by 27, and it returns true once a tooltip is drawn.
	 */
	protected boolean drawHoveringTab(CreativeTabs tab, int mouseX, int mouseY)
	{
		int i = tab.getColumn();
		int x = 28 * i;
		int y = 0;
		if (i == 5)
		{
			x = xSize - 28 + 2;
		}
		else if (i > 0)
		{
			x += i;
		}

		int j2;
		if (tab.isTabInFirstRow())
		{
			j2 = y - 32;
		}
		else
		{
			j2 = y + ySize;
		}

		if (isPointInRegion(x + 3, j2 + 3, 23, 27, mouseX, mouseY))
		{
			this.drawCreativeTabHoveringText(I18n.format(tab.getTranslatedTabLabel()), mouseX, mouseY);
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * The texture column is column times 28; v adds 32 for the selected tab and 64 for the bottom
	 * row. Top-row tabs sit 28 pixels above the panel, and bottom-row tabs start 4 pixels inside
	 * its lower edge. The icon is drawn at z-level 100 so it lands above the tab, and both
	 * z-levels return to 0 afterwards.
	 */
	protected void drawTab(CreativeTabs tab)
	{
		int selected = tab.getTabIndex() == selectedTab ? 1 : 0;
		boolean firstRow = tab.isTabInFirstRow();
		int column = tab.getColumn();
		int u = column * 28;
		int v = 0;
		int x = guiLeft + 28 * column;
		int y = guiTop;
		int h = 32;
		if (selected != 0)
		{
			v += 32;
		}
		if (column == 5)
		{
			x = guiLeft + xSize - 28;
		}
		else if (column > 0)
		{
			x += column;
		}
		if (firstRow)
		{
			y -= 28;
		}
		else
		{
			v += 64;
			y += ySize - 4;
		}
		GlStateManager.disableLighting();
		drawTexturedModalRect(x, y, u, v, 28, h);
		zLevel = 100.0F;
		itemRender.zLevel = 100.0F;
		x += 6;
		y += 8 + (firstRow ? 1 : -1);
		GlStateManager.enableLighting();
		GlStateManager.enableRescaleNormal();
		ItemStack iconStack = tab.getIconItemStack();
		itemRender.renderItemAndEffectIntoGUI(iconStack, x, y);
		itemRender.renderItemOverlays(fontRenderer, iconStack, x, y);
		GlStateManager.disableLighting();
		itemRender.zLevel = 0.0F;
		zLevel = 0.0F;
	}

	@Override
	protected void actionPerformed(CheckboxElement button)
	{
		// Button id 0 opens the achievements screen and id 1 opens the stats screen, both
		// returning to this screen.
		if (button.id == 0)
		{
			mc.displayGuiScreen(new GuiAchievements(this,
					mc.player.getStatFileWriter()));
		}

		if (button.id == 1)
		{
			mc.displayGuiScreen(
					new GuiStats(this, mc.player.getStatFileWriter()));
		}
	}

	/**
	 * Returns the static tab index, which stays the same across every instance of this screen.
	 */
	public int getSelectedTabIndex()
	{
		return selectedTab;
	}
}
