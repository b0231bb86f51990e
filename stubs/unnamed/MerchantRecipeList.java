// Stand-in for the game's list of merchant offers.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList {
    /** Reads the offer count only; the offers themselves are not modelled. */
    public static MerchantRecipeList readFromBuf(PacketBuffer buffer) throws IOException {
        return new MerchantRecipeList();
    }
}
