// Stand-in for the game's converter from an old owner name to an owner id: the name is kept as the id (null gives an empty string).
package unnamed;

public class UsernameConverter {
    public static String convertUsername(String name) {
        return name == null ? "" : name;
    }
}
