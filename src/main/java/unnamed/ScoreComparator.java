/*
 * Sorts living entities by descending health, exposing a typed comparison through a raw
 * Comparator.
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
        // Arguments are swapped, so first health 5 and second 10 returns positive, placing the 10
        // first.
        return Float.compare(second.getHealth(), first.getHealth());
    }

	@Override
	public int compare(Object o, Object o1) {
		// Any element that is not a LivingEntity throws ClassCastException here.
		return compareScore((LivingEntity) o,(LivingEntity) o1);
	}
}
