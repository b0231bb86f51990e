/*
 * Render-category HUD module with one static scale shared by all instances, 70.0 at start.
 * defaultScale copies it once at class load, so later setHudScale calls do not change it.
 */
package unnamed;

public class HudModule extends Module {
	private static double hudScale = 70.0D;
	public static float defaultScale = (float)getHudScaleStatic();
	public Settings settings2 = new Settings();
	public static boolean enabled2;

	public HudModule() {
		super("Hud", Category.Render, false);
	}

	public double getScale() {
		return getHudScaleStatic();
	}

	public static double getHudScaleStatic() {
		return hudScale;
	}

	public static void setHudScale(double scale) {
		hudScale = scale;
	}
}
