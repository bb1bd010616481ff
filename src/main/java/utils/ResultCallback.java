package utils;

import android.view.View;

/** View visibility in one word: show (visible), hide (invisible, keeps its room), gone. */
public final class ResultCallback {
    private ResultCallback() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }
}
