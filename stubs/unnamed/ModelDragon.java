// Stand-in for the dragon's model: keeps the scale it is made with.
package unnamed;

public class ModelDragon extends Widget {
	public float scale;

	public ModelDragon(float scale) {
		this.scale = scale;
	}

	/** Draws the model for the entity (through the widget's background drawing). */
	public void render(Entity2 entity, float f1, float f2, float f3, float f4, float f5, float f6) {
		drawBackground(entity, f1, f2, f3, f4, f5, f6);
	}
}
