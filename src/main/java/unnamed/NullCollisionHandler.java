package unnamed;

final class NullCollisionHandler extends FlagTracker {
	private static final String __OBFID = "CL_00002455";

	@Override
	protected void trigger(RenderLayer layer) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void complete(RenderLayer layer) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isAllowed(Direction face0, Direction facing1) {
		return false;
	}
}
