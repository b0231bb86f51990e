/*
 * Holds two shared Guava predicate instances, built once as interface constants, alongside those
 * inherited from BaseFilterConstants.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface FilterConstants extends BaseFilterConstants
{
	public static final Predicate interfaceFilter = new TypeFilterPredicate();
	public static final Predicate protectedFilter = new ProtectedFilter();
}
