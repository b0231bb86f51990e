// Stand-in for the game's use-entity actions under another name: the same constants as UseAction, which the
// use-entity packet takes.
package unnamed;

public final class UseEntityAction {
    public static final UseAction INTERACT = UseAction.INTERACT;
    public static final UseAction ATTACK = UseAction.ATTACK;

    private UseEntityAction() {
    }
}
