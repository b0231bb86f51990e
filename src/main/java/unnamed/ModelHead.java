/*
 * Builds a head model whose boxes depend on the texture row. Offset 0 gives one 8x8x8 cube, while
 * a positive offset replaces it with a 6x6x6 cube plus three small cubes textured from column 32.
 * drawBackground first passes the pose and entity to drawForeground, then renders whichever boxes
 * exist.
 */
package unnamed;

public class ModelHead extends Widget {
   ModelRenderer hatBox;
   ModelRenderer hatTopBox;
   ModelRenderer leftEarBox;
   ModelRenderer rightEarBox;
   private static final String CLASS_ID = "CL_00000858";

   public ModelHead(int textureOffsetY) {
      this.hatBox = new ModelRenderer(this, 0, textureOffsetY);
      this.hatBox.addCube(-4.0f, 16.0f, -4.0f, 8, 8, 8);
      if (textureOffsetY > 0) {
         this.hatBox = new ModelRenderer(this, 0, textureOffsetY);
         this.hatBox.addCube(-3.0f, 17.0f, -3.0f, 6, 6, 6);
         this.hatTopBox = new ModelRenderer(this, 32, 0);
         this.hatTopBox.addCube(-3.25f, 18.0f, -3.5f, 2, 2, 2);
         this.leftEarBox = new ModelRenderer(this, 32, 4);
         this.leftEarBox.addCube(1.25f, 18.0f, -3.5f, 2, 2, 2);
         this.rightEarBox = new ModelRenderer(this, 32, 8);
         this.rightEarBox.addCube(0.0f, 21.0f, -3.5f, 1, 1, 1);
      }
   }

   @Override
   public void drawBackground(Entity2 entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale) {
      this.drawForeground(swing, swingAmount, age, headYaw, headPitch, scale, entity);
      this.hatBox.render(scale);
      // hatTopBox is set only for positive offsets, along with both ear boxes, so one null check
      // covers all three.
      if (this.hatTopBox != null) {
         this.hatTopBox.render(scale);
         this.leftEarBox.render(scale);
         this.rightEarBox.render(scale);
      }
   }
}
