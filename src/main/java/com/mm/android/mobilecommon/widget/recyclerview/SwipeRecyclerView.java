/*
 * Lets rows be slid sideways by hand. On a down, the touched row is recorded and, when no row is
 * open, the creator fills fresh left and right menus for it. A mainly horizontal move past the
 * touch slop translates the row, clamped to the menu widths. On up the row snaps open past half a
 * menu width, and otherwise it snaps closed. At most one row is open, kept in mOpenChild. drawMenu
 * and menuIndexAt walk the buttons with the same widths, so taps map to the drawn buttons. A down
 * away from an open menu closes it and swallows that whole gesture.
 */
package com.mm.android.mobilecommon.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView whose rows can be swiped sideways to reveal menu buttons built by a
 * {@link SwipeMenuCreator}. The buttons are drawn in the space the row leaves; a tap on one goes
 * to the {@link OnItemMenuClickListener}, a tap on a row to the {@link OnItemClickListener}.
 */
public class SwipeRecyclerView extends RecyclerView {
    /**
     * Converted with density, e.g. 70 dp at density 3 is 210 px.
     */
    private static final int DEFAULT_ITEM_WIDTH_DP = 70;

    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    private OnItemClickListener mOnItemClickListener;

    private final int mTouchSlop;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private View mTouchChild;
    private View mOpenChild;
    private SwipeMenu mLeftMenu;
    private SwipeMenu mRightMenu;
    private float mDownX;
    private float mDownY;
    /**
     * The row's translation at the down, so dragging an open row continues from where it stands.
     */
    private float mStartTranslation;
    private boolean mDragging;
    private boolean mTouchOnMenu;
    /**
     * Down time of the gesture that closed a menu, or -1 for none.
     */
    private long mCloseDownTime = -1;

    public SwipeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mOnItemMenuClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Closes the row whose menu is open. */
    public void smoothCloseMenu() {
        if (mOpenChild != null) {
            // mOpenChild is cleared at once, so onDraw stops painting the menu while the row
            // slides back.
            mOpenChild.animate().translationX(0).start();
            mOpenChild = null;
            invalidate();
        }
    }

    private int itemWidth(SwipeMenuItem item) {
        return item.getWidth() > 0 ? item.getWidth()
                : (int) (DEFAULT_ITEM_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    private int menuWidth(SwipeMenu menu) {
        int width = 0;
        if (menu != null) {
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += itemWidth(item);
            }
        }
        return width;
    }

    /**
     * Built anew for each row so its buttons match its view type. Without a creator both stay
     * empty, their width is 0, and a drag is clamped to no movement.
     */
    private void buildMenus(View child) {
        mLeftMenu = new SwipeMenu();
        mRightMenu = new SwipeMenu();
        ViewHolder holder = getChildViewHolder(child);
        if (mSwipeMenuCreator != null && holder != null) {
            mSwipeMenuCreator.onCreateMenu(mLeftMenu, mRightMenu, holder.getItemViewType());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new gesture clears the marker of the previous closing gesture.
            mCloseDownTime = -1;
        }
        // Intercepting takes the rest of the gesture from the child rows and sends it to
        // onTouchEvent.
        if (handleTouch(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (handleTouch(e)) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    /** True while the touch belongs to a swipe or a menu. */
    private boolean handleTouch(MotionEvent e) {
        // All events of one gesture share its down time, so the gesture that closed a menu is
        // consumed whole and never clicks a row.
        if (e.getDownTime() == mCloseDownTime) {
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                mTouchChild = findChildViewUnder(e.getX(), e.getY());
                // the open row's buttons lie beside its slid content, in the row's own height
                mTouchOnMenu = mOpenChild != null && e.getY() >= mOpenChild.getTop() && e.getY() < mOpenChild.getBottom() && menuIndexAt(e.getX()) != null;
                if (mOpenChild != null && !mTouchOnMenu) {
                    smoothCloseMenu();
                    mCloseDownTime = e.getDownTime();
                    return true;
                }
                if (mTouchChild != null) {
                    mStartTranslation = mTouchChild.getTranslationX();
                    // While a row is open, its menus are kept, so taps on its buttons are tested
                    // against the menus that were drawn.
                    if (mOpenChild == null) {
                        buildMenus(mTouchChild);
                    }
                }
                // Only a down on a menu button is claimed here. Other downs still reach the rows
                // and normal scrolling.
                return mTouchOnMenu;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mTouchChild == null || mSwipeMenuCreator == null || mTouchOnMenu) {
                    return mTouchOnMenu;
                }
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                // The horizontal travel must pass the slop and exceed the vertical one, so
                // vertical drags stay list scrolls.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                }
                if (mDragging) {
                    float target = mStartTranslation + dx;
                    // E.g. a right menu of two 210 px buttons and an empty left menu allow
                    // -420..0; a dx of -500 from 0 stops at -420.
                    target = Math.max(-menuWidth(mRightMenu), Math.min(menuWidth(mLeftMenu), target));
                    mTouchChild.setTranslationX(target);
                    invalidate();
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP: {
                if (mTouchOnMenu) {
                    int[] hit = menuIndexAt(e.getX());
                    if (hit != null && mOnItemMenuClickListener != null) {
                        int position = getChildAdapterPosition(mOpenChild);
                        mOnItemMenuClickListener.onItemClick(new SwipeMenuBridge(this, hit[0], hit[1]), position);
                    }
                    mTouchOnMenu = false;
                    return true;
                }
                if (mDragging && mTouchChild != null) {
                    float t = mTouchChild.getTranslationX();
                    int right = menuWidth(mRightMenu);
                    int left = menuWidth(mLeftMenu);
                    // E.g. right width 420: a row let go at -250 opens fully (250 > 210), and one
                    // let go at -150 closes.
                    if (t < 0 && -t > right / 2f) {
                        mTouchChild.setTranslationX(-right);
                        mOpenChild = mTouchChild;
                    } else if (t > 0 && t > left / 2f) {
                        mTouchChild.setTranslationX(left);
                        mOpenChild = mTouchChild;
                    } else {
                        mTouchChild.setTranslationX(0);
                        mOpenChild = null;
                    }
                    mDragging = false;
                    invalidate();
                    return true;
                }
                // A tap counts as a row click only when both displacements stayed under the slop.
                if (mTouchChild != null && mOnItemClickListener != null
                        && Math.abs(e.getX() - mDownX) < mTouchSlop && Math.abs(e.getY() - mDownY) < mTouchSlop) {
                    int position = getChildAdapterPosition(mTouchChild);
                    if (position != NO_POSITION) {
                        mOnItemClickListener.onItemClick(mTouchChild, position);
                        return true;
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                // Only a row in mid-drag is reset. An already open row stays open.
                if (mDragging && mTouchChild != null) {
                    mTouchChild.setTranslationX(0);
                    invalidate();
                }
                mDragging = false;
                mTouchOnMenu = false;
                return false;
            default:
                return false;
        }
    }

    /** {direction, index} of the menu button under x in the open row, or null. */
    private int[] menuIndexAt(float x) {
        if (mOpenChild == null) {
            return null;
        }
        float t = mOpenChild.getTranslationX();
        if (t < 0 && mRightMenu != null) {
            // Right-hand buttons start at the slid content's right edge, e.g. right 1080, t -420:
            // the buttons span 660..870 and 870..1080. Left-hand buttons start at the row's left
            // edge.
            float start = mOpenChild.getRight() + t;
            List<SwipeMenuItem> items = mRightMenu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                float end = start + itemWidth(items.get(i));
                if (x >= start && x < end) {
                    return new int[]{SwipeMenuBridge.RIGHT_DIRECTION, i};
                }
                start = end;
            }
        } else if (t > 0 && mLeftMenu != null) {
            float start = mOpenChild.getLeft();
            List<SwipeMenuItem> items = mLeftMenu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                float end = start + itemWidth(items.get(i));
                if (x >= start && x < end) {
                    return new int[]{SwipeMenuBridge.LEFT_DIRECTION, i};
                }
                start = end;
            }
        }
        return null;
    }

    @Override
    public void onDraw(Canvas c) {
        // A view's onDraw runs before its children are drawn, so the menus are painted under the
        // rows and show through the gap the slid row leaves.
        super.onDraw(c);
        // Paints for the open row, or else for the row being dragged.
        View child = mOpenChild != null ? mOpenChild : (mDragging ? mTouchChild : null);
        if (child == null) {
            return;
        }
        float t = child.getTranslationX();
        if (t < 0 && mRightMenu != null) {
            drawMenu(c, mRightMenu, (int) (child.getRight() + t), child.getTop(), child.getBottom());
        } else if (t > 0 && mLeftMenu != null) {
            drawMenu(c, mLeftMenu, child.getLeft(), child.getTop(), child.getBottom());
        }
    }

    private void drawMenu(Canvas c, SwipeMenu menu, int left, int top, int bottom) {
        int x = left;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            int width = itemWidth(item);
            Rect rect = new Rect(x, top, x + width, bottom);
            Drawable background = item.getBackground();
            if (background != null) {
                background.setBounds(rect);
                background.draw(c);
            }
            Drawable image = item.getImage();
            if (image != null) {
                // An image without an intrinsic size is drawn as a square half the button width.
                int w = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : width / 2;
                int h = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : width / 2;
                int cx = rect.centerX();
                int cy = rect.centerY();
                image.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
                image.draw(c);
            }
            if (item.getText() != null) {
                mTextPaint.setColor(item.getTextColor());
                mTextPaint.setTextSize(item.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
                // drawText places its baseline at y, so shifting it down by a third of the text
                // size puts the text near the vertical centre.
                c.drawText(item.getText(), rect.centerX(), rect.centerY() + mTextPaint.getTextSize() / 3, mTextPaint);
            }
            x += width;
        }
    }
}
