// Stand-in for one on/off GL capability in the state cache: keeps the capability id and whether it is on (no GL context, so no GL call).
package unnamed;

public class GlStateToggle {
	public final int capability;
	public boolean currentState;

	public GlStateToggle(int capability) {
		this.capability = capability;
	}

	public void enable() {
		this.setState(true);
	}

	public void disable() {
		this.setState(false);
	}

	public void setState(boolean state) {
		this.currentState = state;
	}
}
