// Stand-in for the game's item frame under another name.
package unnamed;

public class EntityItemFrame extends ItemFrameEntity {
    public EntityItemFrame(World worldIn) {
        super(worldIn);
    }

    public Object getAnalogOutput() { return null; }
}
