// Stand-in for the client's queue of timed events (achievements, combat, deaths): keeps each event with
// the time range it was queued for, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    /** One queued event and its start and end times. */
    public static class Entry {
        public final Object event;
        public final long start;
        public final long end;

        Entry(Object event, long start, long end) {
            this.event = event;
            this.start = start;
            this.end = end;
        }
    }

    public final List<Entry> entries = new ArrayList<Entry>();

    public void enqueue(Object event, long time) {
        entries.add(new Entry(event, time, time));
    }

    public void enqueueTimed(Object event, long start, long end) {
        entries.add(new Entry(event, start, end));
    }
}
