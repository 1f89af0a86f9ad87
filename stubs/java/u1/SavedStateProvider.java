// Stand-in: androidx.savedstate SavedStateRegistry.SavedStateProvider under part B's renamed name u1.SavedStateProvider; hands on to androidx.savedstate.SavedStateRegistry.SavedStateProvider.
package u1;

public interface SavedStateProvider extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
