// Stand-in for the game's client brand lookup: hands on to the first-commit VanillaTypes for the brand name.
package unnamed;

public class ClientBrandRetriever {
    // The first-commit VanillaTypes is this lookup under another name; hand on to it.
    public static String getClientModName() {
        return VanillaTypes.getVanillaName();
    }
}
