package sync;

import app.account.AccountRepository;
import app.records.RecordsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The records screen's remote-sync switch, once confirmed (ConfirmDialogListener kind 0, launched on
 * the IO dispatcher in the view model's scope): sends the new recordsRemoteSync flag of the current
 * user with a profile update (every other field kept: mask 0xEF leaves only isRemoteSync set) and
 * publishes the flag on RecordsViewModel.syncFlow. The update merges the flag into the stored user.
 */
@SuppressWarnings("rawtypes")
public final class SyncToggleCoroutine extends td.g implements Function2 {
    public final RecordsViewModel viewModel;
    public final boolean checked;

    public SyncToggleCoroutine(RecordsViewModel viewModel, boolean checked, rd.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.checked = checked;
    }

    @Override
    public rd.c_2 l(Object value, rd.c_2 completion) {
        return new SyncToggleCoroutine(this.viewModel, this.checked, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((SyncToggleCoroutine) l(scope, (rd.c_2) completion)).q(Unit.INSTANCE);
    }

    @Override
    public Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            AccountRepository.updateProfile(this.viewModel.userRepository, null, null, null, null, Boolean.valueOf(this.checked), null, null, null, 0xEF);
            this.viewModel.syncFlow.setValue(Boolean.valueOf(this.checked));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        return Unit.INSTANCE;
    }
}
