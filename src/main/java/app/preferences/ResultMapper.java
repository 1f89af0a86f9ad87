/*
 * Function whose kind, fixed at construction, picks one of eight mappings, while the type of its
 * context object depends on that kind. Several kinds build new ResultMapper instances for a
 * follow-up step. Kind 2 turns a map location event into a points-of-interest request whose
 * response kind 1 maps, and kind 7 turns a Bluetooth-gated observable into a status stream that
 * switches through kind 6. A context of the wrong type for the chosen kind throws
 * ClassCastException inside apply.
 */
package app.preferences;

import android.bluetooth.BluetoothAdapter;

import api.ApiClient;

import app.bluetooth.ButtonActionHandler;
import app.emergency.EmergencyLocationEvent;
import app.emergency.EmergencyMapViewModel;
import app.emergency.EmergencyResult;
import app.function.Functions;
import app.function.MappingFunction;
import app.permissions.ConditionalObservable;
import app.render.DispatchingHandler;
import app.view.bind.MultiTypeHolder;

import buttons.ButtonHolder;

import collections.ListFactory;
import collections.MapBuilder;

import com.google.crypto.tink.shaded.protobuf.d_2;

import events.Event;

import functions.Function;

import geo.GeoBounds;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;



import operators.Step;
import operators.TimeoutObservable;
import operators.WorkDispatcher;
import operators.Wrapper;

import com.norlenor.sherif.ui.main.fragment.map.entities.Category;
import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import reactive.Source;

import schedulers.RxSchedulers;

import scheduling.RxScheduler;

import singles.SingleOperator;

import state.ConnectionStatus;
import status.LocationStatus;

import text.ModelHelper;

import tuples.NameValuePair;

/**
 * Multi-purpose mapping function; {@code kind} selects which mapping is applied to the input.
 */
public final class ResultMapper implements Function {
    /**
     * Values 0 to 6 select their own case; 7 and any other value fall through to the default case.
     */
    public final int kind;

    public final Object context;

    public ResultMapper(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.kind) {
            case 0: {
                // Ignores p1 and returns the holder's current value.
                return ((MultiTypeHolder) this.context).getValue();
            }

            case 1: {
                Response resp = (Response) p1;

                okhttp3.Response user = resp.raw();
                // isSuccessful is true only for HTTP codes 200 to 299.
                if (user.isSuccessful()) {
                    PoiData[] results = (PoiData[]) resp.body();
                    EmergencyLocationEvent locationEvent = (EmergencyLocationEvent) this.context;
                    // A null body becomes an empty array, so EmergencyResult never receives null
                    // points; details and bounds come from the event this mapper was built with.
                    return new EmergencyResult(results == null ? new PoiData[0] : results, locationEvent.details, locationEvent.bounds);
                }
                // Non-2xx responses fail the stream with a message built from the status code.
                throw new RuntimeException(ModelHelper.concat(user.code(), "HTTP "));
            }

            case 2: {
                GeoBounds bounds = ((EmergencyLocationEvent) p1).bounds;
                EmergencyMapViewModel viewModel = (EmergencyMapViewModel) this.context;
                EmergencyLocationEvent locationEvent = (EmergencyLocationEvent) p1;
                ApiClient apiClient = viewModel.apiClient;
                // The category filter comes from the view model's latest event; with no event
                // there is no category.
                Event event = (Event) viewModel.events.getValue();

                Category category = null;
                if (event != null) {
                    category = (Category) event.content;
                }

                // Closed polygon around the visible bounds (first corner repeated at the end)
                HashMap params = MapBuilder.hashMapOf(
                        new NameValuePair("key", "YOUR_API_KEY"), new NameValuePair("gridCoordinates", ListFactory.arrayListOf(
                        new ArrayList[]{ListFactory.arrayListOf(new Double[]{bounds.north, bounds.west}),
                                ListFactory.arrayListOf(new Double[]{bounds.north, bounds.east}),
                                ListFactory.arrayListOf(new Double[]{bounds.south, bounds.east}),
                                ListFactory.arrayListOf(new Double[]{bounds.south, bounds.west}),
                                ListFactory.arrayListOf(new Double[]{bounds.north, bounds.west})})));

                // An empty category code is treated like no category and leaves the filter out.
                if (category != null && category.getCode().length() > 0) {
                    params.put("categoryCode", category.getCode());
                }
                RxScheduler scheduler = RxSchedulers.background;
                Single request = apiClient.service.getGeopointsForBoundingBox(params);

                Objects.requireNonNull(scheduler, "scheduler is null");
                // The request is wrapped with the background scheduler and then mapped by a kind-1
                // mapper carrying this event, so the response is checked and paired with the same
                // bounds that produced it.
                return new SingleOperator(new SingleOperator(request, scheduler, 1), new ResultMapper(1, locationEvent), 2);
            }

            case 3: {
                long timeout = ((d_2) this.context).l;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = (Scheduler) ((ButtonHolder) ((d_2) this.context).m).context;
                Observable results = (Observable) p1;

                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return new TimeoutObservable(results, timeout, scheduler);
            }

            case 4: {
                return ((Step) p1).compose((Source) ((DispatchingHandler) this.context).target);
            }

            case 5: {
                Observable source = (Observable) p1;
                ButtonHolder handler = ((ButtonHolder) this.context).handler;
                // Both composed streams are merged with a concurrency limit of two, so they are
                // subscribed together and their items interleave.
                return Observable.fromArray(new ObservableSource[]{source.compose((ButtonActionHandler) handler.readyQueue), source.compose((ButtonHolder) handler.runningQueue)}).flatMap(Functions.IDENTITY, 2);
            }

            case 6: {
                ConnectionStatus status = (ConnectionStatus) p1;
                ConnectionStatus enabled = ConnectionStatus.DEFAULT;

                // Any status other than DEFAULT short-circuits to a single not-enabled result;
                // only DEFAULT goes on to map the context observable with MappingFunction(7).
                if (status != enabled) {
                    return new WorkDispatcher(LocationStatus.BLUETOOTH_NOT_ENABLED);
                }
                return ((Observable) this.context).map(new MappingFunction(7));
            }

            case 7:
            default: {
                ConditionalObservable observable = (ConditionalObservable) this.context;
                BluetoothAdapter adapter = observable.bluetoothState.bluetoothAdapter;
                // The adapter is sampled once here for the first status: no adapter or a disabled
                // one starts as DISABLED. switchMap drops the previous inner stream whenever a new
                // status arrives.
                Observable result = observable.source.startWith(adapter == null || !adapter.isEnabled() ? ConnectionStatus.DISABLED : ConnectionStatus.DEFAULT)
                        .switchMap(new ResultMapper(6, observable.fallback));

                // A true input adds a second Wrapper layer of mode 3 over the mode-1 wrapper.
                if (((Boolean) p1).booleanValue()) {
                    Observable wrapped = new Wrapper(result, 1);
                    return new Wrapper(wrapped, 3);
                }
                return new Wrapper(result, 1);
            }
        }
    }
}
