// Stand-in for the game's yes/no question screen: a Yes button (id 0) and a No button (id 1); a click on either
// tells the callback the answer and the question's id. The button places are plain ones (side by side mid-screen).
package unnamed;

public class GuiYesNo extends GuiScreen {
    private final ResponseCallback callback;
    private final int questionId;

    public GuiYesNo(ResponseCallback callback, int questionId) {
        this.callback = callback;
        this.questionId = questionId;
    }

    @Override
    public void init() {
        buttonList.clear();
        buttonList.add(new GuiButton(0, width / 2 - 155, height / 2, 150, 20, "Yes"));
        buttonList.add(new GuiButton(1, width / 2 + 5, height / 2, 150, 20, "No"));
    }

    @Override
    protected void actionPerformed(CheckboxElement button) {
        callback.onResponse(button.id == 0, questionId);
    }
}
