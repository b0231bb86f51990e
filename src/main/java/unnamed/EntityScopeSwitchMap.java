/*
 * Builds a lookup from EntityScope ordinals to switch case numbers: EVERYTHING gets 1, MOBS gets
 * 2, and every other constant stays at the array default 0.
 */
package unnamed;

// Maps EntityScope constants to switch indices.
final class EntityScopeSwitchMap
{
    static final int[] scopeOrdinalMap = new int[EntityScope.values().length];
    private static final String CLASS_ID = "CL_00002078";

    static
    {
        // Each store is guarded on its own, so a constant missing at run time leaves its entry 0
        // and does not block the other store.
        try
        {
            scopeOrdinalMap[EntityScope.EVERYTHING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            scopeOrdinalMap[EntityScope.MOBS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
