/*
 * Holds the keyboard panel for an Activity and keeps the field being edited visible above it. The
 * constructor finds the Activity's content frame, inflates the panel and prepares bottom-aligned
 * layout params for it. Two listeners, one for global layout and one for layout changes, apply the
 * same rule on each pass. While the panel is shown they scroll the content frame's first child up
 * just enough that the field, or its tagged anchor view, sits above the panel. Once it is GONE
 * they undo the total scroll and unregister themselves, and the running scroll is kept between
 * passes as a tag on the content frame.
 */
package com.talberel.huadesign.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import diagnostics.MethodTrace;
import lib.ui.kit.Ids;
import lib.ui.kit.Layouts;

import java.lang.reflect.Method;

public class KeyboardManager {
    protected KeyboardContentView keyboardContentView;
    /**
     * The Activity's content frame; its first child is the view that gets scrolled, and it carries
     * the scroll-total tag.
     */
    protected ViewGroup contentParent;
    /**
     * Full width, content height and bottom gravity, so the panel sits at the bottom of the
     * content frame.
     */
    protected FrameLayout.LayoutParams keyboardLayoutParams;
    protected Context context;

    public KeyboardManager(Context context) {
        MethodTrace.begin(13069);
        this.context = context;
        // With a non-Activity context every field except context stays null.
        if (context instanceof Activity) {
            contentParent = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            // Inflated without a parent, so the panel is not attached to the window here.
            keyboardContentView = (KeyboardContentView) LayoutInflater.from(this.context).inflate(Layouts.layout_keyboard_view, null);
            EditText editText = keyboardContentView.getEditText();
            // Keeps the system soft keyboard from appearing for the panel's hidden field.
            disableSoftInput(editText);
            keyboardLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            keyboardLayoutParams.gravity = Gravity.BOTTOM;
        }
        MethodTrace.end(13069);
    }


    public static void disableSoftInput(EditText editText) {
        MethodTrace.begin(13075);
        // From API 11 the hide flag is set through reflection. Any failure is printed; a missing
        // method also falls back to TYPE_NULL. Older versions fall back to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                // setShowSoftInputOnFocus(false) leaves the field focusable and editable while the
                // system input method is not shown when it gains focus.
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                editText.setInputType(InputType.TYPE_NULL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
        MethodTrace.end(13075);
    }


    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            MethodTrace.begin(14667);
            int scrollY;
            // The tag holds how far the content is currently scrolled up for the keyboard; no tag
            // counts as 0.
            Object scrollHeight = contentParent.getTag(Ids.scroll_height_by_keyboard);
            if (scrollHeight != null) {
                scrollY = (int) scrollHeight;
            } else {
                scrollY = 0;
            }
            if (keyboardContentView.getVisibility() == View.GONE) {
                //键盘被隐藏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Unregisters itself once the panel is GONE, so later layouts stop adjusting;
                    // API 16 renamed the removal method, hence the version check.
                    contentParent.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                } else {
                    contentParent.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
                }
                if (scrollY > 0) {
                    // Scrolls back by the whole stored amount and resets the tag, restoring the
                    // content's original position.
                    contentParent.getChildAt(0).scrollBy(0, scrollY * -1);
                    contentParent.setTag(Ids.scroll_height_by_keyboard, 0);
                }
            } else {
                // The panel's keyboard must be an EditTextKeyboard with a linked field; that
                // field's on-screen bottom plus one pixel is the point kept above the panel.
                final EditText editText = ((EditTextKeyboard) keyboardContentView.getBaseKeyboardView().getKeyboard()).getEditText();
                Rect rect = new Rect();
                contentParent.getWindowVisibleDisplayFrame(rect);
                int[] pos = new int[2];
                editText.getLocationOnScreen(pos);
                //内容底部坐标
                int editContentBottom = pos[1] + editText.getHeight() + 1;
                Object anchorViewTag = editText.getTag(Ids.anchor_view);
                View anchorView = null;
                if (anchorViewTag != null && anchorViewTag instanceof View) {
                    anchorView = (View) anchorViewTag;
                }
                // An anchor View stored in the field's tag takes the field's place, so a larger
                // surrounding view can be kept visible instead.
                if (anchorView != null) {
                    //获取view
                    int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);
                    editContentBottom = location[1] + anchorView.getHeight() + 1;
                }
                //键盘高度决定滑动距离
                int v = editContentBottom + keyboardContentView.getHeight() - rect.bottom;
                if (v > 0) {
                    contentParent.getChildAt(0).scrollBy(0, v);
                    scrollY += v;
                    contentParent.setTag(Ids.scroll_height_by_keyboard, scrollY);
                } else {
                    // With room to spare, scrolls back by at most what was scrolled so far: v =
                    // -50 with 180 stored scrolls down 50 and stores 130, and the stored total
                    // never drops below 0.
                    int dis = Math.min(scrollY, Math.abs(v));
                    if (dis > 0) {
                        contentParent.getChildAt(0).scrollBy(0, dis * -1);
                        scrollY -= dis;
                        contentParent.setTag(Ids.scroll_height_by_keyboard, scrollY);
                    }
                }
            }
            MethodTrace.end(14667);
        }
    };

    /**
     * Same rule as the global layout listener, run on layout changes of the view it is attached to
     * and removed once the panel is GONE.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            MethodTrace.begin(14775);
            int scrollY;
            Object scrollHeight = contentParent.getTag(Ids.scroll_height_by_keyboard);
            if (scrollHeight != null) {
                scrollY = (int) scrollHeight;
            } else {
                scrollY = 0;
            }
            if (keyboardContentView.getVisibility() == View.GONE) {
                //键盘被隐藏
                contentParent.removeOnLayoutChangeListener(layoutChangeListener);
                if (scrollY > 0) {
                    contentParent.getChildAt(0).scrollBy(0, scrollY * -1);
                    contentParent.setTag(Ids.scroll_height_by_keyboard, 0);
                }
            } else {
                final EditText editText = ((EditTextKeyboard) keyboardContentView.getBaseKeyboardView().getKeyboard()).getEditText();
                Rect rect = new Rect();
                contentParent.getWindowVisibleDisplayFrame(rect);
                int[] pos = new int[2];
                editText.getLocationOnScreen(pos);
                //内容底部坐标
                int editContentBottom = pos[1] + editText.getHeight() + 1;
                Object anchorViewTag = editText.getTag(Ids.anchor_view);
                View anchorView = null;
                if (anchorViewTag != null && anchorViewTag instanceof View) {
                    anchorView = (View) anchorViewTag;
                }
                if (anchorView != null) {
                    //获取view
                    int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);
                    editContentBottom = location[1] + anchorView.getHeight() + 1;
                }
                //键盘高度决定滑动距离
                int v = editContentBottom + keyboardContentView.getHeight() - rect.bottom;
                if (v > 0) {
                    contentParent.getChildAt(0).scrollBy(0, v);
                    scrollY += v;
                    contentParent.setTag(Ids.scroll_height_by_keyboard, scrollY);
                } else {
                    int dis = Math.min(scrollY, Math.abs(v));
                    if (dis > 0) {
                        contentParent.getChildAt(0).scrollBy(0, dis * -1);
                        scrollY -= dis;
                        contentParent.setTag(Ids.scroll_height_by_keyboard, scrollY);
                    }
                }
            }
            MethodTrace.end(14775);
        }
    };
}
