// Stand-in for a block model that picks one of several models by a random number.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WeightedModel implements BakedModel {
	private final List<BakedModel> models = new ArrayList<BakedModel>();

	/** The model picked by the number (taken modulo the model count). */
	public BakedModel getModel(long random) {
		return this.models.get((int) (Math.abs(random) % this.models.size()));
	}

	public java.util.List getQuads(Direction side) {
		return this.models.get(0).getQuads(side);
	}

	public java.util.List getGeneralQuads() {
		return this.models.get(0).getGeneralQuads();
	}

	public boolean isAmbientOcclusion() {
		return this.models.get(0).isAmbientOcclusion();
	}
}
