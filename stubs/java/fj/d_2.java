// Stand-in: osmdroid org.osmdroid.views.overlay.FolderOverlay under part B's renamed name fj.d_2 (c = the item list, j = add); it is the real FolderOverlay (osmdroid 6.1.18).
package fj;

import java.util.List;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;

public class d_2 extends FolderOverlay {
    public final List<Overlay> c = getItems();

    public boolean j(Overlay overlay) {
        return add(overlay);
    }
}
