package com.basic.withviewbinding;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.util.StringChecks;
import com.basic.withoutbinding.BasicActivityWithoutBinding;

/** Base activity whose content is the view binding its subclass names as VB, inflated in onCreate. */
public abstract class BasicActivity<VB extends ViewBinding> extends BasicActivityWithoutBinding {
    private VB binding;

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        if (binding == null) {
            binding = (VB) StringChecks.inflateBinding(this, getLayoutInflater(), null, false);
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }
}
