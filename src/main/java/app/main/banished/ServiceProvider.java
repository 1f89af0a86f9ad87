/*
 * A single Function0 whose invoke result depends on the mode given at construction. Mode 0 builds
 * the banned-user Retrofit service on NetworkClients.httpClient, and mode 3 builds an
 * email-verification service with its own client. Mode 5 and higher look up SQLiteDatabase methods
 * by reflection, returning null on failure, and modes 1, 2 and 4 return constants. NetworkClients
 * wraps a mode 0 instance in a lazy holder, so that service is built on first use.
 */
package app.main.banished;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.google.gson.Gson;
import com.norlenor.sherif.user.banished.BanishedUserApiService;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import functions.Function0;

import base.Unit;
import base.LazyValue;

import app.dispatch2.RetrofitBuilder;
import app.support2.ServiceController;

import converter.GsonConverters;

import verification.EmailVerificationApi;

import reflection.ReflectionCache;

import http.HttpClient;
import http.HttpClientBuilder;

public final class ServiceProvider implements Function0 {
    public final int mode;

    public ServiceProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unitInstance = Unit.INSTANCE;
        switch (mode) {
            case 0:
                return invoke$lambda$2$lambda$1();
            case 1:
                return unitInstance;
            case 2:
                return true;
            case 3:
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                // This client sets connect, read and write timeouts of 15 each.
                builder.connectTimeout(15L);
                builder.readTimeout(15L);
                builder.writeTimeout(15L);
                HttpClient httpClient = new HttpClient(builder);
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(21);
                // The base URL comes from the system property when it is set, and otherwise from
                // the built-in default.
                retrofitBuilder.baseUrl(System.getProperty("sherif.b.mailer.url", "https://mailer.example/MailerApi/"));
                retrofitBuilder.client = httpClient;
                retrofitBuilder.addConverterFactory(GsonConverters.create(new Gson()));
                return (EmailVerificationApi) retrofitBuilder.build().create(EmailVerificationApi.class);
            case 4:
                return unitInstance;
            case 5:
                try {
                    // Any failure in the lookup or in setAccessible returns null instead of
                    // throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            default:
                try {
                    // This branch depends on the method cached in ReflectionCache. When that
                    // method is null, has no return type, or the lookup below fails, the branch
                    // returns null.
                    Method method = (Method) ((LazyValue) ReflectionCache.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            Class cls = Integer.TYPE;
                            // The parameter list must match (int, SQLiteTransactionListener, int,
                            // CancellationSignal) exactly, or getDeclaredMethod throws and the
                            // catch returns null.
                            return returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener.class, cls, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
        }
    }

    public ServiceProvider(ServiceController serviceController) {
        // The mode is fixed at 1, so invoke returns Unit.
        this.mode = 1;
    }

    private static final BanishedUserApiService invoke$lambda$2$lambda$1() {
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(21);
        retrofitBuilder.baseUrl(System.getProperty("sherif.b.proservice.url", "https://api.example/ProService/"));
        HttpClient httpClient = NetworkClients.httpClient;
        // The client is read at invoke time, after NetworkClients has assigned it. A null client
        // fails here with the message "client == null".
        Objects.requireNonNull(httpClient, "client == null");
        retrofitBuilder.client = httpClient;
        retrofitBuilder.addConverterFactory(GsonConverters.create(new Gson()));
        return (BanishedUserApiService) retrofitBuilder.build().create(BanishedUserApiService.class);
    }
}
