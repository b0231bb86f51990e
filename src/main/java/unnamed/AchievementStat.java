/*
 * Builds a stat entry for an obtained achievement: the constructor copies the achievement's id,
 * name and description into named properties and sets an "obtained" display message.
 */
package unnamed;

public class AchievementStat extends StatBase {
   private static final String CLASS_ID = "CL_00001824";

   public AchievementStat(Achievement achievement) {
      super("achievement");
      this.addProperty("achievement_id", achievement.achievementId);
      this.addProperty("achievement_name", achievement.getStatName().getName());
      this.addProperty("achievement_description", achievement.getDescription());
      this.setDisplayText("Achievement \'" + achievement.getStatName().getName() + "\' obtained!");
   }
}
