/*
 * Builds a client session for one of two base URLs, selected by id, and wraps it in a new
 * StateHolder on each call. Both branches take the config and Gson from their providers and set
 * the base URL, which a system property can override. They then store the config's target as the
 * builder's first field, add one interceptor and a Gson-backed converter factory, and build.
 */
package app.bluetooth;

import app.dispatch2.MergedHolder;
import app.factory.ConfigFactory;
import app.render.DispatchingHandler;
import app.state.StateHolder;
import com.google.gson.Gson;

public final class ApiClientProvider implements lc.b_2 {
    public final int id;
    public final ConfigFactory module;
    public final ServiceProvider2 configProvider;
    public final ServiceProvider2 gsonProvider;

    public ApiClientProvider(ConfigFactory module, ServiceProvider2 provider, ServiceProvider2 provider2, int id) {
        this.id = id;
        this.module = module;
        this.configProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public final Object get() {
        // Id 0 and every other id differ only in the property key and the default URL passed to
        // setBaseUrl.
        switch (this.id) {
            case 0:
                {
                    DispatchingHandler config = (DispatchingHandler) this.configProvider.get();
                    Gson gson = (Gson) this.gsonProvider.get();
                    // getClass() on the module throws NullPointerException when the module is
                    // null, before the builder is created.
                    this.module.getClass();
                    MergedHolder builder = new MergedHolder(21);
                    builder.setBaseUrl(System.getProperty("sherif.b.proapi.url", "https://pro-api.example/api/core/"));
                    // The cast throws ClassCastException unless the config's target is a yh.x_2.
                    builder.first = (yh.x_2) config.target;
                    builder.addInterceptor(new mj.k_2(1));
                    builder.addConverterFactory(oj.a_2.c(gson));
                    mj.s0_2 session = builder.build();
                    StateHolder holder = new StateHolder();
                    holder.state = session;
                    return holder;
                }
            default:
                {
                    DispatchingHandler config = (DispatchingHandler) this.configProvider.get();
                    Gson gson = (Gson) this.gsonProvider.get();
                    this.module.getClass();
                    MergedHolder builder = new MergedHolder(21);
                    builder.setBaseUrl(System.getProperty("sherif.b.staging.url", "https://staging.example/"));
                    builder.first = (yh.x_2) config.target;
                    builder.addInterceptor(new mj.k_2(1));
                    builder.addConverterFactory(oj.a_2.c(gson));
                    mj.s0_2 session = builder.build();
                    StateHolder holder = new StateHolder();
                    holder.state = session;
                    return holder;
                }
        }
    }
}
