// Stand-in: retrofit2.converter.gson.GsonConverterFactory under part B's renamed name converter.GsonConverters; hands on to GsonConverterFactory.create(gson).
package converter;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverters {
    private GsonConverters() {}
    public static GsonConverterFactory create(Gson gson) { return GsonConverterFactory.create(gson); }
}
