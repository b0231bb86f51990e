/*
 * Sorts living entities by health, highest first, for the owning aura module.
 */
package unnamed;

import java.util.Comparator;

class ScoreComparator implements Comparator
{
    final AuraModule2 owner;
    
    ScoreComparator(AuraModule2 owner)
    {
        this.owner = owner;
    }


    // Orders entities by health, highest first
    public int compareScore(LivingEntity first, LivingEntity second)
    {
        // The difference is rounded, so health gaps under 0.5 compare as equal.
        return Math.round(second.getHealth() - first.getHealth());
    }

	@Override
	public int compare(Object o, Object o1) {
		return compareScore((LivingEntity) o,(LivingEntity) o1);
	}
}
