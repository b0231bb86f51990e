/*
 * Declares a minimum and maximum attack range plus the chat message for an attack.
 */
package unnamed;

public interface RangedAttacker {
    float getMinRange();

    float getMaxRange();

    ChatComponent getAttackMessage();
}
