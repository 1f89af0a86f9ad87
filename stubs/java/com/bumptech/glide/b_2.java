// Stand-in: Glide's com.bumptech.glide.Glide entry points under part B's renamed name com.bumptech.glide.b_2 (d(ctx) = Glide.with(ctx); b(ctx) = the RequestManagerRetriever; m(res) = load(res); C(view) = into(view)); hands on to com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context). */
    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Glide.getRetriever(context): RequestManagerRetriever. */
    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** RequestManagerRetriever under its renamed members (b = get(Context), c = get(FragmentActivity)). */
    public static final class Retriever {
        private final com.bumptech.glide.manager.RequestManagerRetriever retriever;

        Retriever(com.bumptech.glide.manager.RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Requests b(Context context) {
            return new Requests(retriever.get(context));
        }

        public Requests c(FragmentActivity activity) {
            return new Requests(retriever.get(activity));
        }

        public Requests c(Activity activity) {
            return new Requests(retriever.get(activity));
        }
    }

    /** RequestManager under its renamed member m = load(Integer). */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Load m(Integer resourceId) {
            return new Load(manager.load(resourceId));
        }
    }

    /** RequestBuilder under its renamed member C = into(ImageView). */
    public static final class Load {
        private final RequestBuilder<?> builder;

        Load(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        public Object C(ImageView view) {
            return builder.into(view);
        }
    }
}
