/*
 * Builds a three-part model on a 64 by 64 texture: a flat 20 by 40 by 1 panel, a 2 by 42 by 2
 * upright post, and a 20 by 2 by 2 bar across the top of the post.
 */
package unnamed;

public class ModelDoorFrame extends Widget
{
    public ModelRenderer body;
    public ModelRenderer tail;
    public ModelRenderer crossBar;
    private static final String classId = "CL_00002630";

    public ModelDoorFrame()
    {
        this.width = 64;
        this.height = 64;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.addBox(-10.0F, 0.0F, -2.0F, 20, 40, 1, 0.0F);
        this.tail = new ModelRenderer(this, 44, 0);
        this.tail.addBox(-1.0F, -30.0F, -1.0F, 2, 42, 2, 0.0F);
        this.crossBar = new ModelRenderer(this, 0, 42);
        this.crossBar.addBox(-10.0F, -32.0F, -1.0F, 20, 2, 2, 0.0F);
    }

    public void applyPose()
    {
        // The panel's rotation point is set to -32 on every call before drawing; all three parts
        // render at scale 0.0625, one sixteenth.
        this.body.rotationPointY = -32.0F;
        this.body.render(0.0625F);
        this.tail.render(0.0625F);
        this.crossBar.render(0.0625F);
    }
}
