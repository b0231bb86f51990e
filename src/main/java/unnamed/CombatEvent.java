/*
 * Builds a "player_combat" event holding the player's name, plus the opponent's name when one is
 * given, and a readable description that ends in "and others" when the opponent is null.
 */
package unnamed;

public class CombatEvent extends EventMetadata
{

    public CombatEvent(LivingEntity player, LivingEntity primaryOpponent)
    {
        super("player_combat");
        setValue("player", player.getName());
        if (primaryOpponent != null)
            setValue("primary_opponent", primaryOpponent.getName());
        if (primaryOpponent != null)
            setDescription((new StringBuilder("Combat between ")).append(player.getName()).append(" and ").append(primaryOpponent.getName()).toString());
        else
            setDescription((new StringBuilder("Combat between ")).append(player.getName()).append(" and others").toString());
    }

    private static final String classId = "CL_00002377";
}
