/*
 * Maps CombatEventType ordinals to case numbers for a switch: END_COMBAT is 1, ENTITY_DIED is 2,
 * and all others stay 0. Each entry has its own try, so a constant missing at run time skips only
 * that entry.
 */
package unnamed;

final class CombatEventMapper {
    // Switch table indexed by CombatEventType ordinal
    static final int[] eventTypeIndex = new int[CombatEventType.values().length];
    private static final String registryKey = "CL_00002298";

    static {
        try {
            eventTypeIndex[CombatEventType.END_COMBAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeIndex[CombatEventType.ENTITY_DIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
