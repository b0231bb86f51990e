package unnamed;

// Stand-in for the sound library's sound source, under the name the first-commit code uses without the library's import: it is the library's source.
public class Source extends paulscode.sound.Source {
}
