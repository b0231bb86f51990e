// Stand-in for the sound library's front object: keeps the library it plays through (none until set).
package paulscode.sound;

public class SoundSystem {
    protected Library soundLibrary;
}
