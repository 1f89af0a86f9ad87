/*
 * Creates the debug DataStore once and shares it. The static block prepares a holder with a
 * migrations producer and a coroutine scope. getDebugDataStore2 builds the store on first use and
 * returns the cached one after that. Building is guarded by a lock with a second check inside, so
 * concurrent first calls produce a single instance.
 */
package app.debug;

import ah.CoroutineScope;
import ah.Dispatchers;

import android.content.Context;

import app.callbacks.FunctionDispatcher;
import app.factory.ServiceFactory;
import app.render.DispatchingHandler;
import app.support2.CompatUtils;

import be.Function1;

import ce.Intrinsics;
import ce.PropertyReference1Impl;
import ce.Reflection;

import ie.KProperty;

import androidx.activity.d_2;
import androidx.lifecycle.MultiSuspendLambda;

import java.util.List;

import v0.DataStore;
import v0.DataStoreImpl;

// Holds the lazily created debug DataStore
public abstract class DebugStoreHolder {
    /**
     * Holds one property reference, for debugDataStore, which the holder's argument checks receive
     * on each lookup.
     */
    public static final KProperty[] debugDataStoreProperties;
    /**
     * Keeps the migrations producer in a, the scope in b, a lock in c and the built store in d.
     */
    public static final x0.a_2 debugDataStoreHolder;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.a.f(new PropertyReference1Impl(
            DebugStoreHolder.class,
            "debugDataStore",
            "getDebugDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1
        ));
        debugDataStoreProperties = properties;
        
        // Invoked later with the application context to produce the migration list.
        FunctionDispatcher produceMigrations = new FunctionDispatcher(11);
        
        ih.e_2 scheduler = Dispatchers.a;
        ih.d_2 dispatcher = ih.d_2.m;
        ah.o1_2 supervisorJob = ah.y_2.d();
        dispatcher.getClass();
        // The scope combines dispatcher ih.d_2.m with the job from ah.y_2.d(), and it is handed to
        // the DataStoreImpl built on first use.
        fh.d_2 scope = ah.y_2.b(k2.a0_2.o(dispatcher, supervisorJob));
        
        debugDataStoreHolder = new x0.a_2(produceMigrations, scope);
    }

    public static DataStore getDebugDataStore2(Context context) {
        KProperty[] properties = debugDataStoreProperties;
        x0.a_2 holder = debugDataStoreHolder;
        KProperty property = properties[0];
        
        holder.getClass();
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        
        DispatchingHandler instance2 = (DispatchingHandler)holder.d;
        // Fast path: once d holds a store, it is returned without taking the lock.
        if (instance2 == null) {
            Object lock = holder.c;
            synchronized (lock) {
                // Read again under the lock, because another thread may have built the store after
                // the first check.
                DispatchingHandler instance = (DispatchingHandler)holder.d;
                if (instance == null) {
                    // The store is built from the application context, so it does not hold on to
                    // the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = holder.a;
                    Intrinsics.checkNotNull(applicationContext);
                    // The migrations producer runs only on the first build.
                    List migrations = (List)produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = holder.b;
                    d_2 produceFile = new d_2(applicationContext, holder);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    
                    v0.c0_2 storage = new v0.c0_2(
                        new d_2(22, produceFile)
                    );
                    ServiceFactory corruptionHandler = new ServiceFactory(3);
                    // The migrations become the single init task given to DataStoreImpl.
                    List initTasksList = CompatUtils.singletonListOf(
                        new MultiSuspendLambda(migrations, null, 13)
                    );
                    
                    DataStoreImpl dataStoreImpl = new DataStoreImpl(
                        storage, initTasksList, corruptionHandler, scope
                    );
                    DispatchingHandler wrappedDataStore = new DispatchingHandler(29, dataStoreImpl);
                    // The DataStoreImpl is wrapped twice in DispatchingHandler(29, ...), and
                    // callers receive the outer wrapper as their DataStore.
                    instance = new DispatchingHandler(29, wrappedDataStore);
                    // Stored while the lock is still held, and only after every part has been
                    // built.
                    holder.d = instance;
                }
                instance2 = instance;
                Intrinsics.checkNotNull(instance2);
            }
        }
        return instance2;
    }
}
