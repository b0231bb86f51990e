// Stand-in for the game's client brand lookup: a fixed brand name.
package unnamed;

public class ClientBrandRetriever {
    public static String getClientModName() {
        return "vanilla";
    }
}
