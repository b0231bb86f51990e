/*
 * Renders one box model part whose Y and X rotations come from two draw arguments, setting the
 * angles before each render so the box is drawn with them.
 */
package unnamed;

public class BoxedModelPart extends Widget {

    public ModelRenderer box;

    private static final String classId = "CL_00000843";

    /**
     * Defaults to texture offset 0,0 on a 32 by 32 texture.
     */
    public BoxedModelPart() {
        this(0, 0, 32, 32);
    }

    public BoxedModelPart(int u, int v, int textureWidth, int textureHeight) {

        this.width = textureWidth;
        this.height = textureHeight;

        this.box = new ModelRenderer(this, u, v);
        this.box.addBox(-3.0F, -6.0F, -3.0F, 6, 8, 6, 0.0F);
        this.box.setRotationPoint(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void drawBackground(Entity2 player, float mouseX, float mouseY, float delta, float width, float height, float transformX) {

        // Arguments shift position here: width and height become rotX and rotY, and transformX
        // goes on as delta, so the angles are set before render uses them.
        this.drawForeground(mouseX, mouseY, delta, width, height, transformX, player);
        this.box.render(transformX);
    }

    @Override
    public void drawForeground(float x, float y, float z, float rotX, float rotY, float delta, Entity2 player) {

        super.drawForeground(x, y, z, rotX, rotY, delta, player);
        // degrees to radians
        this.box.rotateAngleY = rotX / 57.295776F;
        this.box.rotateAngleX = rotY / 57.295776F;
    }
}
