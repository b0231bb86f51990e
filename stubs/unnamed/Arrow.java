// Stand-in for the game's arrow under another name.
package unnamed;

// The arrow the render dispatcher and the tracker name (ArrowEntity), so a bow's arrow is drawn as one.
public class Arrow extends ArrowEntity {
    public Arrow(BaseLevel worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
}
