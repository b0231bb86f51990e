package unnamed;

public class ByteDataEntry implements Attacker {
    private int value;
    private static final String classId = "CL_00001324";

    public ByteDataEntry() {
    }

    public ByteDataEntry(int valueIn) {
        this.value = valueIn;
    }

    @Override
    public void readEntry(DataStream stream) {
        // Both read and write move a single byte. Values outside one byte's range are not kept
        // exactly.
        this.value = stream.readByte();
    }

    @Override
    public void writeEntry(DataStream stream) {
        stream.writeByte(this.value);
    }

    public void copyTo(PacketBuffer buffer) {
        buffer.visit(this);
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public void handle(PacketHandler handler) {
        // The handler must be a PacketBuffer, or the cast throws ClassCastException.
        this.copyTo((PacketBuffer) handler);
    }
}
