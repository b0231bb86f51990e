// Stand-in for the game's kinds of title message.
package unnamed;

public enum TitleType {
    TITLE,
    SUBTITLE,
    TIMES,
    CLEAR,
    RESET;
}
