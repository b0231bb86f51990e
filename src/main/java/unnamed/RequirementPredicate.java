/*
 * Guava predicate that checks an entity's scores against a map from objective names to Integer
 * bounds. A key ending in "_min" sets a lower bound on the objective named by the rest of the key,
 * and any other key sets an upper bound. Players are looked up by name and other entities by UUID
 * string.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.Map;

final class RequirementPredicate implements Predicate
{
    private static final String __OBFID = "CL_00002354";
    final Map requirements;

    RequirementPredicate(Map requirements)
    {
        this.requirements = requirements;
    }

    public boolean matches(Entity2 entity)
    {
        Scoreboard scoreboard = ServerHandle.getScoreboard().getObjectiveDisplaySlot(0).getCriteria();
        Iterator iterator = this.requirements.entrySet().iterator();
        Map.Entry entry;
        int isMin;
        String name;
        ScoreObjective objective;

        // Returns false at the first entry that fails and true once all entries pass, so an empty
        // map always matches.
        do
        {
            if (!iterator.hasNext())
            {
                return true;
            }

            entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            isMin = 0;

            // The length check keeps a bare "_min" key unchanged. For example, "kills_min"=3
            // requires kills ≥ 3, while "kills"=3 requires kills ≤ 3.
            if (key.endsWith("_min") && key.length() > 4)
            {
                isMin = 1;
                key = key.substring(0, key.length() - 4);
            }

            objective = scoreboard.getObjective(key);

            // A missing objective, or an entity with no score on it, fails the entry at once.
            if (objective == null)
            {
                return false;
            }

            name = entity instanceof Player ? entity.getName() : entity.getUniqueID().toString();

            if (!scoreboard.isValid(name, objective))
            {
                return false;
            }

            int score = scoreboard.getScore(name, objective).getPoints();

            // Map values must be Integers, because the cast here throws on anything else.
            if (score < ((Integer)entry.getValue()).intValue() && isMin != 0)
            {
                return false;
            }

            if (score > ((Integer)entry.getValue()).intValue() && isMin == 0)
            {
                return false;
            }
        }
        while (true);
    }

    @Override
    public boolean apply(Object o)
    {
        return this.matches((Entity2)o);
    }
}
