package equalizer.bassbooster.volume.sound.eq.ui.view_holder.base;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.SubController;

/**
 * A pay button of the subscription page. Its binding (second type argument) wraps the included
 * layout whose root id is the layout's name in camel case (layoutSubPayButtonYear, ...).
 */
public abstract class BaseSubViewHolder<D, VB extends ViewBinding> extends BaseViewHolder<D, VB> {
    public final SubController.MvpPresenter presenter;
    /** The plan's offer once the prices have loaded. */
    public D adPlacement;

    @SuppressWarnings("unchecked")
    protected BaseSubViewHolder(SubController.MvpPresenter presenter, NestedScrollView nestedScrollView) {
        this.presenter = presenter;
        try {
            Class<?> vb = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            String name = vb.getSimpleName().replace("Binding", "");
            String idName = Character.toLowerCase(name.charAt(0)) + name.substring(1);
            View root = nestedScrollView.findViewById(nestedScrollView.getResources().getIdentifier(
                    idName, "id", nestedScrollView.getContext().getPackageName()));
            attach((VB) vb.getMethod("bind", View.class).invoke(null, root));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onPayButtonClick() {
        presenter.purchase((purchase.AdPlacement) adPlacement);
    }
}
