package unnamed;

class NamedEntry {
	public String name;
	public ResourceLocation parent;
	public Handler handle;
	private static final String __OBFID = "CL_00001936";

	public NamedEntry(String par1Str, ResourceLocation par2ResourceLocation, Handler par3EntityList$IFilter) {
		this.name = par1Str;
		this.parent = par2ResourceLocation;
		this.handle = par3EntityList$IFilter;
	}
}
