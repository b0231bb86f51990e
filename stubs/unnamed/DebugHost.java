// Stand-in for the holder of a debug state: a flag saying whether it is on and the text it shows. It is the game's
// client (Minecraft extends it), whose crash report line reads the state.
package unnamed;

public class DebugHost extends GuiContext {
    public DebugState debugState = new DebugState();

    /** The debug state: its enabled flag and the string it was given. */
    public static class DebugState {
        public boolean enabled;
        private String debugString = "";

        public String getDebugString() {
            return debugString;
        }
    }
}
