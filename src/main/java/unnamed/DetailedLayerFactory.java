/*
 * Builds a posRotationIncrements from level, position, rotation and the int args; the seed is
 * ignored.
 */
package unnamed;

public class DetailedLayerFactory implements LayerFactory{
    private static final String CLASS_ID = "CL_00002613";
    @Override
    public Entity createLayer(int seed, BaseLevel tempGenerator, double xPos, double yPos, double zPos, double pitch, double yaw, double roll, int... args) {
        // args must hold at least one element, read as an item id; args[1] is optional and
        // defaults to 0.
        return new posRotationIncrements(tempGenerator,xPos,yPos,zPos,pitch,yaw,roll, Item.getById(args[0]),args.length>1?args[1]:0);
    }
}
