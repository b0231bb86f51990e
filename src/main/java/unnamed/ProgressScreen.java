/*
 * Shows a title and a status line with a percentage, filled by ProgressListener calls. The setters
 * cascade: setTitle resets the status to "Working..." and setStatus resets progress to 0. Callers
 * must therefore set title, then status, then progress. After setDone, the next render closes the
 * screen instead of drawing.
 */
package unnamed;

public class ProgressScreen
extends GuiScreenBase
implements ProgressListener {
    private String title = "";
    private String statusText = "";
    private int progress;
    private boolean done;
    private static final String CLASS_ID = "CL_00000707";

    public ProgressScreen() {
    }

    @Override
    public void showTitle(String string) {
        this.setTitle(string);
    }

    @Override
    public void setTitle(String string) {
        this.title = string;
        this.setStatus("Working...");
    }

    @Override
    public void setStatus(String string) {
        this.statusText = string;
        this.setProgress(0);
    }

    @Override
    public void setProgress(int n) {
        this.progress = n;
    }

    @Override
    public void setDone() {
        this.done = true;
    }

    @Override
    public void render(int n, int n2, float f) {
        if (this.done) {
            // Passing null leaves no screen open, so nothing is drawn on this frame.
            this.minecraft.displayGuiScreen((GuiScreenBase) null);
        } else {
            this.drawDefaultBackground();
            this.drawCenteredString(this.fontRendererObj, this.title, this.width / 2, 70, 16777215);
            // A status of "Saving" at progress 40 renders as "Saving 40%", 20 pixels below the
            // title.
            this.drawCenteredString(this.fontRendererObj, this.statusText + " " + this.progress + "%", this.width / 2, 90, 16777215);
            super.render(n, n2, f);
        }
    }
}
