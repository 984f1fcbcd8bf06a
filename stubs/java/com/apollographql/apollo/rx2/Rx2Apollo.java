// Stands in for apollo-rx2-support's Rx2Apollo (not served at 1.2.2): wraps an ApolloCall as an RxJava 2 Observable.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class Rx2Apollo {
    private Rx2Apollo() {
    }

    /** Each subscription runs a fresh copy of the call; disposing cancels it. */
    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        // The library's from rejects a null call at once, but a null call here fails only when
        // subscribed.
        return Observable.create(new ObservableOnSubscribe<Response<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<Response<T>> emitter) {
                final ApolloCall<T> running = call.clone();
                emitter.setCancellable(running::cancel);
                running.enqueue(new ApolloCall.Callback<T>() {
                    @Override
                    public void onResponse(Response<T> response) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response);
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        emitter.tryOnError(e);
                    }

                    @Override
                    public void onStatusEvent(ApolloCall.StatusEvent event) {
                        if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }
}
