// Stand-in for the game's server resource pack settings.
package unnamed;

public enum ServerResourceMode {
    ENABLED,
    DISABLED,
    PROMPT;
}
