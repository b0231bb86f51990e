// Stand-in for the game's listener told when a slider's value changes.
package unnamed;

public interface SliderListener {
    void onSliderChanged(int id, float value);
}
