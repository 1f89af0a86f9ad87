// Stand-in (skeleton): library internal Tink AndroidKeysetManager.Builder (context, keysetName, preferenceName, keysetManager) under part B's renamed name bindings.FragmentEmergencyMapBinding, reached only from the library cases of part B's merged switch classes; not part of any job.
package bindings;

public class FragmentEmergencyMapBinding {
    public Object context;
    public Object keysetName;
    public Object preferenceName;
    public Object keysetManager;
}
