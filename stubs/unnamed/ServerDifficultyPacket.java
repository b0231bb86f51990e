// Stand-in for the game's server-difficulty packet: keeps the values it is built with and hands them back.
package unnamed;

public class ServerDifficultyPacket implements Packet {
    private Difficulty difficulty;
    private boolean difficultyLocked;

    // The values it is built with (the server's difficulty and whether it is locked).
    public ServerDifficultyPacket(Difficulty difficulty, boolean difficultyLocked) {
        this.difficulty = difficulty;
        this.difficultyLocked = difficultyLocked;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public boolean isDifficultyLocked() {
        return difficultyLocked;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleServerDifficulty(this);
    }
}
