/*
 * Immutable pair of a SourceRef and an index; DEFAULT_ONE is one shared holder built with 1.
 */
package subtitle;

import com.app.main.fragment.FragmentIntHolder;

public final class IndexedSource {
    public static final FragmentIntHolder DEFAULT_ONE = new FragmentIntHolder(1);
    public final SourceRef source;
    public final int index;

    public IndexedSource(SourceRef source, int index) {
        this.source = source;
        this.index = index;
    }
}
