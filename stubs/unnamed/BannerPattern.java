// Stand-in for a banner pattern: its name and the short id stored in tags.
package unnamed;

public enum BannerPattern {
	BASE("base", "b");

	private final String name;
	private final String id;

	BannerPattern(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	/** The pattern whose id (or name) is given, or null. */
	public static BannerPattern fromName(String key) {
		for (BannerPattern pattern : values()) {
			if (pattern.id.equals(key) || pattern.name.equals(key)) {
				return pattern;
			}
		}
		return null;
	}
}
