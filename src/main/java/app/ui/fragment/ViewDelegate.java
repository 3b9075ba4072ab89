/*
 * Holds a fragment page's inflated root view and finds its child views by id, remembering each
 * lookup. inflateView must run before any lookup, getActivity or setClickListeners, since they all
 * read rootView. Subclasses supply the layout id and set up their widgets in initWidget.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public abstract class ViewDelegate implements ViewContract{
    

    protected View rootView;
    /**
     * Keyed by view id. A lookup that found null stores null, and SparseArray.get cannot tell that
     * from a missing key, so that id is searched again on every call.
     */
    protected final SparseArray<View> viewCache = new SparseArray();

    public abstract int getLayoutId();

    @Override
    public View getRootView() {
        return this.rootView;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is not added to container here; container only
        // supplies the layout params.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
    }

    /** Called once the root view is inflated (FragmentPresenter calls it after inflateView); sets up the widgets. */
    public void initView() {
        initWidget();
    }

    /** Hook for subclasses to find and set up their widgets; called from initView(). */
    public void initWidget() {
    }

    @Override
    public void onDestroyView() {

    }

    public <T extends View> T findViewCached(int viewId) {
        View v = this.viewCache.get(viewId);
        if (v == null) {
            v = this.rootView.findViewById(viewId);
            this.viewCache.put(viewId, v);
        }

        return (T) v;
    }

    public <T extends View> T findView(int viewId) {
        return (T) this.findViewCached(viewId);
    }

    public <T extends Activity> T getActivity() {
        // Throws ClassCastException when the root view's context is not an Activity of the
        // requested type.
        return (T) this.rootView.getContext();
    }

    public void setClickListeners(View.OnClickListener listener, int... ids) {
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            findView(id).setOnClickListener(listener);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

}
