// Stand-in for a creative inventory tab whose icon is a stack: a creative tab; each kind names its icon stack.
package unnamed;

public abstract class TextureEnum extends CreativeTab {
    public TextureEnum(int index, String label) {
        super(index, label);
    }

    public abstract ItemStack getTextureType();
}
