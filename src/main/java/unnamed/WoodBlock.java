/*
 * A block subtype that passes name, hardness and resistance to BaseBlock and reports a wood dig
 * sound.
 */
package unnamed;

final class WoodBlock extends BaseBlock {

    private static final String CLASS_ID = "CL_00000201";

    WoodBlock(String name, float hardness, float resistance) {
        super(name, hardness, resistance);
    }

    @Override
    public String getDigSound() {
        return "dig.wood";
    }

}
