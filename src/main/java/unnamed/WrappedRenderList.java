/*
 * Adapts a BaseScreen so that its lifecycle, layout, drawing and input hooks are handed to a
 * ScreenDelegate supplied at construction. Hooks like initialize, setRect, tick, setColorIndex,
 * onOpen, onClose and onUpdate call the delegate first and then the BaseScreen behaviour. Scaling,
 * pointer, timer, key, focus and widget-action hooks go to the delegate alone. Text helpers expose
 * the inherited fontRenderer. A shared entries list stores widgets taken from WidgetHandle objects
 * and maps them back to handles through WidgetProxy.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WrappedRenderList extends BaseScreen {
    private ScreenDelegate delegate;
    private static final String CLASS_ID = "CL_00001847";

    /**
     * Installs a synchronized list as entries, so each single add, remove or clear call locks the
     * list; the delegate is kept for all later forwarding.
     */
    public WrappedRenderList(ScreenDelegate list) {
        this.delegate = list;
        this.entries = Collections.synchronizedList(Lists.newArrayList());
    }

    public ScreenDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public void initialize() {

        // The delegate initializes before the base screen does, so the delegate's setup is in
        // place when super.initialize runs.
        this.delegate.init();
        super.initialize();
    }

    public void drawString(String text, int x, int y, int color) {
        super.drawText(this.fontRenderer, text, x, y, color);
    }

    public void drawStringWithShadow(String text, int x, int y, int color) {
        super.drawShadowedText(this.fontRenderer, text, x, y, color);
    }

    @Override
    public void setRect(int x1, int y1, int x2, int y2, int zLevel, int u2) {

        // The delegate sees the new bounds before the base screen stores them.
        this.delegate.applyRect(x1, y1, x2, y2, zLevel, u2);
        super.setRect(x1, y1, x2, y2, zLevel, u2);
    }

    @Override
    public void setRectRaw(int x1, int y1, int x2, int y2, int paddingBottom, int paddingTop) {
        super.setRectRaw(x1, y1, x2, y2, paddingBottom, paddingTop);
    }

    @Override
    public void onResize() {
        super.onResize();
    }

    @Override
    public boolean isVisible() {
        return super.isVisible();
    }

    @Override
    public void setVisible(int paddingBottom) {
        super.setVisible(paddingBottom);
    }

    @Override
    public void setScaled(int originY, int height, float left) {
        // Only the delegate handles scaling; the base implementation is never invoked here.
        this.delegate.renderScaled(originY, height, left);
    }

    @Override
    public void drawItem(ItemEntry option, int width, int index) {
        super.drawItem(option, width, index);
    }

    @Override
    public void drawLabel(String width, int height, int leftIn) {
        super.drawLabel(width, height, leftIn);
    }

    @Override
    public void drawList(List fontRenderer, int rightIn, int count) {
        super.drawList(fontRenderer, rightIn, count);
    }

    @Override
    public void tick() {

        this.delegate.tick();
        super.tick();
    }

    public int getFontHeight() {
        return this.fontRenderer.fontHeight;
    }

    public int getStringWidth(String text) {
        return this.fontRenderer.getWidth(text);
    }

    public void drawSplitString(String str, int x, int y, int wrapWidth) {
        this.fontRenderer.drawWrapped(str, x, y, wrapWidth);
    }

    public List splitStringLines(String str, int wrapWidth) {
        return this.fontRenderer.wrapLines(str, wrapWidth);
    }

    @Override
    public final void handlePacket(Widget packetIn) {
        // The incoming widget must be a WidgetProxy, or the cast throws ClassCastException; the
        // delegate receives the handle behind it rather than the raw widget.
        this.delegate.onWidgetAction(((WidgetProxy) packetIn).getHandle());
    }

    public void clearEntries() {
        this.entries.clear();
    }

    public void addEntry(WidgetHandle entry) {
        // The list stores the widget form of the handle, so later removal must pass a handle whose
        // getWidget returns an equal object.
        this.entries.add(entry.getWidget());
    }

    public List getEntryValues() {
        // Builds a new list sized to the current entry count and converts each stored widget back
        // to its handle. For example, three added handles yield a three-element list in insertion
        // order. A stored widget that is not a WidgetProxy throws ClassCastException.
        ArrayList list = Lists.newArrayListWithExpectedSize(this.entries.size());
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            WidgetProxy entry = (WidgetProxy) iterator.next();
            list.add(entry.getHandle());
        }

        return list;
    }

    public void removeEntry(WidgetHandle entry) {
        this.entries.remove(entry.getWidget());
    }

    @Override
    public void setColorIndex(int red, int green, int blue) {
        this.delegate.drawBackgroundLayer(red, green, blue);
        super.setColorIndex(red, green, blue);
    }

    @Override
    public void onClose() {
        this.delegate.handleClose();
        super.onClose();
    }

    @Override
    public void onOpen() {
        this.delegate.handleOpen();
        super.onOpen();
    }

    @Override
    public void setPosition(int mouseX, int mouseY, int partialTicks) {
        // This override and the timer, key and focus hooks below reach only the delegate, with no
        // super call.
        this.delegate.onMouseMoved(mouseX, mouseY, partialTicks);
    }

    @Override
    public void setTimed(int mouseX, int mouseY, int partialTicks, long timeSinceLastClick) {
        this.delegate.onTimerTick(mouseX, mouseY, partialTicks, timeSinceLastClick);
    }

    @Override
    public void drawChar(char typedChar, int keyCode) {
        this.delegate.onKeyTyped(typedChar, keyCode);
    }

    @Override
    public void setFlag(boolean topBarVisibleIn, int savedLayerListIn) {
        this.delegate.onFocusChanged(topBarVisibleIn, savedLayerListIn);
    }

    @Override
    public void onUpdate() {
        this.delegate.handleUpdate();
        super.onUpdate();
    }
}
