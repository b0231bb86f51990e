/*
 * Extends the in-game GUI to draw an overlay after the base rendering, but only while HudModule is
 * enabled. It shows the client name and version, the player and server names, and the player's
 * coordinates. It then lists the enabled modules, sorted by ModuleComparator, each tinted from a
 * 600-entry colour table built once in the constructor. A stopwatch moves colorIndex along the
 * table every 15 ms, and the static lastColor exposes the current colour through getLastColor.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class HudRenderer extends IngameGui {
	public int delay = 500;
	List colors = new ArrayList();
	int colorIndex = 0;
	Stopwatch timer = new Stopwatch();
	private static int lastColor;
	private static float hueOffset = 0.0F;

	public HudRenderer(Minecraft game) {
		super(game);

		int i;

		// Six ramps of 100 colours each: green to yellow, yellow to red, red to magenta, magenta
		// to blue, blue to cyan, cyan to green. Integer division gives e.g. i = 50 → 50 * 255 /
		// 100 = 127.
		for (i = 0; i < 100; ++i) {
			this.colors.add(new Color(i * 255 / 100, 255, 0));
		}

		for (i = 100; i > 0; --i) {
			this.colors.add(new Color(255, i * 255 / 100, 0));
		}

		for (i = 0; i < 100; ++i) {
			this.colors.add(new Color(255, 0, i * 255 / 100));
		}

		for (i = 100; i > 0; --i) {
			this.colors.add(new Color(i * 255 / 100, 0, 255));
		}

		for (i = 0; i < 100; ++i) {
			this.colors.add(new Color(0, i * 255 / 100, 255));
		}

		for (i = 100; i > 0; --i) {
			this.colors.add(new Color(0, 255, i * 255 / 100));
		}

	}

	@Override
	public void onRender(float partialTicks) {
		super.onRender(partialTicks);
		this.drawHud();
	}

	private void drawHud() {
		if (ComponentRegistry.getInstance().getModule().getModule(HudModule.class).isEnabled()) {
			GL11.glPushMatrix();
			// Y position of the next module line: starts at 2 and grows by 10 per module drawn.
			int i = 2;

			GL11.glPushMatrix();
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			// The substrings need a name of at least four characters, or substring throws
			// StringIndexOutOfBoundsException.
			WorldHelper.fontRenderer.drawString(ClientInfo.getName().substring(0, 1), 2.0F, 2.0F,
					(new Color(235, 0, 255)).getRGB());
			WorldHelper.fontRenderer.drawString(ClientInfo.getName().substring(1, 4), 2 + WorldHelper.fontRenderer.getStringWidth("F"), 2.0F, (new Color(0, 87, 255)).getRGB());
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			// Width of the whole name times the 1.5 scale used above, so the version starts 6
			// pixels past the enlarged name.
			int fontSize = (int) ((double) WorldHelper.fontRenderer.getStringWidth(ClientInfo.getName())
					* 1.5D);

			GL11.glScalef(1.0F, 1.0F, 1.0F);
			WorldHelper.fontRenderer.drawString(ClientInfo.getVersion(), 6 + fontSize, 2.0F,
					(new Color(255, 255, 255)).getRGB());
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			
			GL11.glScalef(1.0F, 1.0F, 1.0F);
			WorldHelper.fontRenderer.drawString("\u00a7aName: \u00a7c" + WorldHelper.game.player.getName(), 3.0F, 16.0F, 10066329);
			String string = PingTracker.getPing() <= 0 ? "\u00a7c" : "\u00a7a";

			if (!WorldHelper.game.isSingleplayer()) {
				WorldHelper.fontRenderer.drawString("\u00a7aServer: \u00a7c" + WorldHelper.game.getServerData().serverName, 3.0F, 25.0F, 10066329);
			} else {
				WorldHelper.fontRenderer.drawString("\u00a7aServer: \u00a7c", 3.0F, 25.0F, 10066329);
			}

			GL11.glPopMatrix();
			
			// Each coordinate is right-aligned 1 pixel left of half the display width, in rows at
			// 29, 19 and 9 pixels above half the display height.
			WorldHelper.fontRenderer.drawString("X: " + (int) WorldHelper.game.player.posX, Minecraft.displayWidth / 2 - (WorldHelper.fontRenderer.getStringWidth("X: " + (int) WorldHelper.game.player.posX) + 1), Minecraft.displayHeight / 2 - 29, -1);
			WorldHelper.fontRenderer.drawString("Y: " + (int) WorldHelper.game.player.posY, Minecraft.displayWidth / 2 - (WorldHelper.fontRenderer.getStringWidth("Y: " + (int) WorldHelper.game.player.posY) + 1), Minecraft.displayHeight / 2 - 19, -1);
			WorldHelper.fontRenderer.drawString("Z: " + (int) WorldHelper.game.player.posZ, Minecraft.displayWidth / 2 - (WorldHelper.fontRenderer.getStringWidth("Z: " + (int) WorldHelper.game.player.posZ) + 1), Minecraft.displayHeight / 2 - 9, -1);

			Scoreboard scoreboard = new Scoreboard(Minecraft.getFps(), Minecraft.displayWidth, Minecraft.displayHeight);

			Timer.addRender(new NullModule());

			List moduleList = new ArrayList();
			// The cast throws ClassCastException if getSubmodules returns anything but an
			// ArrayList.
			Iterator registryIterator = ((ArrayList) ComponentRegistry.getInstance().getModule().getSubmodules()).iterator();

			while (registryIterator.hasNext()) {
				Module iterator = (Module) registryIterator.next();
				moduleList.add(iterator);
			}

			Collections.sort(moduleList, new ModuleComparator(this));

			// advance the rainbow colour every 15 ms
			if (this.timer.hasElapsed(15.0D)) {
				++this.colorIndex;

				// Wraps to 0 after the last entry, index 599.
				if (this.colorIndex > this.colors.size() - 1) {
					this.colorIndex = 0;
				}

				this.timer.reset();
				// lastColor changes only when the timer fires, so getLastColor can lag the list by
				// up to 15 ms.
				lastColor = ((Color) this.colors.get(this.colorIndex)).getRGB();
			}

			int colorOffset = 0;

			Module module;

			for (Iterator moduleIterator = moduleList.iterator(); moduleIterator.hasNext();) {
				module = (Module) moduleIterator.next();
				if (module.isEnabled() && module.getName() != "Hud" && module.getName() != "Commands") {
					// Each module further down starts 15 entries later in the table, with one
					// wrap, e.g. colorIndex 590 plus offset 30 gives 620 - 600 = 20.
					int index = this.colorIndex + colorOffset;

					if (index > this.colors.size() - 1) {
						index -= this.colors.size();
					}

					colorOffset += 15;
					WorldHelper.fontRenderer.drawString(module.getDisplayName(), Minecraft.displayWidth / 2 - WorldHelper.fontRenderer.getStringWidth(module.getDisplayName()) - 2, i, ((Color) this.colors.get(index)).getRGB());
					i += 10;
				}
			}

			AccentRenderer.draw(new Color(235, 0, 255));
			int bottom = scoreboard.getHeight() - 15;

			// Pops the matrix pushed on entering the enabled branch, leaving the stack as it was.
			GL11.glPopMatrix();
		}
	}

	public static int getLastColor() {
		return lastColor;
	}
}
