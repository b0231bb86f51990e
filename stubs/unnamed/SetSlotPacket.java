package unnamed;

// Stand-in for a set-slot message.
public class SetSlotPacket implements Packet {
}
