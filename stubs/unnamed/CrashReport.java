package unnamed;

// Stand-in for a crash report: a description and the error that caused it.
public class CrashReport {
}
