/*
 * Option whose title and description are looked up under the "screen." plus name key. The title
 * falls back to the raw name, and the description lookup passes null as its fallback.
 */
package unnamed;

public class ScreenOption
extends Option {
    public ScreenOption(String idIn) {
        super(idIn, null, null, new String[]{null}, null, null);
    }

    @Override
    public String getUnlocalizedName() {
        return DebugColorHelper.translate("screen." + this.getName(), this.getName());
    }

    @Override
    public String getUnlocalizedDescription() {
        return DebugColorHelper.translate("screen." + this.getName() + ".comment", null);
    }
}
