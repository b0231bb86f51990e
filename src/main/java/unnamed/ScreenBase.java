/*
 * Screen base that routes text drawing, rectangles, button lists, labels and text measurement
 * through a WrappedRenderList made for this screen. Its lifecycle and input callbacks are empty
 * here. Static helpers create buttons, draw sprites through Gui, translate keys and register skins
 * in the shared skin cache. The public width and height fields are separate from the delegate's
 * sizes, which width() and getHeight() return.
 */
package unnamed;

import com.mojang.util.UUIDTypeAdapter;

import java.util.List;

/**
 * Base class for screens. Most drawing and widget calls are forwarded to a delegate.
 */
public class ScreenBase extends ScreenDelegate {

   /**
    * Fixed layout sizes: all are 8 except the header height of 40 and the two texture sizes of 64.
    */
   public static final int BUTTON_HEIGHT = 8;
   public static final int ROW_SPACING = 8;
   public static final int COLUMN_SPACING = 8;
   public static final int PADDING = 8;
   public static final int HEADER_HEIGHT = 40;
   public static final int FOOTER_HEIGHT = 8;
   public static final int ICON_SIZE = 8;
   public static final int ICON_PADDING = 8;
   public static final int TEXTURE_SIZE = 64;
   public static final int TEXTURE_SIZE_LARGE = 64;
   protected Minecraft minecraft;
   /**
    * Nothing in this class writes these fields, and resizeScreen leaves them unchanged.
    */
   public int width;
   public int height;
   /**
    * Built with a reference to this screen during field initialisation, so it exists before any
    * subclass constructor runs; getDelegate hands out this same instance.
    */
   private WrappedRenderList delegate = new WrappedRenderList(this);
   private static final String __OBFID = "CL_00001898";

   public WrappedRenderList getDelegate() {
      return this.delegate;
   }

   public void init() {
   }

   public void resizeScreen(Minecraft minecraft, int width, int height) {
   }

   public void drawText(String text, int x, int y, int color) {
      this.delegate.drawString(text, x, y, color);
   }

   public void drawCenteredText(String text, int x, int y, int color) {
      // Draws with the delegate's shadowed-string call; no centring is computed in this method.
      this.delegate.drawStringWithShadow(text, x, y, color);
   }

   public void drawTexturedRect(int x, int y, int rectWidth, int rectHeight, int textureWidth, int textureHeight) {
      this.delegate.setRect(x, y, rectWidth, rectHeight, textureWidth, textureHeight);
   }

   public static void drawSprite(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, float spriteSheetWidth, float spriteSheetHeight) {
      Gui.drawScaledCustomSizeRect(x, y, u, v, width, height, textureWidth, textureHeight, spriteSheetWidth, spriteSheetHeight);
   }

   public static void drawSpriteScaled(int x, int y, float u, float v, int spriteWidth, int spriteHeight, float spriteSheetWidth, float spriteSheetHeight) {
      Gui.drawScaledRect(x, y, u, v, spriteWidth, spriteHeight, spriteSheetWidth, spriteSheetHeight);
   }

   public void drawRect(int x, int y, int width, int height, int zLevel, int color) {
      this.delegate.setRectRaw(x, y, width, height, zLevel, color);
   }

   public void updateScreen() {
      // Forwards to the delegate's onResize, not to this class's own empty onResize.
      this.delegate.onResize();
   }

   public boolean isReady() {
      return this.delegate.isVisible();
   }

   public void selectButton(int id) {
      // The id goes to the delegate's setVisible.
      this.delegate.setVisible(id);
   }

   public void drawButtons(int mouseX, int mouseY, float partialTicks) {
      // The entry list is fetched from the delegate on every step and each entry is cast to
      // ScreenButton, so an entry of any other type throws ClassCastException here.
      for(int i = 0; i < this.delegate.getEntryValues().size(); ++i) {
         ScreenButton button = (ScreenButton)this.delegate.getEntryValues().get(i);
         button.drawButton(mouseX, mouseY);
      }

   }

   public void addTextField(ItemStack fontRenderer, int x, int y) {
      this.delegate.addTextField(fontRenderer, x, y);
   }

   public void drawLabel(String text, int x, int y) {
      this.delegate.drawLabel(text, x, y);
   }

   public void drawTooltip(List items, int elementHeight, int downloadChapter) {
      this.delegate.drawList(items, elementHeight, downloadChapter);
   }

   public static void setPlayerSkin(String playerName, String skinType) {
      // When no location is found for the skin type, playerName is parsed as a UUID by
      // UUIDTypeAdapter, which throws on a string that is not a UUID, and the profile lookup
      // supplies the location. Whichever location results is downloaded and added to the skin
      // cache.
      ResourceLocation game = AbstractPlayer.getSkinLocation(skinType);
      if(game == null) {
         game = ProfileRepository.findProfile(UUIDTypeAdapter.fromString(playerName));
      }

      AbstractPlayer.getDownloadImageSkin(game, skinType);
      Minecraft.getServices().getSkinCache().add(game);
   }

   public static void addSkinToCache(String skinLocation) {
      // A new ResourceLocation is built from the string on every call before it is added to the
      // cache.
      ResourceLocation location = new ResourceLocation(skinLocation);
      Minecraft.getServices().getSkinCache().add(location);
   }

   public void tick() {
   }

   public int width() {
      // Reads the delegate's width, not this screen's public width field.
      return this.delegate.width;
   }

   public int getHeight() {
      return this.delegate.height;
   }

   public int getSelectedIndex() {
      return this.delegate.getIndex();
   }

   public int getTextWidth(String string) {
      return this.delegate.getStringWidth(string);
   }

   public void drawCenteredString(String string, int x, int y, int fc) {
      // Draws through the delegate's split-string call.
      this.delegate.drawSplitString(string, x, y, fc);
   }

   public List wrapText(String string, int width) {
      return this.delegate.splitStringLines(string, width);
   }

   public void onSlotChanged(ScreenButton button) {
   }

   /**
    * Creates a button with the given id, position and text
    */
   public static ScreenButton createButton(int id, int x, int width, String text) {
      return new ScreenButton(id, x, width, text);
   }

   public static ScreenButton createLargeButton(int id, int x, int y, int width, int height, String text) {
      return new ScreenButton(id, x, y, width, height, text);
   }

   public void refreshLayout() {
      this.delegate.refresh();
   }

   public void addButton(ScreenButton widget) {
      this.delegate.addEntry(widget);
   }

   public List getButtonList() {
      return this.delegate.getEntryValues();
   }

   public void removeButton(ScreenButton button) {
      this.delegate.removeEntry(button);
   }

   /**
    * Creates a slider
    */
   public ScreenSlider createSlider(int id, int x, int width, int maxWidth, int padding) {
      return new ScreenSlider(id, x, width, maxWidth, padding);
   }

   public void drawBackgroundLayer(int mouseX, int mouseY, int mouseButton) {
   }

   public void onClose() {
   }

   public void onOpen() {
   }

   public void onMouseMoved(int mouseX, int mouseY, int mouseButton) {
   }

   public void onTimerTick(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {
   }

   public void onKeyTyped(char character, int keyCode) {
   }

   public void onFocusChanged(boolean focused, int id) {
   }

   /**
    * Just a wrapper for localisation
    */
   public static String formatText(String translationId) {
      // Passes an empty argument array, so the key is translated with no substitutions.
      return Translator.translateFormatted(translationId, new Object[0]);
   }

   /**
    * Formats text with the given arguments
    */
   public static String formatTextArgs(String translationId, Object... parameters) {
      return Translator.translateFormatted(translationId, parameters);
   }

   /**
    * Creates a new instance of FontHelper with the fontRenderer
    */
   public FontHelper createFontHelper() {
      // Builds a new FontHelper on each call around the shared font renderer.
      return new FontHelper(Minecraft.getServices().getFontRenderer());
   }

   /**
    * Nothing in this class calls this; updateScreen triggers the delegate's onResize instead.
    */
   public void onResize() {
   }

}
