// Stand-in for a block model ready to draw: its quads per side and its unculled quads, and whether it uses smooth lighting.
package unnamed;

import java.util.List;

public interface BakedModel {
	List getQuads(Direction side);

	List getGeneralQuads();

	boolean isAmbientOcclusion();
}
