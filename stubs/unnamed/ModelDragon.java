package unnamed;

// Stand-in for the dragon's model: keeps the scale it is made with.
public class ModelDragon extends Widget {
	public float scale;

	public ModelDragon(float scale) {
		this.scale = scale;
	}
}
