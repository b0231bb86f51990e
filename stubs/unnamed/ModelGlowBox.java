package unnamed;

// Stand-in for the creature shown inside the glow effect.
public class ModelGlowBox extends LivingEntity {
	public boolean initialized;

	public ModelGlowBox(World world) {
		super(world);
	}

	public void init() {
		this.initialized = true;
	}
}
