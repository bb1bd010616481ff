/*
 * Function1 that binds one MediatorLiveData at construction and forwards each invoked value
 * together with it. Kind 0 calls Transformations.e, and any other kind calls the switchMap helper;
 * in both cases the result of that call is returned unchanged.
 */
package app.lifecycle.adapters;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

public final class SwitchMapFunction implements Function1 {
    public final int kind;
    public final MediatorLiveData source;

    public SwitchMapFunction(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.source = mediatorLiveData;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Transformations.e(this.source, obj);
            default:
                return Transformations$switchMap$2.a(this.source, obj);
        }
    }
}
