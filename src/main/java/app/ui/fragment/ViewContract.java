/*
 * Interface for a view component that is inflated from a LayoutInflater, exposes its root View,
 * Toolbar and options menu id, and handles onDestroyView.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public interface ViewContract {
    View getRootView();

    void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onDestroyView();

    Toolbar getToolbar();

    int getOptionsMenuId();
}
