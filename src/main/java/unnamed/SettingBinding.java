/*
 * Toggle tied to one creature: it reports the world's mob-griefing rule as its state and switches
 * door breaking on the creature's navigator.
 */
package unnamed;

public class SettingBinding extends Toggle {

	private Creature owner;
	private static final String CLASS_TAG = "CL_00001611";

	public SettingBinding(Creature entity) {
		this.owner = entity;
	}


	@Override
	public boolean isEnabled() {
		return this.owner.worldObj.isMobGriefingEnabled();
	}

	@Override
	public void enable() {
		((PathNavigateGround)this.owner.getNavigator()).setCanBreakDoors(true);
	}

	@Override
	public void disable() {
		((PathNavigateGround)this.owner.getNavigator()).setCanBreakDoors(false);
	}
}
