// Stand-in for the game's container lock code: keeps a code string; the empty string means unlocked. It is saved in
// and read from a compound under "Lock".
package unnamed;

public class LockCode extends InventoryChange {
    public static final LockCode EMPTY = new LockCode("");
    private final String code;

    public LockCode(String code) {
        this.code = code;
    }

    public boolean isEmpty() {
        return this.code == null || this.code.isEmpty();
    }

    public void toNbt(NbtCompound compound) {
        compound.setString("Lock", this.code);
    }

    public static LockCode fromNbt(NbtCompound compound) {
        return compound.hasKey("Lock") ? new LockCode(compound.getString("Lock")) : EMPTY;
    }
}
