// Stand-in for the game's arrow under another name.
package unnamed;

// An entity a shape behavior makes (the arrow dispense behaviour fires it).
public class EntityArrow extends ArrowEntity implements ShapeEntity {
    public EntityArrow(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityArrow(BaseLevel worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
}
