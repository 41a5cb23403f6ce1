// Stand-in for a shrunk library interface: a metadata-retriever initializer.
package m6;

public interface z_2 {
    void A(android.media.MediaMetadataRetriever retriever, Object source);
}
