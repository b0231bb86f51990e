/*
 * Pairs a renderable profile with its position index and keeps a link to the lookup that owns it.
 */
package unnamed;

class LookupEntry
{
    public Renderable profile;
    public int index;
    private static final String __OBFID = "CL_00001632";
    final ProfileLookup outer;

    LookupEntry(ProfileLookup outer, Renderable profile, int index)
    {
        this.outer = outer;
        this.profile = profile;
        this.index = index;
    }
}
