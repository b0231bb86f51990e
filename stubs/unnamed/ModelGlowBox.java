// Stand-in for the creature shown inside the glow effect.
package unnamed;

public class ModelGlowBox extends LivingEntity {
	public boolean initialized;

	public ModelGlowBox(World world) {
		super(world);
	}

	public void init() {
		this.initialized = true;
	}
}
