package unnamed;

public class DefaultStateBlock extends BlockBase {

	private static final String classId = "CL_00002409";
	
	public DefaultStateBlock(BlockSettings settings) {
		super(settings);
	}
	
	@Override
	protected void initStates() {
		// The primary state takes 0.5 where the secondary takes 1.
		statePrimary = new BlockStateValue(0.5f, 0, true);
		stateSecondary = new BlockStateValue(1, 0, true);
	}

}
