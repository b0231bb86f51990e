// Stand-in for the game's callback for a yes/no prompt: told the answer and the prompt's id.
package unnamed;

public interface ResponseCallback {
    void onResponse(boolean accepted, int windowId);
}
