/*
 * Runs one of five suspendable jobs, picked by label: a sign-in for FenraTiaViewModel (0), an
 * email-validated sign-in for LoginViewModel (1), storing a logged event (2), starting the records
 * screen loaders (3), or deleting an audio record (any other value, copied as 4). Callers build an
 * instance and pass it to y_2.q. h then calls l to make a fresh copy bound to the given
 * continuation and runs q on it with t_2.a. The fields state, arg1 and arg2 hold different types
 * per label, and l and q must cast them in the same positions the matching constructor filled.
 */
package app.fenratia;

import app.account.EmailCheckResult;

import ah.w_2;
import ah.y_2;

import android.content.Context;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.x0_2;

import results.ResultCallback;

import eventdb.EventDao;

import events.Event;


import app.util.AppUtils;

import ie.c0_2;

import java.io.File;

import kotlin.jvm.functions.Function2;

import app.login.LoginStatus;
import app.login.LoginViewModel;

import nd.t_2;

import app.notification.MessageType;

import recorddb.RecordRepository;
import recorddb.RecordWriteTask;

import com.norlenor.sherif.record.domain.entities.Record;

import app.records.AudioRecordsFragment;
import app.records.RecordsLoadCoroutine;
import app.records.RecordsViewModel;

import records.RecordManager;

import eventlog.EventRepository;

import app.coroutines.SuspendTaskLambda;

import td.g;

import app.support.CommonUtils;

import yg.i_2;

public final class FenraTiaCoroutine extends g implements Function2 {

    /**
     * Fixed per instance; l copies it into the new instance, except that any value outside 0 to 3
     * becomes 4.
     */
    public final int label;
    /**
     * Not final because l assigns it for label 3, where it holds the scope passed to l rather than
     * a view model.
     */
    public Object state;
    public final Object arg1;
    public final Object arg2;

    /**
     * Used for labels 0, 1 and 4 through labelA; state must be the view model type that q casts to
     * for that label: FenraTiaViewModel, LoginViewModel or RecordsViewModel.
     */
    public FenraTiaCoroutine(x0_2 state, Object arg1, Object arg2, rd.c_2 continuation, int labelA) {
        super(2, continuation);
        this.label = labelA;

     // The view model instance
        this.state = state;

     // The email or the context
        this.arg1 = arg1;

     // The password or the record
        this.arg2 = arg2;
    }

    /**
     * Always label 2; the message goes into arg1 and the severity into arg2, the reverse of the
     * parameter order, and l case 2 reads them back from those same positions.
     */
    public FenraTiaCoroutine(EventRepository state, MessageType eventSeverityLevel, String messageContent, rd.c_2 continuation1) {
        super(2, continuation1);
        this.label = 2;

     // The repository to save data locally
        this.state = state;

     // The level of the event
        this.arg2 = eventSeverityLevel;

     // Content of the message
        this.arg1 = messageContent;

    }

    /**
     * Always label 3; state stays unset until l copies this instance and stores its scope there.
     */
    public FenraTiaCoroutine(rd.c_2 continuation, AudioRecordsFragment state, RecordsViewModel audioRecordsViewModel) {
        super(2, continuation);
        this.label = 3;

     // The view model
        this.arg1 = audioRecordsViewModel;

     // The fragment
        this.arg2 = state;

    }

    @Override
    public final Object h(Object obj, Object continuation) {
        switch (this.label) {
            case 0:
                // Labels 0 and 1 return q's result directly, while the others return t_2.a after
                // calling q; the value is the same because every branch of q returns t_2.a.
                return ((FenraTiaCoroutine) l((w_2) obj, (rd.c_2) continuation)).q(t_2.a);
            case 1:
                return ((FenraTiaCoroutine) l((w_2) obj, (rd.c_2) continuation)).q(t_2.a);
            case 2:
                w_2 coroutineScope = (w_2) obj;
                rd.c_2 completion = (rd.c_2) continuation;
                FenraTiaCoroutine coroutine = (FenraTiaCoroutine) l(coroutineScope, completion);

                t_2 unit = t_2.a;
                coroutine.q(unit);

                return unit;
            case 3:

                w_2 coroutineScope1 = (w_2) obj;
                rd.c_2 completion1 = (rd.c_2) continuation;
                FenraTiaCoroutine coroutine1 = (FenraTiaCoroutine) l(coroutineScope1, completion1);

                t_2 unit1 = t_2.a;
                coroutine1.q(unit1);

                return unit1;
        }

        w_2 coroutineScope2 = (w_2) obj;
        rd.c_2 completion2 = (rd.c_2) continuation;
        FenraTiaCoroutine coroutine2 = (FenraTiaCoroutine) l(coroutineScope2, completion2);

        t_2 unit2 = t_2.a;
        coroutine2.q(unit2);

        return unit2;
    }

    @Override
    public final rd.c_2 l(
            Object obj,
            rd.c_2 continuation) {
        rd.c_2 coroutine;
        switch (this.label) {
            case 0:
                coroutine = new FenraTiaCoroutine((FenraTiaViewModel) this.state, (String) this.arg1, (String) this.arg2, continuation, 0);

                break;

            case 1:
                coroutine = new FenraTiaCoroutine((LoginViewModel) this.state, (String) this.arg1, (String) this.arg2, continuation, 1);

                break;

            case 2:
                coroutine = new FenraTiaCoroutine((EventRepository) this.state, (MessageType) this.arg2, (String) this.arg1, continuation);
                break;

            case 3:

                RecordsViewModel audioRecordsViewModel = (RecordsViewModel) this.arg1;

                FenraTiaCoroutine coroutine1 = new FenraTiaCoroutine(continuation, (AudioRecordsFragment) this.arg2, audioRecordsViewModel);
                // obj is the scope handed to h; case 3 of q casts state back to w_2, so a label 3
                // instance that did not come from l still has a null state.
                coroutine1.state = obj;
                coroutine = coroutine1;
                break;

            default:
                // The default branch also covers label 4 itself, so a copy of a copy stays label
                // 4.
                coroutine = new FenraTiaCoroutine((RecordsViewModel) this.state, (Context) this.arg1, (Record) this.arg2, continuation, 4);

        }

        return coroutine;
    }

    @Override
    public final Object q(Object obj) {
        t_2 unit = t_2.a;
        String email;
        String motDePasse;
        switch (this.label) {
            case 0:

                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                // obj is checked before any work, and the view model and credentials are read only
                // after that check.
                AppUtils.throwIfFailure(obj);

                FenraTiaViewModel fenraTiaProActivityViewModel = (FenraTiaViewModel) this.state;

                email = (String) this.arg1;
                motDePasse = (String) this.arg2;

                try{
                    // Show loader
                    fenraTiaProActivityViewModel.resultLiveData.g(new Event(LostPasswordStatus.LOADING));

                    if (email != null && !i_2.U(email) && email.length() != 0 && motDePasse != null && motDePasse.length() != 0 && !i_2.U(motDePasse)) {

                        // The third argument is true here and false in case 1.
                        EmailCheckResult emailCheckResult = fenraTiaProActivityViewModel.userRepository.signIn(email, motDePasse, true);

                        if (emailCheckResult == EmailCheckResult.SUCCESS) {
                            fenraTiaProActivityViewModel.resultLiveData.g(new Event(LostPasswordStatus.SUCCESS));
                        } else {

                            // Any result other than EmailCheckResult.SUCCESS maps to
                            // DATA_REJECTED_BY_SERVER, the same status that a thrown exception
                            // produces in the catch below.
                            fenraTiaProActivityViewModel.resultLiveData.g(new Event(LostPasswordStatus.DATA_REJECTED_BY_SERVER));
                        }
                    } else {
                        fenraTiaProActivityViewModel.resultLiveData.g(new Event(LostPasswordStatus.SOME_DATA_IS_EMPTY));
                    }

                }catch (Exception e){
                    io.sentry.config.a_2.y(e);
                    fenraTiaProActivityViewModel.resultLiveData.g(new Event(LostPasswordStatus.DATA_REJECTED_BY_SERVER));
                }

                return unit;

            case 1:

                Object coroutineSingletons2 = sd.a_2.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);

                LoginViewModel loginViewModel = (LoginViewModel) this.state;

                String nom = (String) this.arg1;
                motDePasse = (String) this.arg2;

                try{
                    loginViewModel.loginEvent.g(new Event(LoginStatus.LOADING));

                    if (nom != null && !i_2.U(nom) && nom.length() != 0 && motDePasse != null && motDePasse.length() != 0 && !i_2.U(motDePasse)) {

                        // The format check runs only after the emptiness checks pass; when
                        // isValidEmail returns false, SOME_DATA_IS_INCORRECT is sent and signIn is
                        // not called.
                        boolean isValidEmail = CommonUtils.Companion.isValidEmail(nom);

                        if (!isValidEmail) {
                            loginViewModel.loginEvent.g(new Event(LoginStatus.SOME_DATA_IS_INCORRECT));

                        } else {
                            EmailCheckResult emailCheckResult2 = loginViewModel.userRepository.signIn(nom, motDePasse, false);

                            if (emailCheckResult2 == EmailCheckResult.SUCCESS) {
                                loginViewModel.loginEvent.g(new Event(LoginStatus.SUCCESS));
                            } else {
                                loginViewModel.loginEvent.g(new Event(LoginStatus.DATA_REJECTED_BY_SERVER));
                            }
                        }
                    } else {
                        loginViewModel.loginEvent.g(new Event(LoginStatus.SOME_DATA_IS_EMPTY));
                    }

                }catch (Exception e){
                    io.sentry.config.a_2.y(e);
                    loginViewModel.loginEvent.g(new Event(LoginStatus.DATA_REJECTED_BY_SERVER));
                }

                return unit;

            case 2:

                Object coroutineSingletons3 = sd.a_2.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);

                EventRepository eventRepository = (EventRepository) this.state;
                MessageType eventSeverityLevel = (MessageType) this.arg2;
                String messageContent = (String) this.arg1;

                try{
                    EventDao eventDao = eventRepository.eventDao;

                    String userId = eventRepository.getUserIdOrEmpty();

                    // Each event gets a fresh random UUID and the current time in milliseconds, so
                    // two identical messages become two separate entries.
                    app.event.Event event = new app.event.Event(java.util.UUID.randomUUID().toString(), eventSeverityLevel, System.currentTimeMillis(), messageContent, userId);

                    // eventDao.database, the flags false and true, and a ResultCallback with code
                    // 5 wrapping the event go to c0_2.B; a failure is handed to
                    // io.sentry.config.a_2.y and q still returns t_2.a.
                    c0_2.B(
                            eventDao.database,
                            false,
                            true,
                            (new ResultCallback(eventDao, 5, event)

                            ));
                            }catch (Exception ex3){
                    io.sentry.config.a_2.y(ex3);
                }

                return unit;

            case 3:

                // Here state is the scope stored by l, not a view model.
                w_2 coroutineScope = (w_2) this.state;
                coroutineSingletons3 = sd.a_2.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);

                // Four objects go to y_2.q in this order, all in the same scope with flag 3:
                // RecordsLoadCoroutine 0, SuspendTaskLambda 5, RecordsLoadCoroutine 1, then
                // RecordsLoadCoroutine 2. This branch has no try block, so an exception from any
                // of these calls leaves q.
                RecordsViewModel audioRecordsViewModel2 = (RecordsViewModel) this.arg1;
                AudioRecordsFragment audioRecordsFragment = (AudioRecordsFragment) this.arg2;

                // Start the coroutines of the records screen
                y_2.q(coroutineScope, null, null, new RecordsLoadCoroutine(audioRecordsViewModel2, audioRecordsFragment, null, 0), 3);

                y_2.q(coroutineScope, null, null, new SuspendTaskLambda(audioRecordsViewModel2, null, 5), 3);

                y_2.q(coroutineScope, null, null, new RecordsLoadCoroutine(audioRecordsViewModel2, audioRecordsFragment, null, 1), 3);

                y_2.q(coroutineScope, null, null, new RecordsLoadCoroutine(audioRecordsViewModel2, audioRecordsFragment, null, 2), 3);

                return unit;

            default:

                Object coroutineSingletons4 = sd.a_2.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);

                RecordsViewModel audioRecordsViewModel3 = (RecordsViewModel) this.state;

                Context context = (Context) this.arg1;

                Record record = (Record) this.arg2;

                try{
                    // The file is deleted before the database row is removed; if the directory
                    // lookup or the delete throws, the outer catch skips both the database write
                    // and the follow-up call.
                    File filesDirectory = AppUtils.getMp3Directory(context, audioRecordsViewModel3.userRepository);

                    String selectedItemPath = null;

                    if (filesDirectory != null) {
                        selectedItemPath = filesDirectory.getPath();
                    }

                    File file2 = new File(selectedItemPath + "/" + record.getFilename());

                    file2.delete();

                    RecordManager recordManager = audioRecordsViewModel3.roomRecordRepository;

                    // The inner try means that a failed RecordWriteTask with code 2 still lets the
                    // follow-up s_2 be passed to y_2.q.
                    try{
                        RecordRepository recordRepository = recordManager.recordDao;

                        c0_2.B(
                                recordRepository.database,
                                false,
                                true,
                                (new RecordWriteTask(recordRepository, record, 2
                                        )
                                )
                                )
                        ;
                    }catch (Exception e){
                        io.sentry.config.a_2.y(e);
                    }

                    // Launch the follow-up coroutine on the view model scope
                    w_2 h = r0_2.c(audioRecordsViewModel3);

                    // Label 11 selects the s_2 variant, which receives the view model and context
                    // but not the record.
                    y_2.q(h, ih.d_2.m, null, new s_2(audioRecordsViewModel3, context, null, 11), 2);
                }catch (Exception e){
                    io.sentry.config.a_2.y(e);
                }

                return unit;
        }
    }
}
