/*
 * SoundSystem subclass that keeps a reference to its SoundManager and reports whether a named
 * source is active.
 */
package unnamed;

import paulscode.sound.SoundSystem;
import paulscode.sound.SoundSystemConfig;
import paulscode.sound.Source;

class PlayingSoundSystem extends SoundSystem
{
    private static final String classTag = "CL_00001145";

    final SoundManager owner;

    private PlayingSoundSystem(SoundManager manager)
    {
        this.owner = manager;
    }

    public boolean playing(String sourceName)
    {
        // Holding the library's lock keeps the source map steady while it is read; with no library
        // loaded the answer is false.
        synchronized (SoundSystemConfig.THREAD_SYNC)
        {
            if (this.soundLibrary == null)
            {
                return false;
            }
            else
            {
                Source source = (Source) this.soundLibrary.getSources().get(sourceName);
                // A source counts as active if it is playing, paused or preloaded; an unknown name
                // gives false.
                return source == null ? false :
                        (!source.playing() && !source.paused() && !source.preLoad ? false : true);
            }
        }
    }

    // Package-level entry point; the second argument is ignored.
    PlayingSoundSystem(SoundManager manager, Object marker)
    {
        this(manager);
    }
}
