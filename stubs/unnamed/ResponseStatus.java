// Stand-in for the game's answers to a server resource pack offer.
package unnamed;

public enum ResponseStatus {
    SUCCESSFULLY_LOADED,
    DECLINED,
    FAILED_DOWNLOAD,
    ACCEPTED;
}
