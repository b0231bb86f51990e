/*
 * Passes the level and all six doubles to a new SimpleLayer, ignoring the id and the extra ints.
 */
package unnamed;

public class SimpleLayerFactory
implements EntityFactoryBase {
    private static final String CLASS_ID = "CL_00002573";

    @Override
    public Entity create(int i, BaseLevel BaseLevel, double d, double d2, double d3, double d4, double d5, double d6, int ... nArray) {
        return new SimpleLayer(BaseLevel, d, d2, d3, d4, d5, d6);
    }
}
