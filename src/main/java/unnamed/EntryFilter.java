/*
 * Guava predicate that accepts only living entities that neither carry a rider nor ride anything;
 * apply delegates to isValidEntry.
 */
package unnamed;

import com.google.common.base.Predicate;

final class EntryFilter implements Predicate<Entity2>
{
    private static final String classId = "CL_00001542";
    
    public boolean isValidEntry(Entity2 entity) {
		return entity.isAlive()
				&& entity.riddenByEntity == null && entity.ridingEntity == null;
	}
	
	@Override
	public boolean apply(Entity2 i) {
		return isValidEntry(i);
	}
	
}
