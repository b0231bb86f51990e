// Stand-in for the game's handle on an outgoing channel: keeps the ids written to it and the callbacks passed to flush.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChannelHandle {
    public final List<Integer> written = new ArrayList<Integer>();
    public final List<SendCallback> flushed = new ArrayList<SendCallback>();

    public void write(int packetId) {
        written.add(packetId);
    }

    public void flush(SendCallback callback) {
        flushed.add(callback);
    }
}
