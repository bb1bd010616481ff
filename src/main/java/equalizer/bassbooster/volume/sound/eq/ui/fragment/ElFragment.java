package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController;

/**
 * The edge-lighting tab, as far as its border colour pages reach it: their choices go to its
 * presenter, which saves them in the edge-lighting settings.
 */
public class ElFragment extends Fragment implements ElController.MvpView {
    private ElController.MvpPresenter presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = new ElController.MvpPresenterImp(this);
    }

    public ElController.MvpPresenter getMvpPresenter() {
        return presenter;
    }
}
