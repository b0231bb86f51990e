// Stand-in for the game's use-entity actions.
package unnamed;

public enum UseEntityAction {
    INTERACT, ATTACK, INTERACT_AT;
}
