// Stand-in for the stark framework's RxJava helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        /** Runs on a worker thread. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each emitted value (null included). */
        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> callback) {
        Observable.<Object[]>create(e -> callback.doBackground(new BoxEmitter<>(e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(box -> callback.accept((T) box[0]));
    }

    /** Boxes each value, since callers emit null (e.g. an undecodable picture) and Rx forbids it. */
    private static class BoxEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object[]> e;

        BoxEmitter(ObservableEmitter<Object[]> e) {
            this.e = e;
        }

        @Override
        public void onNext(T t) {
            e.onNext(new Object[]{t});
        }

        @Override
        public void onError(Throwable t) {
            e.onError(t);
        }

        @Override
        public void onComplete() {
            e.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            e.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            e.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return e.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return e.tryOnError(t);
        }
    }
}
