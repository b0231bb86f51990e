package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Screens opened by the game stand-in and their widgets, without starting the program. */
public class ScreenTest {
    @Test
    public void aProgressScreenShowsItsStepsAndClosesWhenDone() {
        Minecraft game = new Minecraft();
        ProgressScreen screen = new ProgressScreen();
        game.displayGuiScreen(screen);
        assertSame(game, screen.minecraft);
        assertEquals(Minecraft.displayWidth, screen.width);

        screen.setTitle("Saving");
        screen.setProgress(40);
        screen.render(0, 0, 0.0F);
        assertSame(screen, game.currentScreen);
        screen.setDone();
        screen.render(0, 0, 0.0F);
        assertNull(game.currentScreen);
    }

    @Test
    public void aSliderFollowsTheMouseWithinItsRange() {
        final List<Float> told = new ArrayList<Float>();
        SliderListener owner = new SliderListener() {
            public void onSliderChanged(int id, float value) {
                told.add(value);
            }
        };
        SliderButton slider = new SliderButton(owner, 7, 100, 50, "options.fov", 30.0F, 110.0F, 70.0F, null);
        assertEquals(0.5F, slider.getPercent(), 0.0F);
        assertEquals("options.fov: 70.0", slider.displayString);

        // a press at the track's quarter (knob 8 px wide: track x 104 to 246)
        assertTrue(slider.mousePressed(null, 104 + 142 / 4, 55));
        assertEquals(0.25F, slider.getPercent(), 0.01F);
        assertEquals(50.0F, told.get(0), 0.5F);
        // dragging (seen as the row draws the button) past the end stops at the maximum
        slider.updateState(null, 400, 55);
        assertEquals(110.0F, slider.getSliderValue(), 0.0F);
        slider.mouseReleased(400, 55);
        slider.updateState(null, 104, 55);
        assertEquals(110.0F, slider.getSliderValue(), 0.0F);
        // a press outside the button does nothing
        assertFalse(slider.mousePressed(null, 99, 55));
        // a set value is told to the owner only when asked
        slider.setValue(90.0F, false);
        assertEquals(2, told.size());
        slider.setValue(90.0F, true);
        assertEquals(90.0F, told.get(2), 0.0F);
    }

    @Test
    public void aSoundSliderSetsItsCategorysLevel() {
        Minecraft game = new Minecraft();
        SoundSettingsScreen screen = new SoundSettingsScreen();
        game.displayGuiScreen(screen);
        SoundSlider master = (SoundSlider) screen.buttonList.get(0);
        SoundSlider music = (SoundSlider) screen.buttonList.get(1);
        assertEquals(310, master.width);
        assertEquals(150, music.width);

        // the track leaves 4 px each side: a click at its middle sets the level to one half
        screen.mouseClicked(master.xPosition + 4 + 151, master.yPosition + 5, 0);
        assertEquals(0.5F, Minecraft.gameSettings.getSoundLevel(SoundCategory.MASTER), 0.0F);
        assertTrue(master.displayString.endsWith(": 50%"));
        screen.mouseClicked(music.xPosition + 150, music.yPosition + 5, 0);
        assertFalse(music.dragging);
        // drawing the screen with the mouse dragged before the track turns it off; only the release that ends a drag clicks
        screen.drawScreen(0, 0, 0.0F);
        assertTrue(master.displayString.endsWith(": OFF"));
        screen.mouseReleased(0, 0, 0);
        screen.mouseReleased(0, 0, 0);
        assertEquals(1, game.soundHandler.played.size());
        screen.drawScreen(400, 0, 0.0F);
        assertEquals(0.0F, Minecraft.gameSettings.getSoundLevel(SoundCategory.MASTER), 0.0F);
        // each knob is two 4 px textured quads put in the shared buffer; the last drawn is the last
        // slider's right half, at level 1 the last 4 px (first vertex its bottom left)
        SoundSlider last = (SoundSlider) screen.buttonList.get(screen.buttonList.size() - 1);
        BufferBuilder drawn = SizedBufferHolder.getSharedInstance().getBuffer();
        assertEquals(4, drawn.getVertexCount());
        assertEquals(last.xPosition + 146, drawn.floatBuffer.get(0), 0.0F);
        assertEquals(last.yPosition + 20, drawn.floatBuffer.get(1), 0.0F);
    }

    @Test
    public void aListSelectsTheClickedRowAndScrolls() {
        Minecraft game = new Minecraft();
        SelectionScreen.entries.clear();
        for (int i = 0; i < 20; i++) {
            SelectionEntry entry = new SelectionEntry("pack" + i, new TextureLocation("pack" + i), "Pack " + i);
            SelectionScreen.entries.add(entry);
        }
        SelectionScreen screen = new SelectionScreen();
        game.displayGuiScreen(screen);
        SelectionList list = screen.selectionList;

        // rows of 38 px from top 80 (+4 inset); x must lie within the 220 px wide middle
        int row = list.slotAtPosition(427, 80 + 4 + 38 * 2 + 5);
        assertEquals(2, row);
        assertEquals(-1, list.slotAtPosition(100, 90));
        list.elementClicked(row, false, 427, 165);
        assertTrue(list.isSelected(2));
        assertFalse(list.isSelected(1));
        assertEquals("pack2", screen.textField.getText());
        assertEquals(1, screen.selections);

        // 20 rows are 760 px; the view is 480 - 32 - 80 - 4 = 364 px, so it scrolls at most 396
        assertEquals(396, list.getMaxScroll());
        list.scrollBy(1000);
        assertEquals(396, list.getScrollAmount());
        assertEquals(10, list.slotAtPosition(427, 84 + 4));
        list.scrollBy(-1000);
        assertEquals(0, list.getScrollAmount());
        // the list's down button scrolls two thirds of a row
        list.rememberMouse(7, 8);
        list.handleKeyEvent(new CheckboxElement(8, 0, 0, 0, 0, ""));
        assertEquals(25, list.getScrollAmount());
    }

    @Test
    public void aTwoColumnScreenListsItsRowsWithoutSelecting() {
        Minecraft game = new Minecraft();
        ColumnScreen screen = new ColumnScreen();
        for (int i = 0; i < 40; i++) {
            screen.leftColumn.add("key" + i);
            screen.rightColumn.add("value" + i);
        }
        game.displayGuiScreen(screen);
        ScrollableList list = screen.list;
        // rows one font line plus one high (10 px) from top 80 to 40 above the bottom: 400 - 356 px to scroll
        assertEquals(40, list.getSize());
        assertEquals(44, list.getMaxScroll());
        list.scrollBy(100);
        assertEquals(4, list.slotAtPosition(427, 84));
        // the scroll bar sits 10 px from the right edge, past it no row is hit
        assertEquals(-1, list.slotAtPosition(844, 84));
        list.elementClicked(4, false, 427, 84);
        assertFalse(list.isSelected(4));
    }

    @Test
    public void aTextFieldTakesKeysOnlyWhenFocused() {
        new Minecraft();
        TextFieldWrapper field = new TextFieldWrapper(1, 10, 10, 100, 20);
        field.setMaxLength(5);
        field.keyTyped('a', 30);
        assertEquals("", field.getValue());
        field.mouseClicked(20, 15, 0);
        assertTrue(field.isFocused());
        field.setValue("abc");
        field.keyTyped('d', 32);
        field.keyTyped('e', 18);
        field.keyTyped('f', 33);
        assertEquals("abcde", field.getValue());
        field.keyTyped('\b', 14);
        assertEquals("abcd", field.getValue());
    }

    @Test
    public void aKeyBindRowSelectsItsKeyAndResetsIt() {
        Minecraft game = new Minecraft();
        GuiControls controls = new GuiControls(game);
        game.displayGuiScreen(controls);
        KeyBinding binding = new KeyBinding("key.zoom", 44, "key.categories.misc");
        KeyBindEntry row = new KeyBindEntry(controls, binding, null);

        // drawing places the key button at x + 105 and reset at x + 190; reset is off at the default key
        row.drawEntry(0, 10, 40, 220, 20, 0, 0, false);
        assertFalse(row.mousePressed(0, 210, 45, 0, 200, 5));
        binding.setKeyCode(30);
        row.drawEntry(0, 10, 40, 220, 20, 0, 0, false);
        assertTrue(row.mousePressed(0, 210, 45, 0, 200, 5));
        assertEquals(44, binding.getKeyCode());
        assertNull(controls.selection.selected);

        assertTrue(row.mousePressed(0, 120, 45, 0, 110, 5));
        assertSame(binding, controls.selection.selected);
        assertFalse(row.mousePressed(0, 5, 45, 0, 0, 5));

        // the screen's key list: a label where the category changes, then each binding's row; drawn, a click on the
        // label does nothing, one on a row's key button (x + 105, rows of 20 px from 32 + 4) selects its binding
        assertTrue(controls.rows.get(0) instanceof TextLabel);
        controls.selection.selected = null;
        try {
            controls.drawScreen(0, 0, 0.0F);
        } catch (LinkageError afterTheRows) {
            // the list's closing GL state calls need the GL library
        }
        int x = Minecraft.displayWidth / 2 - 110 + 2;
        controls.mouseClicked(x + 110, 36 + 5, 0);
        controls.mouseReleased(x + 110, 36 + 5, 0);
        assertNull(controls.selection.selected);
        controls.mouseClicked(x + 110, 36 + 20 + 5, 0);
        assertSame(Minecraft.gameSettings.keyBindings[0], controls.selection.selected);
    }

    @Test
    public void aKeyPressedWhileARowWaitsBecomesItsBindingsKey() {
        Minecraft game = new Minecraft();
        GuiControls controls = new GuiControls(game);
        game.displayGuiScreen(controls);
        KeyBinding jump = Minecraft.gameSettings.keyBindJump;
        KeyBindEntry row = new KeyBindEntry(controls, jump, null);
        row.drawEntry(0, 10, 40, 220, 20, 0, 0, false);
        assertTrue(row.mousePressed(0, 120, 45, 0, 110, 5));
        game.pressKey(45);
        assertEquals(45, jump.getKeyCode());
        assertSame(jump, KeyBinding.getByKeyCode(45));
        assertNull(controls.selection.selected);
        assertSame(controls, game.currentScreen);
    }

    @Test
    public void theControlsListTheUseKeyUnderTheAttackKey() {
        Minecraft game = new Minecraft();
        GuiControls controls = new GuiControls(game);
        game.displayGuiScreen(controls);
        try {
            controls.drawScreen(0, 0, 0.0F);
        } catch (LinkageError afterTheRows) {
            // the list's closing GL state calls need the GL library
        }
        // rows of 20 px from 32 + 4: the gameplay label, the attack key, then the use key
        controls.mouseClicked(Minecraft.displayWidth / 2 - 110 + 2 + 110, 36 + 40 + 5, 0);
        assertSame(Minecraft.gameSettings.keyBindUseItem, controls.selection.selected);
    }

    @Test
    public void aSettingsListPagesAndTabsThroughItsFields() {
        new Minecraft();
        ScreenOwner owner = new ScreenOwner() {
            public void onSliderChanged(int id, float value) {
            }

            public void onTextChanged(int id, String text) {
            }
        };
        ConfigEntry[] first = {new TextFieldSpec(1, "a", true, null), new TextFieldSpec(2, "b", true, null)};
        ConfigEntry[] second = {new TextFieldSpec(3, "c", true, null)};
        ScrollableButtonList list = new ScrollableButtonList(GuiContext.getInstance(), 400, 300, 32, 268, 25, owner, first, second);
        GuiTextField a = (GuiTextField) list.getElement(1);
        GuiTextField b = (GuiTextField) list.getElement(2);
        GuiTextField c = (GuiTextField) list.getElement(3);
        assertEquals("a", a.getText());
        // two fields share a row; the right one sits 160 px further right
        assertEquals(1, list.getSize());
        assertSame(b, list.getEntry2(0).rightElement);
        assertEquals(a.xPosition + 160, b.xPosition);

        list.selectNextRow();
        list.selectNextRow();
        assertEquals(1, list.getSelectedRow());
        assertSame(c, list.getEntry2(0).leftElement);
        list.selectPreviousRow();
        assertEquals(0, list.getSelectedRow());
        assertSame(a, list.getEntry2(0).leftElement);

        // the drawn row puts its fields at its y; a click on the first row picks its left field (and
        // the field takes it); Tab moves the focus on, across pages, and wraps
        list.getEntry(0).drawEntry(0, 47, 32 + 4, 400, 21, 0, 0, false);
        assertEquals(32 + 4, b.yPosition);
        list.handleMouseClick(100, 32 + 4 + 5, 0);
        assertSame(a, list.getFocusedElement());
        assertTrue(a.isFocused());
        list.onKeyTyped('\t', 15);
        assertSame(b, list.getFocusedElement());
        assertTrue(b.isFocused());
        list.onKeyTyped('x', 45);
        assertEquals("bx", b.getText());
        list.onKeyTyped('\t', 15);
        list.onKeyTyped('\t', 15);
        assertSame(a, list.getFocusedElement());
        assertFalse(b.isFocused());
    }

    @Test
    public void tabbingBackToTheFirstFieldOfAScrolledSettingsListBringsItIntoView() {
        new Minecraft();
        ConfigEntry[] page = {new TextFieldSpec(1, "a", true, null), new TextFieldSpec(2, "b", true, null),
                new TextFieldSpec(3, "c", true, null)};
        // room for one row of 25 px below the list's 4 px inset, between top 32 and bottom 61
        ScrollableButtonList list = new ScrollableButtonList(GuiContext.getInstance(), 400, 300, 32, 61, 25, null, page);
        GuiTextField a = (GuiTextField) list.getElement(1);
        list.getEntry(0).drawEntry(0, 47, 36, 400, 21, 0, 0, false);
        list.getEntry(1).drawEntry(1, 47, 61, 400, 21, 0, 0, false);
        list.handleMouseClick(a.xPosition + 5, 36 + 5, 0);
        list.onKeyTyped('\t', 15);
        list.onKeyTyped('\t', 15);
        // c, on the second row, scrolls into view: its bottom (61 + 25) was 25 px below the list's
        assertEquals(25, list.getScrollAmount());
        list.getEntry(0).drawEntry(0, 47, 36 - 25, 400, 21, 0, 0, false);
        // Tab wraps to a, now 21 px above the top, which scrolls back by as much to show it at the top
        list.onKeyTyped('\t', 15);
        assertEquals(4, list.getScrollAmount());
        // scrolled on past its end, it stops at its last row
        list.scrollBy(1000);
        assertEquals(25, list.getScrollAmount());
    }

    @Test
    public void aClickOnARightHandFieldOfASettingsListTakesTheTyping() {
        new Minecraft();
        ConfigEntry[] page = {new TextFieldSpec(1, "a", true, null), new TextFieldSpec(2, "b", true, null)};
        ScrollableButtonList list = new ScrollableButtonList(GuiContext.getInstance(), 400, 300, 32, 268, 25, null, page);
        GuiTextField b = (GuiTextField) list.getElement(2);
        list.getEntry(0).drawEntry(0, 47, 36, 400, 21, 0, 0, false);
        list.handleMouseClick(b.xPosition + 5, 36 + 5, 0);
        list.onKeyTyped('x', 45);
        assertEquals("bx", b.getText());
    }

    @Test
    public void aSettingsListRowDrawnPutsItsLabelAtTheRowsY() {
        new Minecraft();
        ConfigEntry[] page = {new SliderSpec(1, "label", true)};
        ScrollableButtonList list = new ScrollableButtonList(GuiContext.getInstance(), 400, 300, 32, 268, 25, null, page);
        list.getEntry(0).drawEntry(0, 47, 32 + 4, 400, 21, 0, 0, false);
        assertEquals(32 + 4, ((ValueSlider) list.getElement(1)).state);
    }

    @Test
    public void aSliderInASettingsListIsPressedDraggedAndLetGoThroughItsRow() {
        new Minecraft();
        ConfigEntry[] page = {new ProbabilityEntry(1, "weight", true, null, 0.0F, 10.0F, 5.0F), new ButtonSpec(2, "b", true, "")};
        ScreenOwner owner = new ScreenOwner() {
            public void onSliderChanged(int id, float value) {
            }

            public void onTextChanged(int id, String text) {
            }
        };
        ScrollableButtonList list = new ScrollableButtonList(GuiContext.getInstance(), 400, 300, 32, 268, 25, owner, page);
        SliderButton slider = (SliderButton) list.getElement(1);
        list.getEntry(0).drawEntry(0, 47, 36, 400, 21, 0, 0, false);
        // a click on the row reaches the slider at the row's y; drawing the row drags it to the end
        assertTrue(list.handleMouseClick(slider.xPosition + 4 + 71, 36 + 5, 0));
        assertTrue(slider.dragging);
        list.getEntry(0).drawEntry(0, 47, 36, 400, 21, slider.xPosition + 300, 40, false);
        assertEquals(10.0F, slider.getSliderValue(), 0.0F);
        // the release reaches it through the row too, so later drawing leaves its value
        list.handleMouseRelease(slider.xPosition, 40, 0);
        assertFalse(slider.dragging);
        list.getEntry(0).drawEntry(0, 47, 36, 400, 21, slider.xPosition, 40, false);
        assertEquals(10.0F, slider.getSliderValue(), 0.0F);
    }

    @Test
    public void aScreenSetUpAgainAtAnotherSizeHasItsButtonOnceInItsNewPlace() {
        Minecraft game = new Minecraft();
        LeaveBedScreen screen = new LeaveBedScreen();
        game.displayGuiScreen(screen);
        Minecraft.displayWidth = 320;
        try {
            game.displayGuiScreen(screen);
        } finally {
            Minecraft.displayWidth = 854;
        }
        assertEquals(1, screen.buttons.size());
        assertEquals(60, ((Button) screen.buttons.get(0)).xPosition);
    }

    @Test
    public void aButtonRemovedFromARealmsScreenIsNoLongerListed() {
        ScreenBase screen = new ScreenBase();
        ScreenButton button = new ScreenButton(1, 0, 100, "Done");
        screen.addButton(button);
        screen.removeButton(button);
        assertTrue(screen.getButtonList().isEmpty());
    }

    // Whether a GL capability ("blend", "alphaTest") is on in the GL state cache.
    static boolean glOn(String state) {
        try {
            java.lang.reflect.Field field = GlStateManager.class.getDeclaredField(state);
            field.setAccessible(true);
            Object held = field.get(null);
            return ((GlStateToggle) held.getClass().getField("toggle").get(held)).currentState;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aListsEdgeFadesAreBlended() {
        final List<Boolean> fading = new ArrayList<Boolean>();
        ScrollableList list = new ScrollableList(new GuiContext(), 200, 100, 10, 90, 20) {
            protected int getSize() { return 0; }
            protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {}
            protected boolean isSelected(int index) { return false; }
            protected void prepareRender() {}
            protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {}
            // drawn right after the fade quads, in their GL state
            @Override
            protected void drawOverlay(int mouseX, int mouseY) {
                fading.add(glOn("blend"));
                fading.add(glOn("alphaTest"));
            }
        };
        // each GL call finds no GL here once; the state it cached lets the next draw run further
        for (int tries = 0; fading.isEmpty(); ++tries) {
            assertTrue(tries < 5);
            try {
                list.drawScreen(0, 0, 0.0F);
            } catch (LinkageError noGl) {
                // the next try starts with this call's state cached
            }
        }
        // the fades blend from opaque to clear, with no alpha cut-off
        assertEquals(java.util.Arrays.asList(true, false), fading);
    }
}
