package unnamed;

public class ChestAuraActionHandler extends BufferProcessor {

    private Target target = null;
    private static final String CLASS_ID = "CL_00002532";


    @Override
    public int processAction(BufferBuilder buffer, int i)
    {
        buffer.reset();
        this.target.process(buffer.getByteBuffer(), buffer.getDrawSize());

        return i;
    }

    public void setTarget(Target target)
    {
        this.target = target;
    }
}
