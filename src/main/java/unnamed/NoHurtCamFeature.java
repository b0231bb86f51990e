package unnamed;

public class NoHurtCamFeature extends Module
{
    public NoHurtCamFeature()
    {
        // Registered under the Render category with false as the third argument.
        super("NoHurtCam", Category.Render, false);
    }
}
