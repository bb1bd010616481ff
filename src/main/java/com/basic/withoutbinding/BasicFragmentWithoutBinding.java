package com.basic.withoutbinding;

import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The base fragment ThunkDispatcher's case 17 gives a SafeHandler: its host activity, and its handler's messages. */
public abstract class BasicFragmentWithoutBinding extends Fragment {
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public boolean onHandleMessage(Message message) {
        return false;
    }
}
