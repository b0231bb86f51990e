package unnamed;

import io.netty.buffer.ByteBuf;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the game's data stream: it wraps a netty buffer and really writes and reads the
 * game's data into it (numbers, VarInts, strings, UUIDs, positions, item stacks, ...), so whatever
 * is written can be read back in the same order.
 */
public class DataStream {
    protected final ByteBuf buf;

    public DataStream(ByteBuf buf) {
        this.buf = buf;
    }

    /** The wrapped netty buffer. */
    public ByteBuf getBuffer() {
        return buf;
    }

    // ---- plain numbers, straight to the netty buffer ----

    public int readInt() {
        return buf.readInt();
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public void writeDouble(double value) {
        buf.writeDouble(value);
    }

    public byte readByte() {
        return buf.readByte();
    }

    public void writeByte(int value) {
        buf.writeByte(value);
    }

    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    public short readShort() {
        return buf.readShort();
    }

    public void writeShort(int value) {
        buf.writeShort(value);
    }

    public int readUnsignedShort() {
        return buf.readUnsignedShort();
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public void readBytes(byte[] target) {
        buf.readBytes(target);
    }

    public void writeBytes(byte[] source) {
        buf.writeBytes(source);
    }

    public void writeBytes(byte[] source, int offset, int length) {
        buf.writeBytes(source, offset, length);
    }

    /** Copies all readable bytes of the other buffer into this one. */
    public void writeBytes(ByteBuf source) {
        buf.writeBytes(source);
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public boolean release() {
        return buf.release();
    }

    // ---- a byte as an int value, as some entries call it ----

    public int readByteValue() {
        return buf.readByte();
    }

    public void writeByteValue(int value) {
        buf.writeByte(value);
    }

    // ---- VarInts: 7 bits a byte, the high bit set while more bytes follow ----

    public int readVarInt() {
        int result = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            result |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 0x80) != 0);
        return result;
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    /** An entity id is written as a VarInt. */
    public int readEntityId() {
        return readVarInt();
    }

    public void writeEntityId(int id) {
        writeVarInt(id);
    }

    // ---- byte arrays: a VarInt length, then the bytes ----

    public byte[] readByteArray() {
        byte[] bytes = new byte[readVarInt()];
        buf.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    // ---- strings: a VarInt byte length, then UTF-8 bytes ----

    public DataStream writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    /** Reads a string of at most maxLength characters; a longer one is an error. */
    public String readString(int maxLength) {
        int length = readVarInt();
        if (length < 0 || length > maxLength * 4) {
            throw new RuntimeException("String byte length " + length + " is out of bounds (max " + maxLength + ")");
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        String value = new String(bytes, StandardCharsets.UTF_8);
        if (value.length() > maxLength) {
            throw new RuntimeException("String length " + value.length() + " is longer than " + maxLength);
        }
        return value;
    }

    public String readString() {
        return readString(32767);
    }

    public String readStringFromBuffer(int maxLength) {
        return readString(maxLength);
    }

    // ---- UUIDs: the two longs ----

    public UUID readUuid() {
        return new UUID(buf.readLong(), buf.readLong());
    }

    public void writeUuid(UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }

    public void writeUUID(UUID uuid) {
        writeUuid(uuid);
    }

    // ---- enum values: the ordinal as a VarInt ----

    public <T extends Enum<T>> T readEnumValue(Class<T> type) {
        return type.getEnumConstants()[readVarInt()];
    }

    public void writeEnumValue(Enum<?> value) {
        writeVarInt(value.ordinal());
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        return readEnumValue(type);
    }

    public void writeEnum(Enum<?> value) {
        writeEnumValue(value);
    }

    // ---- block positions: x (26 bits), y (12 bits), z (26 bits) packed into one long ----

    public BlockPosition readBlockPos() {
        long packed = buf.readLong();
        int x = (int) (packed >> 38);
        int y = (int) (packed << 26 >> 52);
        int z = (int) (packed << 38 >> 38);
        return new BlockPosition(x, y, z);
    }

    public void writeBlockPos(BlockPos pos) {
        long packed = ((long) pos.getX() & 0x3FFFFFFL) << 38
            | ((long) pos.getY() & 0xFFFL) << 26
            | ((long) pos.getZ() & 0x3FFFFFFL);
        buf.writeLong(packed);
    }

    // ---- blocks: the block id as a VarInt ----

    public Block readBlock() {
        return Block.getBlockById(readVarInt());
    }

    public void writeBlock(Block block) {
        writeVarInt(Block.getIdFromBlock(block));
    }

    // ---- compounds: a flag byte (0 = none), then the compound's own binary form ----

    public NBTTagCompound readNbt() {
        if (buf.readByte() == 0) {
            return null;
        }
        try {
            NBTTagCompound tag = new NBTTagCompound();
            tag.read(new DataInputStream(new ByteArrayInputStream(readByteArray())));
            return tag;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeNbt(NBTTagCompound tag) {
        if (tag == null) {
            buf.writeByte(0);
            return;
        }
        buf.writeByte(1);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            tag.write(new DataOutputStream(bytes));
            writeByteArray(bytes.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- item stacks: item id (-1 for none), count, damage, then the tag ----

    public ItemStack readItemStack() {
        int id = buf.readShort();
        if (id < 0) {
            return null;
        }
        int count = buf.readByte();
        int damage = buf.readShort();
        ItemStack stack = new ItemStack(Item.getItemById(id), count, damage);
        stack.setTagCompound(readNbt());
        return stack;
    }

    public void writeItemStack(ItemStack stack) {
        if (stack == null) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(Item.getIdFromItem(stack.getItem()));
        buf.writeByte(stack.stackSize);
        buf.writeShort(stack.getItemDamage());
        writeNbt(stack.getTagCompound());
    }

    // ---- chat text: its unformatted text as a string ----

    public ChatComponent readChatComponent() {
        return new ChatComponentText(readString(32767));
    }

    public void writeChatComponent(IChatComponent component) {
        writeString(component.getUnformattedText());
    }

    public ChatComponent readChild() {
        return readChatComponent();
    }

    public void writeChild(IChatComponent component) {
        writeChatComponent(component);
    }

    /** Copies a single-byte entry into this stream. */
    public void visit(ByteDataEntry entry) {
        writeByte(entry.getValue());
    }

    // An enum value under the names that packet uses.
    public <T extends Enum<T>> T readObject(Class<T> type) {
        return readEnumValue(type);
    }

    public void writeObject(Enum<?> value) {
        writeEnumValue(value);
    }
}
