package com.mm.android.usermodule.base.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.ui.fragment.ViewDelegate;

/**
 * Fragment that plays the presenter of a view delegate (a ViewDelegate that owns the layout and
 * its widgets). The delegate class comes from getDelegateClass() (by default getPresenterClass(),
 * which by default is the type argument of the subclass); it is created in onCreateView, inflated,
 * and its views initialised before the presenter's own hooks run: initViews, the listener hooks
 * (bindEventListener, bindEvents, initListeners) and then initData.
 * A subclass with @Subscribe methods is registered on the default EventBus while it exists.
 */
public abstract class FragmentPresenter<T extends ViewDelegate> extends Fragment {

    protected T viewDelegate;
    /** The same delegate, under the names some screens use for it. */
    protected T viewCache;
    protected T delegate;
    protected T stepView;

    protected Context mContext;
    private ProgressDialog progressDialog;

    protected Class<? extends T> getDelegateClass() {
        return getPresenterClass();
    }

    @SuppressWarnings("unchecked")
    protected Class<? extends T> getPresenterClass() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) && type instanceof Class
                && ((Class<?>) type).getSuperclass() != null) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<? extends T>) arg;
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no view delegate class");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            viewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create view delegate", e);
        }
        viewCache = viewDelegate;
        delegate = viewDelegate;
        stepView = viewDelegate;
        viewDelegate.inflateView(inflater, container, savedInstanceState);
        return viewDelegate.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initView();
        initViews();
        bindEventListener();
        bindEvents();
        initListeners();
        initData();
    }

    /** Presenter-side view set-up, after the delegate built its widgets. */
    protected void initViews() {
    }

    /** Wires listeners to the delegate's views. */
    protected void bindEventListener() {
    }

    /** Same hook as bindEventListener, under the name some screens use. */
    protected void bindEvents() {
    }

    /** Same hook as bindEventListener, under the name some screens use. */
    protected void initListeners() {
    }

    /** Fills the views from arguments and stored data; runs last. */
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        super.onDestroyView();
        if (viewDelegate != null) {
            viewDelegate.onDestroyView();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Shows a modal wait dialog with the given message until dismissProgressDialog(). */
    public void showProgressDialog(int msgId) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(getString(msgId));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void toast(int resId, int duration) {
        if (mContext != null) {
            Toast.makeText(mContext, resId, duration).show();
        }
    }

    protected void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    protected void toast(String text, int duration) {
        if (mContext != null) {
            Toast.makeText(mContext, text, duration).show();
        }
    }

    private boolean hasSubscribers() {
        for (Class<?> c = getClass(); c != null && c != FragmentPresenter.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
