// Stand-in: androidx lifecycle ktx helpers (ViewModelKt / LifecycleOwnerKt) under part B's renamed name androidx.lifecycle.r0_2; hands on to androidx.lifecycle.ViewModelKt.getViewModelScope and LifecycleOwnerKt.getLifecycleScope.
package androidx.lifecycle;

public final class r0_2 {

    private r0_2() {
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScopeImpl b(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope, as part B's scope type ah.w_2 */
    public static ah.w_2 c(ViewModel viewModel) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }
}
