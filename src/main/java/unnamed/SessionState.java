package unnamed;

class SessionState {
	public SessionHandler cachedHandler = new SessionHandler(2884);
	public int version = 1029;

	private SessionState() {
	}

	SessionState(SessionAccess access) {
		this();
	}
}
