/*
 * Guava predicate over RenderEntity: apply casts its input and accepts it when NameUtil.matches
 * differs from negated, so setting negated inverts the name test.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NameMatchPredicate implements Predicate
{
	private static final String __OBFID = "CL_00002362";
	final String name;
	final boolean negated;
	NameMatchPredicate(String name, boolean negated)
	{
		this.name = name;
		this.negated = negated;
	}
	public boolean matchesName(RenderEntity entity)
	{
		return NameUtil.matches(entity, name) != negated;
	}
    @Override
	public boolean apply(Object input)
    {
        return this.matchesName((RenderEntity)input);
    }
}
