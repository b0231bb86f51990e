// Stand-in for something that runs commands: callers ask it for the world it is in.
package unnamed;

public interface CommandSender {
    World getEntityWorld();
}
