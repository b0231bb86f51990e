// Stand-in for the game's client-side merchant: keeps the customer, the title and the offers it is given.
package unnamed;

// It is the trading partner the trade window opens with.
public class NpcMerchant implements Merchant {
    private EntityPlayer customer;
    private ChatComponent displayName;

    public NpcMerchant(EntityPlayer customer, ChatComponent displayName) {
        this.customer = customer;
        this.displayName = displayName;
    }

    private MerchantRecipeList recipes;

    public void setRecipes(MerchantRecipeList recipes) {
        this.recipes = recipes;
    }

    public MerchantRecipeList getRecipes(EntityPlayer player) {
        return recipes;
    }
}
