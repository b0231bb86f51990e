/*
 * Packet carrying two integers and an item stack. Fields are filled by the constructor or by read
 * and sent by write; handle passes the packet to a visitor.
 */
package unnamed;

public class PositionedData implements Packet {
    private int posX;
    private int posY;
    private ItemStack item;
    private static final String CLASS_ID = "CL_00001296";

    public PositionedData() {
    }

    public PositionedData(int targetX, int targetY, ItemStack targetItem) {
        this.posX = targetX;
        this.posY = targetY;
        // Stores a copy, so later changes to the caller's stack are not sent; null stays null.
        this.item = targetItem == null ? null : targetItem.copy();
    }

    public void accept(ElementVisitor handler) {
        handler.visit(this);
    }

    @Override
    public void read(PacketBuffer buffer) {
        // Order byte, short, item must match write; posX comes back as a signed byte in -128 to
        // 127.
        this.posX = buffer.readByte();
        this.posY = buffer.readShort();
        this.item = buffer.readItemStack();
    }

    @Override
    public void write(PacketBuffer buffer) {
        // posX is cut to its low 8 bits, so 200 would be read back as -56.
        buffer.writeByte(this.posX);
        buffer.writeShort(this.posY);
        buffer.writeItemStack(this.item);
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public ItemStack getItem() {
        return this.item;
    }

    @Override
    public void handle(Element handler) {
        // Handler must be an ElementVisitor or the cast fails.
        this.accept((ElementVisitor)handler);
    }
}
