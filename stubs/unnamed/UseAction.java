// Stand-in for the game's kinds of use-entity action.
package unnamed;

public enum UseAction {
    INTERACT,
    ATTACK,
    INTERACT_AT;
}
