package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide's entry point as the app calls it: f(context) is Glide.with(context); c(context) hands
 * out the RequestManagerRetriever, whose c(context) and d(activity) give the request manager
 * (com.bumptech.glide.o_2) bound to that context or activity.
 */
public class b_2 {

    public static o_2 f(Context context) {
        return new o_2(Glide.with(context));
    }

    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public o_2 c(Context context) {
            return new o_2(retriever.get(context));
        }

        public o_2 d(FragmentActivity activity) {
            return new o_2(retriever.get(activity));
        }
    }
}
