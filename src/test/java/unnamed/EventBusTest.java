/*
 * Tests the static EventManager with a listener whose four methods use different handler
 * annotations and priorities. The first test checks call order, delivery of subtypes, isolation
 * from a failing handler, cancellation and unregistering; the static calls list is shared and is
 * cleared before each post. The second test builds a module whose submodule names are unique
 * regardless of case. It checks that enabling the module turns on only the selected submodule, and
 * that disabling it unregisters that submodule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The mod's event bus and the submodule rules the modules rest on. */
public class EventBusTest {
    static final List<String> calls = new ArrayList<String>();

    public static class Listener {
        /**
         * Priority 3 runs after priority 1, as the "[early, late]" order shows.
         */
        @EventHandler(3)
        public void late(UpdateEvent event) {
            calls.add("late");
        }

        /**
         * Though private and declared for MotionEvent, it also runs for UpdateEvent posts.
         */
        @EventTarget(1)
        private void early(MotionEvent event) {
            calls.add("early");
        }

        /**
         * Throws on every MotionEvent, yet post still runs the other handlers and returns.
         */
        @Listen
        public void failing(MotionEvent event) {
            throw new IllegalStateException("fails");
        }

        @SubscribeEvent
        public void cancel(ChatEvent event) {
            event.setCancelled(true);
        }
    }

    @Test
    public void listenersRunByPriorityForSubtypesAndAFailingOneStopsNoOther() {
        Listener listener = new Listener();
        EventManager.register(listener);
        // Registering twice does not double the calls.
        EventManager.register(listener);
        calls.clear();
        EventManager.post(new UpdateEvent());
        assertEquals("[early, late]", calls.toString());

        calls.clear();
        EventManager.post(new MotionEvent());
        assertEquals("[early]", calls.toString());
        // post returns the event, so the cancel handler's flag can be read.
        assertTrue(EventManager.post(new ChatEvent(".t")).isCancelled());

        EventManager.unregister(listener);
        calls.clear();
        EventManager.post(new UpdateEvent());
        assertTrue(calls.isEmpty());
        assertFalse(EventManager.post(new ChatEvent("hi")).isCancelled());
    }

    @Test
    public void aModuleSwitchesOnTheSubmoduleSelectedWithoutCase() {
        new Minecraft();
        Module parent = new Module("Parent", Category.Misc, false);
        Submodule first = new Submodule("First", "Parent");
        Submodule second = new Submodule("Second", "Parent");
        parent.addSubmodule(first);
        parent.addSubmodule(second);
        // "FIRST" matches "First" when case is ignored, so it is not added and the count stays 2.
        parent.addSubmodule(new Submodule("FIRST", "Parent"));
        assertEquals(2, parent.getSubmodules().size());

        // An unknown name returns false and selects nothing, so enabling the module turns on no
        // submodule.
        assertFalse(parent.selectSubmodule("Third"));
        parent.setEnabled(true);
        assertFalse(first.isEnabled() || second.isEnabled());

        assertTrue(parent.selectSubmodule("second"));
        parent.setEnabled(true);
        assertTrue(second.isEnabled());
        assertFalse(first.isEnabled());
        parent.setEnabled(false);
        // Disabling the module also removes the selected submodule from the bus.
        assertFalse(EventManager.isRegistered(second));
    }
}
