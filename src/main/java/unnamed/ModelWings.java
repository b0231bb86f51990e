/*
 * Builds and draws a model of eight flat 8x1x8 plates stacked one unit apart above a 4x4x4 body
 * cube. drawOverlay runs before drawing: it blends the entity's wing fold for the current partial
 * tick and spreads the plates out vertically in proportion to it. drawBackground then renders the
 * body and every plate at the given scale.
 */
package unnamed;

public class ModelWings extends Widget
{

            /**
             * Plate x sits at height 16 + x, so the eight plates span heights 16 to 23.
             */
            ModelRenderer[] wings = new ModelRenderer[8];
            ModelRenderer body;

            public ModelWings() {
                        for (int x = 0; x < this.wings.length; ++x) {
                                    int texX = 0;
                                    int texY = x;

                                    // Plates 2 and 3 take their texture from (24, 10) and (24,
                                    // 19); every other plate uses (0, x).
                                    if (x == 2) {
                                                texX = 24;
                                                texY = 10;
                                    } else if (x == 3) {
                                                texX = 24;
                                                texY = 19;
                                    }

                                    (this.wings[x] = new ModelRenderer(this, texX, texY)).addCube(-4.0f, 16 + x, -4.0f, 8, 1, 8);
                        }

                        (this.body = new ModelRenderer(this, 0, 16)).addCube(-2.0f, 18.0f, -2.0f, 4, 4, 4);
            }

            @Override
            public void drawOverlay(final LivingEntity living, final float unused, final float unused1, final float partialTicks) {
                        // The cast throws ClassCastException if the entity is not a WingEntity.
                        final WingEntity living2 = (WingEntity) living;
                        // Linear blend from the previous to the current fold, e.g. prev 0, current
                        // 1, partialTicks 0.5 gives 0.5.
                        float wingFold = living2.prevWingFold + (living2.wingFold - living2.prevWingFold) * partialTicks;

                        // A negative fold is clamped to zero so the plates never cross over one
                        // another.
                        if (wingFold < 0.0f) {
                                    wingFold = 0.0f;
                        }

                        for (int x = 0; x < this.wings.length; ++x) {
                                    // With fold 1, plate 0 moves to -6.8, plate 4 stays at 0 and
                                    // plate 7 moves to 5.1, so the stack spreads out around plate
                                    // 4.
                                    this.wings[x].rotationPointY = -(4 - x) * wingFold * 1.7f;
                        }
            }

            @Override
            public void drawBackground(final Entity2 entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
                        // drawForeground gets the same animation arguments before anything is
                        // rendered.
                        this.drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                        this.body.render(scale);

                        for (int x = 0; x < this.wings.length; ++x) {
                                    this.wings[x].render(scale);
                        }
            }
}
