// Stand-in for a task that, once it runs, hands a packet to its listener.
package unnamed;

public class ReadyTask implements Runnable {
    private final Attacker packet;
    private final EventListener listener;

    public ReadyTask(Attacker packet, EventListener listener) {
        this.packet = packet;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.packet.handleRaw(this.listener);
    }
}
