/*
 * Builds a BasicLayer from the level and x, y, z position only, ignoring seed, rotation and extra
 * args.
 */
package unnamed;

public class BasicLayerFactory implements LayerFactory{
    private static final String CLASS_ID = "CL_00002572";
    @Override
    public Entity createLayer(int seed, BaseLevel tempGenerator, double xPos, double yPos, double zPos, double pitch, double yaw, double roll, int... args) {
        return new BasicLayer(tempGenerator,xPos,yPos,zPos);
    }
}
