// Stand-in for kinds of world as the block renderer sees them; DEBUG skips actual-state lookups.
package unnamed;

public enum WorldRenderType {
	DEFAULT,
	DEBUG
}
