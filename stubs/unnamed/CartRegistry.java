package unnamed;

// Stand-in for the owner of minecart spawn entries; it carries nothing here.
public class CartRegistry {
}
