// Stand-in for the game's thrown snowball under the name the client's spawn handling uses: the snowball the renderer
// dispatcher knows (SnowballEntity), placed at the position it is given.
package unnamed;

// An entity a shape behavior makes (the snowball dispense behaviour throws it).
public class EntitySnowball extends SnowballEntity implements ShapeEntity {
    public EntitySnowball(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
