/*
 * Builds a player_death message that carries the player's and killer's names. A null party simply
 * leaves its key out.
 */
package unnamed;

public class PlayerDeathMessage extends Message {
   private static final String classId = "CL_00002376";

   public PlayerDeathMessage(LivingEntity player, LivingEntity killer) {
      super("player_death");
      if(player != null) {
         this.put("player", player.getName());
      }

      if(killer != null) {
         this.put("killer", killer.getName());
      }

   }
}
