// Stand-in for the owner of minecart spawn entries; it carries nothing here.
package unnamed;

public class CartRegistry {
}
