/*
 * Module that, when enabled, sets renderDistance to 2000 and reloads the world renderers;
 * disabling only reloads them.
 */
package unnamed;

public class XRay extends Module {
	
	public XRay(){
		super("XRay", Category.Render, false);
	}
	
	@Override
	public void onEnable(){
		Minecraft.gameSettings.renderDistance = 2000.0F;
		mc.worldRenderer.reloadRenderers();
	}
	@Override
	public void onDisable(){
		mc.worldRenderer.reloadRenderers();
	}

}
