// Stand-in for the game's answers to a server resource pack.
package unnamed;

public enum ResourcePackAction {
    SUCCESSFULLY_LOADED,
    DECLINED,
    FAILED_DOWNLOAD,
    ACCEPTED;
}
