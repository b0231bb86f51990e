/*
 * Builds a five-box shape, a flat base plus four upright panels, and draws it at a caller-given
 * scale. The constructor sizes every box from a width of 24, a length of 20, a panel height of 6
 * and a shared height offset of 4, then places and turns each one. drawBackground only renders the
 * boxes in array order and ignores the entity and the five other floats.
 */
package unnamed;

public class BoatModel extends Widget {
    public ModelRenderer[] boxes = new ModelRenderer[5];
    private static final String sourceTag = "CL_00000832";

    public BoatModel()
    {
        this.boxes[0] = new ModelRenderer(this, 0, 8);
        this.boxes[1] = new ModelRenderer(this, 0, 0);
        this.boxes[2] = new ModelRenderer(this, 0, 0);
        this.boxes[3] = new ModelRenderer(this, 0, 0);
        this.boxes[4] = new ModelRenderer(this, 0, 0);

        int boatWidth = 24;
        int boatHeight = 6;
        int boatLength = 20;
        int heightOffset = 4;

        // Base box: x from -12, y from -10 + 2 = -8, size 24 by 20 - 4 = 16 by 4.
        boxes[0].addBox(-boatWidth/2, -boatLength/2 + 2, -3.0F, boatWidth, boatLength-4, 4, 0.0F);
        boxes[0].setRotationPoint(0.0F, heightOffset, 0.0F);

        // Every panel is 24 - 4 = 20 wide, 6 high and 2 thick, starting at x -10, y -7.
        boxes[1].addBox(-boatWidth/2 + 2, -boatHeight -1, -1.0F, boatWidth - 4, boatHeight, 2, 0.0F);
        // Pivot at x = -12 + 1 = -11; the next panel mirrors it at +11, and the last two sit at z
        // -9 and +9.
        boxes[1].setRotationPoint(-boatWidth/2 + 1, heightOffset, 0.0F);

        boxes[2].addBox(-boatWidth/2 + 2, -boatHeight -1, -1.0F, boatWidth - 4, boatHeight, 2, 0.0F);
        boxes[2].setRotationPoint(boatWidth/2 - 1, heightOffset, 0.0F);

        boxes[3].addBox(-boatWidth/2 + 2, -boatHeight -1, -1.0F, boatWidth - 4, boatHeight, 2, 0.0F);
        boxes[3].setRotationPoint(0.0F, heightOffset, -boatLength/2 + 1);

        boxes[4].addBox(-boatWidth/2 + 2, -boatHeight -1, -1.0F, boatWidth - 4, boatHeight, 2, 0.0F);
        boxes[4].setRotationPoint(0.0F, heightOffset, boatLength/2 - 1);

        // A quarter turn about x lays the base flat; boxes[4] keeps no rotation.
        boxes[0].rotateAngleX = (float)Math.PI / 2.0F;
        boxes[1].rotateAngleY = (float)Math.PI * 3.0F / 2.0F;
        boxes[2].rotateAngleY = (float)Math.PI / 2.0F;
        boxes[3].rotateAngleY = (float)Math.PI;
    }

    /**
     * Renders all boxes of the model at the given scale.
     */
    @Override
    public void drawBackground(Entity2 entity, float unusedFirst, float unusedSecond, float unusedThird, float unusedFourth, float unusedFifth, float scale)
    {
        // The bound of 5 must match the length of boxes.
        for (int i = 0; i < 5; ++i) {
            this.boxes[i].render(scale);
        }
    }
}
