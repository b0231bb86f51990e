// Stand-in for the game's switch table over statistic kinds: the same table the first-commit
// StatusSwitchMaps builds, under the name the stat callback uses.
package unnamed;

final class SwitchStatType2 {
    static final int[] statCallbackMap = StatusSwitchMaps.statTypeOrdinals;
}
