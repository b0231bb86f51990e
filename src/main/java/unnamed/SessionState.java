package unnamed;

class SessionState {
	public GlStateToggle cachedHandler = new GlStateToggle(2884);
	public int version = 1029;

	private SessionState() {
	}

	SessionState(SessionAccess access) {
		this();
	}
}
