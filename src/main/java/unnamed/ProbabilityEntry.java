/*
 * Holds a category formatter and three float weights fixed at construction, alongside the id,
 * player and showOp passed to WeightedEntryBase; the getters return them unchanged.
 */
package unnamed;

public class ProbabilityEntry extends WeightedEntryBase {
   private final TextFormatter category;
   private final float weightLow;
   private final float weightHigh;
   private final float weightMax;
   private static final String CLASS_ID = "CL_00001944";

   /**
    * No order or range is checked among weightLow, weightHigh and weightMax.
    */
   public ProbabilityEntry(int id, String player, boolean showOp, TextFormatter category, float weightLow, float weightHigh, float weightMax) {
      super(id, player, showOp);
      this.category = category;
      this.weightLow = weightLow;
      this.weightHigh = weightHigh;
      this.weightMax = weightMax;
   }

   public TextFormatter getCategory() {
      return this.category;
   }

   public float getWeightLow() {
      return this.weightLow;
   }

   public float getWeightHigh() {
      return this.weightHigh;
   }

   public float getWeightMax() {
      return this.weightMax;
   }
}
