package app.emergency;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import com.norlenor.sherif.map.infra.httpgateway.HttpMapGateway;
import com.norlenor.sherif.ui.main.fragment.map.entities.Category;
import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiClient;
import app.preferences.ResultMapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * View model of the emergency (help points) map page. The page publishes the visible area on
 * boundsSubject; each area is searched (ResultMapper 2 then 1, the latest area wins) with the
 * category chosen in events, and the places found go to emergencyBuses. hotSpots holds the
 * category filters ("all" first), mapReady whether the map has its size.
 */
public final class EmergencyMapViewModel extends x0_2 {

    public final HttpMapGateway repository;
    public final ApiClient apiClient;
    public final rc.b_2 disposables = new rc.b_2(0);
    public final PublishSubject<Object> boundsSubject = PublishSubject.create();
    public final e0_2 events = new e0_2();
    public final e0_2<ArrayList<Category>> hotSpots = new e0_2<>();
    public final e0_2<List<PoiData>> emergencyBuses = new e0_2<>();
    public final e0_2<Boolean> mapReady = new e0_2<>();
    private Disposable search;

    public EmergencyMapViewModel(HttpMapGateway repository) {
        this.repository = repository;
        this.apiClient = new ApiClient(repository);
    }

    /** Starts answering the published areas. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void start() {
        stop();
        search = boundsSubject
                .switchMapSingle((io.reactivex.functions.Function) new ResultMapper(2, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> emergencyBuses.g(Arrays.asList(((EmergencyResult) result).places)),
                        error -> io.sentry.config.a_2.y((Throwable) error));
    }

    public final void stop() {
        Disposable current = search;
        search = null;
        if (current != null) {
            current.dispose();
        }
    }

    /** The categories answer: the filter grid lists "all" then each category. */
    public final void onFiltersLoaded(Object result) {
        Object body = result instanceof retrofit2.Response ? ((retrofit2.Response) result).body() : result;
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(Category.Companion.getNoFilterCategory());
        if (body instanceof Category[]) {
            categories.addAll(Arrays.asList((Category[]) body));
        }
        hotSpots.g(categories);
    }

    @Override
    public final void b() {
        stop();
        disposables.b();
    }
}
