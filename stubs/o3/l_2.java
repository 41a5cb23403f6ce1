// Stand-in for a shrunk library interface: media3 SubtitleParser.Factory.
package o3;

public interface l_2 {
    boolean supportsFormat(androidx.media3.common.Format f);

    int o(androidx.media3.common.Format f);

    n_2 M(androidx.media3.common.Format f);
}
