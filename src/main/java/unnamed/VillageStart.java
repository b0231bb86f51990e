/*
 * Starts a village structure. It places a root component just inside the given chunk, grows the
 * remaining components from it, finalizes the layout and then generates streets.
 */
package unnamed;

import java.util.Random;

public class VillageStart extends BaseStructureStart
{
    private static final String classTag = "CL_00000450";

    public VillageStart() {
    }

    public VillageStart(BaseLevel worldIn, Random rand, int x, int z) {
        super(x, z);
        // Chunk coordinates become block coordinates offset by 2, so x = 3 gives 50.
        VillageComponent component = new VillageComponent(0, rand, (x << 4) + 2, (z << 4) + 2);
        this.components.add(component);
        component.buildComponent(component, this.components, rand);
        this.finalizeLayout();
        this.generateStreets(worldIn, rand, 10);
    }
}
