/*
 * Builds keys by splitting a "path#variant" string. parse cuts at the first '#' and passes the
 * left part to BaseKey.splitPath, which fills the two base fields. The protected constructor then
 * stores the variant lowercased, or "normal" when it is null or empty. equals, hashCode and
 * toString each add the variant to BaseKey's version.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

/**
 * A {@link BaseKey} with an additional variant string, {@code "normal"} when none is given.
 */
public class NamedKey extends BaseKey
{
    private final String variant;
    private static final String classId = "CL_00002387";

    protected NamedKey(int x, String... pathContext)
    {
        super(0, pathContext[0], pathContext[1]);
        // StringUtils.isEmpty is true for both null and "", so a name with no '#' gets the variant
        // "normal".
        this.variant = StringUtils.isEmpty(pathContext[2]) ? "normal" : pathContext[2].toLowerCase();
    }

    public NamedKey(String name)
    {
        this(0, parse(name));
    }

    public NamedKey(BaseKey key, String withVariant)
    {
        this(key.toString(), withVariant);
    }

    public NamedKey(String parent, String variant)
    {
        // A null variant becomes "normal" before joining, so ("x", null) parses as "x#normal".
        this(0, parse(parent + '#' + (variant == null ? "normal" : variant)));
    }

    protected static String[] parse(String name)
    {
        String[] ret = new String[]{null, name, null};
        int i = name.indexOf('#');
        if(i >= 0)
        {
            ret[2] = name.substring(i + 1, name.length());
            if(i > 1) name = name.substring(0, i);
        }
        System.arraycopy(BaseKey.splitPath(name), 0, ret, 0, 2);

        return ret;
    }

    public String getVariant()
    {
        return this.variant;
    }

    @Override
    public boolean equals(Object that)
    {
        if(this == that) return true;
        if(!(that instanceof NamedKey) || !super.equals(that)) return false;
        NamedKey thatVariant = (NamedKey) that;
        return this.variant.equals(thatVariant.variant);
    }

    @Override
    public int hashCode()
    {
        // Combines the base hash with the variant's hash using the usual 31 multiplier, keeping it
        // consistent with equals, which also requires equal variants.
        return super.hashCode() * 31 + this.variant.hashCode();
    }

    @Override
    public String toString()
    {
        return super.toString() + '#' + this.variant;
    }
}
