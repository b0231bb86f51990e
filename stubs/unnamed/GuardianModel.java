// Stand-in for the guardian's model: each model gets its own id, so a renderer can tell when its model was replaced.
package unnamed;

public class GuardianModel extends Widget {
	private static int nextId;
	private final int modelId = nextId++;

	public int getModelId() {
		return this.modelId;
	}
}
