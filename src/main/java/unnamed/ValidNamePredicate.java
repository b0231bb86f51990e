/*
 * Guava predicate that accepts entries whose name is non-null and does not begin with "#".
 */
package unnamed;

import com.google.common.base.Predicate;

class ValidNamePredicate implements Predicate
{
    private static final String __OBFID = "CL_00001958";
    final NameOwner owner;

    ValidNamePredicate(NameOwner owner)
    {
        this.owner = owner;
    }

    public boolean isValid(NamedEntry persistenceobject)
    {
        return persistenceobject.name != null && !persistenceobject.name.startsWith("#");
    }

    @Override
    public boolean apply(Object o)
    {
        // The cast throws ClassCastException for any argument that is not a NamedEntry.
        return this.isValid((NamedEntry)o);
    }
}
