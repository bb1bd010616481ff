package com.basic.mvp;

import android.content.Context;

import app.rx.Callback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

/** Base of the MVP models: runs a task on the io scheduler and reports back on the main thread. */
public class BasicMvpModel {
    public final Context context;

    public BasicMvpModel(Context context) {
        this.context = context;
    }

    public static Disposable runTask(BasicMvpModel model, Function1<? super Callback, ?> task,
                                     Function1<Object, ?> onSuccess, Function1<? super Throwable, ?> onError) {
        return Single.create(emitter -> task.invoke(new Callback(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess::invoke, onError::invoke);
    }
}
