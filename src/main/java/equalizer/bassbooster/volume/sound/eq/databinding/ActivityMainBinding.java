/*
 * Binds the main screen, whose root is a DrawerLayout holding the menu button, tab pager, tab bar,
 * banner frame, edge-lighting view and a drawer ViewStub. The constructor resolves each id once
 * under that root, and both inflate and bind end by constructing it.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import equalizer.bassbooster.volume.sound.eq.R;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

/** Hand-written view binding for layout/activity_main.xml: the drawer around the tab pager, the banner box, the tab bar and the edge-lighting view. */
public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    /**
     * dlDrawer is the root itself, not a lookup, so it and getRoot return the same DrawerLayout.
     */
    public final DrawerLayout dlDrawer;
    public final ImageView ivMenu;
    public final ViewPager2 vpMain;
    public final FrameLayout clAdapterBannerAd;
    public final TabLayout tabLayout;
    public final MarqueeCircleWithShapeView marqueeCircleWithShapeView;
    /**
     * A ViewStub removes itself from the tree when it is inflated, so after that this field still
     * points at the detached stub rather than at the drawer content.
     */
    public final ViewStub vsDrawer;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        dlDrawer = rootView;
        ivMenu = rootView.findViewById(R.id.ivMenu);
        vpMain = rootView.findViewById(R.id.vpMain);
        clAdapterBannerAd = rootView.findViewById(R.id.clAdapterBannerAd);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        marqueeCircleWithShapeView = rootView.findViewById(R.id.marqueeCircleWithShapeView);
        vsDrawer = rootView.findViewById(R.id.vsDrawer);
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the root's layout attributes become layout params. Attachment is
     * done by addView, so a null parent with attachToParent true throws.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding((DrawerLayout) rootView);
    }
}
