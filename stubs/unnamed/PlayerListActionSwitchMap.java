// Stand-in for the switch map over player-list actions: each action's case number is its ordinal plus one.
package unnamed;

final class PlayerListActionSwitchMap {
    static final int[] actionCases = new int[PlayerListAction.values().length];

    static {
        for (PlayerListAction action : PlayerListAction.values()) {
            actionCases[action.ordinal()] = action.ordinal() + 1;
        }
    }
}
