// Stand-in for the logic-op state in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class LogicOpState {
	public GlStateToggle toggle = new GlStateToggle(3058);
	public int opcode = 5379;

	public LogicOpState(ModeOrdinalMap unused) {
	}
}
