// Stand-in: Retrofit 2 GsonConverterFactory under part B's renamed name oj.a_2 (c = create(gson)); hands on to retrofit2.converter.gson.GsonConverterFactory.
package oj;

import com.google.gson.Gson;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 extends Converter.Factory {
    public final GsonConverterFactory real;

    private a_2(GsonConverterFactory real) { this.real = real; }

    public static a_2 c(Gson gson) { return new a_2(GsonConverterFactory.create(gson)); }
    public static a_2 create(Gson gson) { return c(gson); }
    public static a_2 create() { return new a_2(GsonConverterFactory.create()); }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
