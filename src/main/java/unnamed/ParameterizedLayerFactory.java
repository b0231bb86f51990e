/*
 * Builds a ParameterizedLayer at the given position with the default parameter, ignoring the id,
 * the other three doubles and the extra ints.
 */
package unnamed;

public class ParameterizedLayerFactory
implements EntityFactoryBase {
    private static final String CLASS_ID = "CL_00002607";

    @Override
    public Entity create(int i, BaseLevel BaseLevel, double d, double d2, double d3, double d4, double d5, double d6, int ... nArray) {
        return new ParameterizedLayer(BaseLevel, d, d2, d3, LayerParameter.DEFAULT);
    }
}
