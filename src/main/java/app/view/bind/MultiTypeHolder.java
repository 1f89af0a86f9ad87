/*
 * One class plays many roles, picked by the int kind that each constructor sets, and it stores
 * every role's state in the same six untyped fields. The methods cast those fields to the types
 * their role expects, so a method called on a holder built for another kind fails with a
 * ClassCastException or a NullPointerException. The largest role, kind 8, queues RecyclerView
 * update ops. addUpdateOp applies an op at once and keeps it in list, and updatePositions and
 * dispatchPreLayout rewrite and split ops against that queue. dispatchUpdates then drains list and
 * store and returns every op to the pool in root. The other roles cover view-binding lookups, a
 * lazy ViewModel, a preference value, request method checks, an argument visitor that forwards
 * calls, and requirement text.
 */
package app.view.bind;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.ButtonActionHandler;
import app.collections.ListUtilsKt;
import app.config.SourceConfig;
import app.connection.DefaultCache;
import app.connection.DefaultEntries;
import app.constants.ArrayConstant;
import app.constants.ClassLiteral;
import app.core.LazyValue;
import app.core.RequirementLevel;
import app.coroutines.CoroutineUtils;
import app.deferred.DeferredTask;
import app.dispatch2.PremiumChecks;
import app.dispatch2.SwitchingDelegate;
import app.dispatch2.ViewModelProvider;
import app.metadata.FragmentEmergencyMapBinding;
import app.functions.Function0;
import app.headers.HeaderChecks;
import app.http.HttpBody;
import app.mac.ViewBindings;
import app.metadata.ArgumentVisitor;
import app.metadata.ArrayArgumentVisitor;
import app.model.ModelHelper;
import app.names.ClassId;
import app.names.Identifier;
import app.ops.OpTask;
import app.pool.ObjectPool;
import app.prefs.PrefAdapter;
import app.prefs.RxSharedPreferences;
import app.proto.RequirementKind;
import app.recycler.AdapterCallback;
import app.recycler.UpdateOp;
import app.reflect.KotlinClass;
import app.register.LazyOwnerProvider;
import app.request.RequestDefaults;
import app.runtime.Intrinsics;
import app.state.StateStore;
import app.tasks.JobRunner;
import app.text.Strings;
import app.trackers.ContextTracker;
import app.trackers.StateTracker;
import app.trackers.TrackerNames;
import app.values.ValueList;
import app.versions.RequirementVersion;
import com.norlenor.sherif.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements both LazyValue and ArgumentVisitor. Only the kind 1 and kind 2 layouts serve
 * getValue, and only the kind 9 layout serves the visitor methods.
 */
public final class MultiTypeHolder implements LazyValue, ArgumentVisitor {
    /**
     * For kind 8 this is the AdapterCallback, for kind 12 the request method, and for kinds 2, 9
     * and 11 a key, an identifier or a message.
     */
    public Object owner;
    /**
     * For kind 8 this holds the second-pass op list that dispatchUpdates drains and hasEntries
     * checks. For kind 12 it holds the EventFlow that putString and saveString write to.
     */
    public Object store;
    public Object cache;
    /**
     * For kind 8 this is the ObjectPool that UpdateOps are acquired from and released back to.
     */
    public Object root;
    /**
     * Set by each constructor. getValue and toString switch on it, and it decides what the other
     * fields hold.
     */
    public int kind;
    /**
     * For kind 8 this holds the ops that addUpdateOp has already applied. isPositionAffected,
     * offsetPosition and updatePositions all read and rewrite this list.
     */
    public Object list;

    /**
     * Only the value 12 fills any fields: GET as the method, RequestDefaults.INITIAL in cache and
     * a fresh EventFlow in store. Any other value leaves all fields null.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.cache = RequestDefaults.INITIAL;
                this.owner = "GET";
                this.store = new EventFlow(9, false);
                break;
            default:
                break;
        }
    }

    /**
     * Used by the view-binding factories below, which pass kind 4, 5 or 6 and assign the views to
     * the fields in the order given.
     */
    public MultiTypeHolder(View root, View store, View list, TextView owner, Object cache, int kind) {
        this.kind = kind;
        this.root = root;
        this.store = store;
        this.list = list;
        this.owner = owner;
        this.cache = cache;
    }

    /**
     * Looks up each required child in a fixed order. id always holds the id last searched, so the
     * exception names the first view that is missing. actionsGroup and ivIcon are only checked for
     * presence and are not stored.
     */
    public static MultiTypeHolder bindItemView(View rootView) {
        int id = R.id.actionsGroup;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actionsGroup)) != null) {
            id = R.id.bt_options;
            ImageView bt_options = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bt_options);
            if (bt_options != null) {
                id = R.id.ivIcon;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon)) != null) {
                    id = R.id.iv_play_file;
                    ImageView iv_play_file = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_play_file);
                    if (iv_play_file != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = R.id.sync_status;
                        ImageView sync_status = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sync_status);
                        if (sync_status != null) {
                            id = R.id.tv_file_name;
                            TextView tv_file_name = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_file_name);
                            if (tv_file_name != null) {
                                id = R.id.tvMeta;
                                TextView tvMeta = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMeta);
                                if (tvMeta != null) {
                                    // Kind 5 layout: root=bt_options, store=iv_play_file,
                                    // list=sync_status, owner=tv_file_name, cache=tvMeta.
                                    return new MultiTypeHolder(bt_options, iv_play_file, sync_status, tv_file_name, tvMeta, 5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The resource name of that id becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and attachToRoot false, then checks the children one by one, as
     * bindItemView does. otp is only checked for presence.
     */
    public static MultiTypeHolder inflateEnterPassword(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_record_enter_password, null, false);
        int id = R.id.confirm_record_password;
        Button confirm_record_password = (Button) ViewBindings.findChildViewById(rootView, R.id.confirm_record_password);
        if (confirm_record_password != null) {
            id = R.id.otp;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.otp)) != null) {
                id = R.id.resetButton;
                Button resetButton = (Button) ViewBindings.findChildViewById(rootView, R.id.resetButton);
                if (resetButton != null) {
                    id = R.id.returnButton;
                    Button returnButton = (Button) ViewBindings.findChildViewById(rootView, R.id.returnButton);
                    if (returnButton != null) {
                        id = R.id.split_textview;
                        View split_textview = ViewBindings.findChildViewById(rootView, R.id.split_textview);
                        if (split_textview != null) {
                            bindings.SplitTextBinding split_textview2 = bindings.SplitTextBinding.bind(split_textview);
                            // The root view must be a LinearLayout or this cast throws.
                            // split_textview is wrapped in its own SplitTextBinding before it is
                            // stored in cache.
                            return new MultiTypeHolder((LinearLayout) rootView, confirm_record_password, resetButton, returnButton, split_textview2, 4);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching to a parent. All four children are required. The root must be a
     * RelativeLayout, and the result has kind 6.
     */
    public static MultiTypeHolder inflatePopupMenu(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.popup_bouton_long_pression, null, false);
        int id = R.id.choisirAlarmeButton;
        Button choisirAlarmeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.choisirAlarmeButton);
        if (choisirAlarmeButton != null) {
            id = R.id.choisirAucuneAction;
            Button choisirAucuneAction = (Button) ViewBindings.findChildViewById(rootView, R.id.choisirAucuneAction);
            if (choisirAucuneAction != null) {
                id = R.id.choisirMicroButton;
                Button choisirMicroButton = (Button) ViewBindings.findChildViewById(rootView, R.id.choisirMicroButton);
                if (choisirMicroButton != null) {
                    id = R.id.closePopupNoForfait;
                    ImageView closePopupNoForfait = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closePopupNoForfait);
                    if (closePopupNoForfait != null) {
                        return new MultiTypeHolder((RelativeLayout) rootView, choisirAlarmeButton, choisirAucuneAction, choisirMicroButton, closePopupNoForfait, 6);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Kind 12 only. It appends to the EventFlow and does not remove earlier values for the key,
     * unlike saveString. A null value is rejected, but the key is not checked here.
     */
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((EventFlow) this.store).add(key, value);
    }

    /**
     * Reports whether position is produced by an already applied op. For an add op, each inserted
     * position is carried through the ops queued after it. For a move op, its target (itemCount)
     * is carried through the same way. Remove and update ops are ignored. Example: one add op
     * (start 3, count 2) with nothing after it returns true for positions 3 and 4 only.
     */
    public boolean isPositionAffected(int position) {
        ArrayList arrayList = (ArrayList) this.list;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            int v;
            UpdateOp op = (UpdateOp) arrayList.get(i);
            if (op.cmd == 8) {
                // For a move op, itemCount holds the destination index, so the destination is the
                // value carried forward.
                v = offsetPosition(op.itemCount, i + 1);
                if (v != position) {
                    continue;
                }
                return true;
            } else if (op.cmd == 1) {
                int start = op.positionStart;
                int count = op.itemCount + start;
                for (int p = start; p < count; ++p) {
                    v = offsetPosition(p, i + 1);
                    if (v == position) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Drains both queues, list first. Ops in list already changed the recycler in addUpdateOp, so
     * they are only reported through onDispatch. Ops in store are reported and then applied here.
     */
    public void dispatchUpdates() {
        AdapterCallback callback = (AdapterCallback) this.owner;
        ArrayList arrayList = (ArrayList) this.list;
        int size = arrayList.size();
        for (int q = 0; q < size; q++) {
            UpdateOp op = (UpdateOp) arrayList.get(q);
            ((AdapterCallback) this.owner).onDispatch(op);
        }

        // Returns the first-pass ops to the pool and empties list before store is handled.
        recycleOps(arrayList);
        arrayList = (ArrayList) this.store;
        size = arrayList.size();
        for (int q = 0; q < size; q++) {
            UpdateOp op = (UpdateOp) arrayList.get(q);
            // A cmd other than 1, 2, 4 or 8 is neither reported nor applied, but recycleOps still
            // releases it.
            switch (op.cmd) {
                case 1:
                    callback.onDispatch(op);
                    callback.offsetForAdd(op.positionStart, op.itemCount);
                    break;
                case 2:
                    callback.onDispatch(op);
                    int itemCount = op.itemCount;
                    androidx.recyclerview.widget.skeleton.RecyclerViewInternals recyclerView = (androidx.recyclerview.widget.skeleton.RecyclerViewInternals) callback.recyclerView;
                    recyclerView.Q(op.positionStart, itemCount, true);
                    recyclerView.r0 = true;
                    recyclerView.o0.c += itemCount;
                    break;
                case 4:
                    callback.onDispatch(op);
                    callback.markItemsChanged(op.positionStart, op.itemCount);
                    break;
                case 8:
                    callback.onDispatch(op);
                    callback.offsetForMove(op.positionStart, op.itemCount);
                    break;
            }
        }
        recycleOps(arrayList);
    }

    /**
     * Splits one remove or update into runs of consecutive positions, after updatePositions has
     * translated each item back through the pending ops. Each run is dispatched and released on
     * its own. For example, removing start 5, count 3 with no pending ops maps every item to 5, so
     * a single remove (5, 3) is dispatched at offset 5.
     */
    public void dispatchPreLayout(UpdateOp updateOp) {
        ObjectPool pool = (ObjectPool) this.root;
        if (updateOp.cmd == 1 || updateOp.cmd == 8) {
            throw new IllegalArgumentException("should not dispatch add or move for pre layout");
        }

        // updatePositions also rewrites the pending ops in list, so each item shifts them before
        // the next one is translated.
        int tmpStart = updatePositions(updateOp.positionStart, updateOp.cmd);
        int tmpCnt = 1;
        int offsetStart = updateOp.positionStart;
        int p1;
        switch (updateOp.cmd) {
            case 2:
                // For a remove, p1 is 0, so every item is read at positionStart: once an item is
                // removed, the next one moves into its place. For an update, p1 is 1, so the walk
                // goes forward one item at a time.
                p1 = 0;
                break;
            case 4:
                p1 = 1;
                break;
            default:
                throw new IllegalArgumentException("op should be remove or update." + updateOp);
        }

        for (int p = 1; p < updateOp.itemCount; ++p) {
            int pos = updatePositions(updateOp.positionStart + (p1 * p), updateOp.cmd);
            int cmd = updateOp.cmd;
            boolean incr;
            // A remove run keeps growing while the next item maps to tmpStart. An update run keeps
            // growing only while it maps to tmpStart + 1.
            if (cmd == 2 ? pos == tmpStart : cmd == 4 && pos == tmpStart + 1) {
                incr = true;
            } else {
                incr = false;
            }
            if (incr) {
                ++tmpCnt;
            } else {
                // A break in the run flushes the collected run as a pooled op, then starts a new
                // run at pos.
                UpdateOp op = obtainUpdateOp(updateOp.cmd, tmpStart, tmpCnt);
                dispatchFirstPass(op, offsetStart);
                pool.release(op);
                // Update runs move offsetStart forward by the items already dispatched. Remove
                // runs keep the same offset, because the removed items no longer take up
                // positions.
                if (updateOp.cmd == 4) {
                    offsetStart += tmpCnt;
                }
                tmpCnt = 1;
                tmpStart = pos;
            }
        }

        // The incoming op goes back to the pool before the final run is dispatched. That run is
        // built from the local tmpStart and tmpCnt, and its cmd is read from the released op.
        pool.release(updateOp);
        if (tmpCnt > 0) {
            UpdateOp op = obtainUpdateOp(updateOp.cmd, tmpStart, tmpCnt);
            dispatchFirstPass(op, offsetStart);
            pool.release(op);
        }
    }

    /**
     * Notifies the callback first, then applies the change at offsetStart rather than at the op's
     * own positionStart. Only remove (2) and update (4) are accepted.
     */
    public void dispatchFirstPass(UpdateOp updateOp, int offsetStart) {
        AdapterCallback callback = (AdapterCallback) this.owner;
        callback.onDispatch(updateOp);
        int adjustedStart = offsetStart;
        switch (updateOp.cmd) {
            case 2:
                int itemCount = updateOp.itemCount;
                androidx.recyclerview.widget.skeleton.RecyclerViewInternals recyclerView = (androidx.recyclerview.widget.skeleton.RecyclerViewInternals) callback.recyclerView;
                int position = adjustedStart;
                recyclerView.Q(position, itemCount, true);
                recyclerView.r0 = true;
                recyclerView.o0.c += itemCount;
                break;
            case 4:
                callback.markItemsChanged(adjustedStart, updateOp.itemCount);
                break;
            default:
                throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
        }

    }

    /**
     * Carries position forward through every op in list from index firstConsecutiveOp on. It
     * returns -1 as soon as a remove covers the position. Example: position 5 through add(start 2,
     * count 3) becomes 8. Position 5 through remove(start 4, count 3) returns -1, because 4 to 6
     * covers 5.
     */
    public int offsetPosition(int position, int firstConsecutiveOp) {
        ArrayList arrayList = (ArrayList) this.list;
        int size = arrayList.size();
        for (int idx = firstConsecutiveOp; idx < size; ++idx) {
            UpdateOp op = (UpdateOp) arrayList.get(idx);
            switch (op.cmd) {
                case 1:
                    if (op.positionStart <= position) {
                        position += op.itemCount;
                    }
                    break;
                case 2:
                    if (op.positionStart <= position) {
                        if (op.positionStart + op.itemCount > position) {
                            return -1;
                        }

                        position -= op.itemCount;
                    }
                    break;
                // A move from positionStart to itemCount is treated as a removal at the source and
                // then an insertion at the target. Example: moving 2 to 6 turns position 4 into 3,
                // because 2 < 4 and 6 > 3.
                case 8:
                    if (op.positionStart == position) {
                        position = op.itemCount;
                    } else {
                        if (op.positionStart < position) {
                            --position;
                        }

                        if (op.itemCount <= position) {
                            ++position;
                        }
                    }
                    break;
            }
        }

        return position;
    }

    /**
     * Kind 1 builds the ViewModel on the first call from the store, factory and extras producers
     * plus the class in root, then caches it in cache. Every other kind reads a preference through
     * the adapter in list, using the key in owner, the SharedPreferences in cache and the default
     * value in store.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 1: {
                ViewModel viewModel = (ViewModel) this.cache;

                if (viewModel == null) {
                    androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) ((Function0) this.list).invoke();
                    ViewModelStore viewModelStore = (ViewModelStore) ((LazyOwnerProvider) this.store).invoke();

                    viewModel = (new ViewModelProvider(viewModelStore, factory, (androidx.fragment.app.l_2) ((LazyOwnerProvider) this.owner).invoke())).get(CoroutineUtils.javaClassOf((KotlinClass) this.root));
                    this.cache = viewModel;
                }

                return viewModel;
            }
            default:
                return ((PrefAdapter) this.list).read(
                        (String) this.owner,
                        (SharedPreferences) this.cache,
                        this.store
                );
        }
    }

    /**
     * For kind 8 this reports whether the second-pass queue in store still holds ops that
     * dispatchUpdates has not drained.
     */
    public boolean hasEntries() {
        ArrayList segments = (ArrayList) this.store;
        return segments.size() > 0;
    }

    /**
     * Kind 12 only. The key and value go through HeaderChecks, and existing entries for the key
     * are removed before the new one is added. Calling it twice leaves only the second value for
     * that key.
     */
    public void saveString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        EventFlow flow = (EventFlow) this.store;
        HeaderChecks.checkName(key);
        HeaderChecks.checkValue(value, key);
        flow.removeAll(key);
        HeaderChecks.addLenient(flow, key, value);
    }

    /**
     * Kind 9 only. The listener in store is committed first. Then a compact copy of the elements
     * collected in cache is stored as an ArrayConstant under the identifier in owner, replacing
     * any earlier entry for that identifier.
     */
    @Override
    public void commitPending() {
        ((FragmentEmergencyMapBinding) this.store).commitPending();
        FragmentEmergencyMapBinding target = (FragmentEmergencyMapBinding) this.list;
        Identifier segmentArrayLike = (Identifier) this.owner;
        ArrayConstant snapshot = new ArrayConstant((ValueList) ListUtilsKt.toCompactList((ArrayList) this.cache));
        ((HashMap) target.values).put(segmentArrayLike, snapshot);
    }

    /**
     * This method and the visitor methods below forward to root, which the kind 9 constructor sets
     * to the same listener that commitPending commits.
     */
    @Override
    public void putValue(Identifier content, Object value) {
        ((FragmentEmergencyMapBinding) this.root).putValue(content, value);
    }

    @Override
    public ArrayArgumentVisitor findEntry(Identifier segmentArrayLike) {
        return ((FragmentEmergencyMapBinding) this.root).findEntry(segmentArrayLike);
    }

    @Override
    public ArgumentVisitor openChild(ClassId classId, Identifier segmentArrayLike) {
        return ((FragmentEmergencyMapBinding) this.root).openChild(classId, segmentArrayLike);
    }

    @Override
    public void addSegment(Identifier segmentArrayLike, ClassLiteral segment) {
        ((FragmentEmergencyMapBinding) this.root).addSegment(segmentArrayLike, segment);
    }

    @Override
    public void moveEntry(Identifier segmentArrayLike, ClassId overload, Identifier segmentArrayLike2) {
        ((FragmentEmergencyMapBinding) this.root).moveEntry(segmentArrayLike, overload, segmentArrayLike2);
    }

    /**
     * The method is checked before any field changes, so a rejected call leaves the earlier method
     * and body in place. An empty method always fails.
     */
    public void setMethod(String method, HttpBody body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        } else {
            // A null body is refused for POST, PUT, PATCH, PROPPATCH, QUERY and REPORT. A non-null
            // body is refused whenever PremiumChecks.permitsRequestBody returns false.
            if (body == null) {
                if (Intrinsics.areEqual(method, "POST") ||
                        Intrinsics.areEqual(method, "PUT") ||
                        Intrinsics.areEqual(method, "PATCH") ||
                        Intrinsics.areEqual(method, "PROPPATCH") ||
                        Intrinsics.areEqual(method, "QUERY") ||
                        Intrinsics.areEqual(method, "REPORT")) {
                    String message = Strings.concat("method ", method, " must have a request body.");
                    throw new IllegalArgumentException(message.toString());
                }
            } else if (!PremiumChecks.permitsRequestBody(method)) {
                String message = Strings.concat("method ", method, " must not have a request body.");
                throw new IllegalArgumentException(message.toString());
            }

            // A successful call overwrites the GET default set by the kind 12 constructor.
            this.owner = method;
            this.list = body;
        }
    }

    /**
     * Reuses a pooled op when acquire returns one and allocates a new op otherwise. All three
     * fields are set in both cases, so no values carry over from an earlier use.
     */
    public UpdateOp obtainUpdateOp(int cmd, int startPosition, int itemCount) {
        ObjectPool pool = (ObjectPool) this.root;
        UpdateOp result = (UpdateOp) pool.acquire();
        if (result == null) {
            result = new UpdateOp();
            result.cmd = cmd;
            result.positionStart = startPosition;
            result.itemCount = itemCount;
        } else {
            result.cmd = cmd;
            result.positionStart = startPosition;
            result.itemCount = itemCount;
        }

        return result;
    }

    /**
     * Appends the op to list and then applies it to the recycler at once through the callback. The
     * op is added before the switch, so an unknown cmd is still in list when the exception is
     * thrown.
     */
    public void addUpdateOp(UpdateOp op) {
        AdapterCallback callback = (AdapterCallback) this.owner;
        ((ArrayList) this.list).add(op);

        switch (op.cmd) {
            case 1:
                callback.offsetForAdd(op.positionStart, op.itemCount);
                break;
            case 2:
                int position = op.positionStart;
                int itemCount = op.itemCount;
                androidx.recyclerview.widget.skeleton.RecyclerViewInternals recyclerView = (androidx.recyclerview.widget.skeleton.RecyclerViewInternals) callback.recyclerView;
                // The false argument applies this remove during queuing. dispatchUpdates and
                // dispatchFirstPass pass true here instead.
                recyclerView.Q(position, itemCount, false);
                recyclerView.r0 = true;
                return;
            case 4:
                callback.markItemsChanged(op.positionStart, op.itemCount);
                break;
            case 8:
                callback.offsetForMove(op.positionStart, op.itemCount);
                return;
            default:
                throw new IllegalArgumentException("Unknown update op type for " + op);
        }

    }

    /**
     * Kind 0 throws an uninitialized-property exception if kind, level or version is null. Kind 11
     * prints, for example, since V L error 3: msg. It drops the error part when list is null and
     * the message when owner is null, and it never prints the RequirementKind in store.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                VersionKind kindValue = (VersionKind) this.root;
                if (kindValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("kind");
                    throw null;
                }
                VersionLevel levelValue = (VersionLevel) this.store;
                if (levelValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("level");
                    throw null;
                }
                VersionNumber versionValue = (VersionNumber) this.cache;
                if (versionValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("version");
                    throw null;
                }
                return ModelHelper.appendClosing(new StringBuilder("KmVersionRequirement(kind=").append(kindValue).append(", level=").append(levelValue).append(", version=").append(versionValue).append(", errorCode=").append((Integer) this.list).append(", message="), (String) this.owner, ')');
            }
            case 11:
                return new StringBuilder("since ").append((RequirementVersion) this.root).append(' ').append((RequirementLevel) this.cache).append(((Integer) this.list) != null ? " error " + ((Integer) this.list).intValue() : "").append(this.owner != null ? ": " + (String) this.owner : "").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Releases every op in the given list to the pool, then clears the list, so a released op is
     * no longer referenced from a queue.
     */
    public void recycleOps(ArrayList ops) {
        ObjectPool pool = (ObjectPool) this.root;
        int size = ops.size();
        for (int idx = 0; idx < size; ++idx) {
            UpdateOp op = (UpdateOp) ops.get(idx);
            pool.release(op);
        }

        ops.clear();
    }

    /**
     * Kind 2 only. The adapter writes the value under the key in owner into a new editor. apply()
     * then commits the change in memory and writes it to disk in the background.
     */
    public void persistValue(Object value) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.cache).edit();
        PrefAdapter adapter = (PrefAdapter) this.list;
        String key = (String) this.owner;
        Intrinsics.checkNotNull(editor);

        adapter.write(key, value, editor);
        editor.apply();
    }

    /**
     * Walks list from last to first, moving pos back through each pending op. At the same time it
     * adjusts those ops for a new add (cmd 1) or remove (cmd 2). Other cmds only move pos.
     * Example: with a pending add(start 2, count 3), pos 6 returns 3.
     */
    public int updatePositions(int pos, int cmd) {
        ObjectPool pool = (ObjectPool) this.root;
        ArrayList opsArrayList = (ArrayList) this.list;

        int i, op0, op1;
        UpdateOp op;

        /* check each pending op against the current position */
        for (i = opsArrayList.size() - 1; i >= 0; --i) {
            op = (UpdateOp) opsArrayList.get(i);
            if (op.cmd == 8) {
                // op0 and op1 are the lower and upper ends of the move, whichever direction it
                // goes.
                if (op.positionStart < op.itemCount) {
                    op0 = op.positionStart;
                    op1 = op.itemCount;
                } else {
                    op0 = op.itemCount;
                    op1 = op.positionStart;
                }

                // Inside the moved range, pos shifts by one against the direction of the move, and
                // the end of the move that lies past pos is adjusted for the new item.
                if (pos >= op0 && pos <= op1) {
                    if (op0 == op.positionStart) {
                        if (cmd == 1) {
                            ++op.itemCount;
                        } else if (cmd == 2) {
                            --op.itemCount;
                        }

                        ++pos;
                    } else {
                        if (cmd == 1) {
                            ++op.positionStart;
                        } else if (cmd == 2) {
                            --op.positionStart;
                        }

                        --pos;
                    }
                } else if (pos < op.positionStart) {
                    if (cmd == 1) {
                        ++op.positionStart;
                        ++op.itemCount;
                    } else if (cmd == 2) {
                        --op.positionStart;
                        --op.itemCount;
                    }
                }
            } else if (op.positionStart <= pos) {
                if (op.cmd == 1) {
                    pos -= op.itemCount;
                } else if (op.cmd == 2) {
                    pos += op.itemCount;
                }
            } else if (cmd == 1) {
                ++op.positionStart;
            } else if (cmd == 2) {
                --op.positionStart;
            }
        }

        /* Drop ops that no longer change anything */
        for (i = opsArrayList.size() - 1; i >= 0; --i) {
            op = (UpdateOp) opsArrayList.get(i);
            if (op.cmd == 8) {
                if (op.itemCount == op.positionStart || op.itemCount < 0) {
                    opsArrayList.remove(i);
                    pool.release(op);
                }
            } else if (op.itemCount <= 0) {
                opsArrayList.remove(i);
                pool.release(op);
            }
        }

        return pos;
    }

    /**
     * Sets kind 12 but leaves every field null, unlike MultiTypeHolder(12), which fills in the
     * request defaults.
     */
    public MultiTypeHolder(boolean flag) {
        this.kind = 12;
    }

    /**
     * Kind 3 keeps the task runner in root and the shared DefaultEntries and DefaultCache
     * instances in list and cache.
     */
    public MultiTypeHolder(JobRunner taskRunner) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.root = taskRunner;
        this.list = DefaultEntries.INSTANCE;
        this.cache = DefaultCache.INSTANCE;
    }

    /**
     * Kind 10 builds four trackers, each from the application context: StateTrackers 0, 1 and 2 go
     * to store, list and cache, and a ContextTracker goes to owner. root keeps the context that
     * was passed in.
     */
    public MultiTypeHolder(Context context, ButtonActionHandler handler) {
        this.kind = 10;
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        StateTracker buttonA = new StateTracker(appContext, handler, 0);
        Context appContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext2, "context.applicationContext");
        StateTracker buttonB = new StateTracker(appContext2, handler, 1);
        Context appContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext3, "context.applicationContext");
        // static read; the value itself is unused
        String trackerName = TrackerNames.DEFAULT;
        ContextTracker buttonC = new ContextTracker(appContext3, handler);
        Context appContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext4, "context.applicationContext");
        StateTracker buttonD = new StateTracker(appContext4, handler, 2);
        this.root = context;
        this.store = buttonA;
        this.list = buttonB;
        this.owner = buttonC;
        this.cache = buttonD;
    }

    /**
     * Kind 1 keeps the producers that getValue invokes on its first call. cache stays null until
     * the ViewModel is built.
     */
    public MultiTypeHolder(KotlinClass viewModelClass, LazyOwnerProvider storeProducer, Function0 factoryProducer, LazyOwnerProvider extrasProducer) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.root = viewModelClass;
        this.store = storeProducer;
        this.list = factoryProducer;
        this.owner = extrasProducer;
    }

    public MultiTypeHolder(Boolean eggType, Double weight, Double duration) {
        // The delegated constructor already sets kind 7. The sunBand given here is a duration, and
        // isSuperEgg is false.
        this(eggType, weight, duration, Boolean.FALSE, null);
        this.kind = 7;
    }

    /**
     * Kind 2 stores its SharedPreferences in cache, so getValue and persistValue read and write
     * through the same instance.
     */
    public MultiTypeHolder(RxSharedPreferences prefs, String key, Object defaultValue, PrefAdapter converter) {
        this.kind = 2;
        this.root = prefs;
        this.owner = key;
        this.store = defaultValue;
        this.list = converter;
        this.cache = prefs.preferences;
    }

    /**
     * Kind 8 uses a pool of capacity 30 in root. store holds the second-pass ops, list holds the
     * ops applied as they arrive, and owner is the callback that every dispatch goes through.
     */
    public MultiTypeHolder(AdapterCallback callback) {
        this.kind = 8;
        ObjectPool pool = new ObjectPool(30);
        this.root = pool;
        ArrayList pendingOps = new ArrayList();
        this.store = pendingOps;

        this.list = new ArrayList();
        this.owner = callback;
        this.cache = new OpTask(17, this);
    }

    /**
     * Kind 11 keeps the version in root, the RequirementKind in store, the level in cache, the
     * error code in list and the message in owner. All but the RequirementKind may be null.
     */
    public MultiTypeHolder(RequirementVersion nameValue, RequirementKind typeValue, RequirementLevel property, Integer level, String message) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(typeValue, "kind");
        this.root = nameValue;
        this.store = typeValue;
        this.cache = property;
        this.list = level;
        this.owner = message;
    }

    /**
     * Kind 9 puts the same listener in store and root, so forwarded visitor calls and
     * commitPending act on one object. Elements collected for the identifier go into cache.
     */
    public MultiTypeHolder(FragmentEmergencyMapBinding listener, FragmentEmergencyMapBinding pressedCall, Identifier pressedEvent, ArrayList allowPreemption) {
        this.kind = 9;
        this.store = listener;
        this.list = pressedCall;
        this.owner = pressedEvent;
        this.cache = allowPreemption;
        this.root = listener;
    }

    public MultiTypeHolder(Boolean eggType, Double weight) {
        // Delegates with no sun band, isSuperEgg false and no force, so owner ends up false.
        this(eggType, weight, null, Boolean.FALSE, null);
        this.kind = 7;
    }

    public MultiTypeHolder(Boolean eggType, Double weight, Double sunBand, Boolean isSuperEgg, Double superEggForce) {
        this.kind = 7;
        this.root = eggType;
        this.store = weight;
        this.list = sunBand;
        // Unboxes both Booleans. A null eggType throws here, and isSuperEgg is only unboxed when
        // eggType is true.
        this.owner = eggType && isSuperEgg;
        this.cache = superEggForce;
    }

    /**
     * Kind 13 starts with an empty list in root and a fresh StateStore in store. cache holds a
     * SwitchingDelegate wrapping a DeferredTask built with this holder.
     */
    public MultiTypeHolder(SourceConfig method) {
        this.kind = 13;
        ArrayList arrayList = new ArrayList();
        this.root = arrayList;

        this.store = new StateStore();
        this.cache = new SwitchingDelegate(new DeferredTask(7, this));
        this.owner = method;
    }
}
