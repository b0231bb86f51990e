// Stand-in for the game's thrown ender pearl under the name the client's spawn handling uses: the pearl the renderer
// dispatcher knows (EnderPearlEntity), placed at the position it is given.
package unnamed;

public class EntityEnderPearl extends EnderPearlEntity {
    public EntityEnderPearl(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
