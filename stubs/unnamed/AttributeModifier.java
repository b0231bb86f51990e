// Stand-in for the game's attribute modifier: keeps id, name, amount, operation.
package unnamed;

public class AttributeModifier {
    public int getId() { return 0; }
    public void getAmount() {}
    public void getOperation() {}
}
