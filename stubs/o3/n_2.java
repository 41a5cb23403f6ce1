// Stand-in for a shrunk library interface: media3 SubtitleParser.
package o3;

public interface n_2 {
}
