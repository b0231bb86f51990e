// Stand-in for the game's default player skins.
package unnamed;

public class DefaultSkins {
    public static Object getLegacySkin() { return null; }
}
