/*
 * Shows a popup where the user picks one of two chime kinds, and reports the pick when OK is
 * tapped. init must run before anything else, because it looks up the two rows, their check icons
 * and the OK button and wires their click handlers, which all share selectedChime. selectChime
 * presets the choice and the icons. OK then passes selectedChime to the listener and dismisses the
 * popup.
 */
package app.device.chime.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.views.BasePopupWindow;
import diagnostics.MethodTrace;

/**
 * 功能：弹窗
 */
public class ChimeSelectDialog extends BasePopupWindow {
    private RelativeLayout electronicChimeLayout; // 电子音
    private RelativeLayout mechanicalChimeLayout; // 机械音

    /**
     * Check icons for the two rows; a row tap leaves exactly one visible, and selectChime with a
     * value other than 1 or 2 leaves none visible.
     */
    private ImageView electronicChimeCheck;
    private ImageView mechanicalChimeCheck;

    /**
     * 1 means mechanical, 2 electronic, and -1 nothing chosen yet; OK ignores taps while it is
     * still -1.
     */
    private int selectedChime = -1;
    private OnChimeSelectListener selectListener;

    public ChimeSelectDialog(View contentView, int width, int height) {
        super(contentView, width, height);
    }
    public void init(Activity act) {
        MethodTrace.enter(98071);
        View view = getContentView();

        electronicChimeLayout = view.findViewById(ViewIds.ll_electronic_chime);
        mechanicalChimeLayout = view.findViewById(ViewIds.ll_mechanical_chime);

        electronicChimeCheck = view.findViewById(ViewIds.iv_electronic_chime_checked);
        mechanicalChimeCheck = view.findViewById(ViewIds.iv_mechanical_chime_checked);

        TextView okBtn = view.findViewById(ViewIds.third_party_chime_ok);

        // Each row's handler shows its own check, hides the other one and records its code, so the
        // last tap wins.
        electronicChimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100024);
                MethodTrace.trackClick(v);
                electronicChimeCheck.setVisibility(View.VISIBLE);
                mechanicalChimeCheck.setVisibility(View.INVISIBLE);

                selectedChime = 2;
                MethodTrace.exit(100024);
            }
        });

        mechanicalChimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(59267);
                MethodTrace.trackClick(v);
                mechanicalChimeCheck.setVisibility(View.VISIBLE);
                electronicChimeCheck.setVisibility(View.INVISIBLE);

                selectedChime = 1;
                MethodTrace.exit(59267);
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(59430);
                MethodTrace.trackClick(view);
                // With no choice made, the popup stays open and the listener is not called.
                if (selectedChime==-1) {
                    MethodTrace.exit(59430);
                    return;
                }
                // Without a listener the popup still closes, so the choice is dropped.
                if (selectListener != null) {
                    selectListener.onChimeSelected(selectedChime);
                }
                ChimeSelectDialog.this.dismiss();
                MethodTrace.exit(59430);
            }
        });
        MethodTrace.exit(98071);
    }

    /**
     * 功能：设置选中项
     *
     * @param chime 1:mechanical, 2:electronic
     */
    public void selectChime(int chime) {
        MethodTrace.enter(98072);
        // The value is stored as given, so selectChime(3) hides both checks and OK would still
        // report 3.
        selectedChime = chime;
        // Both checks are hidden first, so at most one can end up visible.
        electronicChimeCheck.setVisibility(View.INVISIBLE);
        mechanicalChimeCheck.setVisibility(View.INVISIBLE);
        if (chime == 1) {
            mechanicalChimeCheck.setVisibility(View.VISIBLE);
        } else if (chime == 2) {
            electronicChimeCheck.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(98072);
    }

    public void setSelectListener(OnChimeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 功能：弹窗选中监听
     */
    public interface OnChimeSelectListener{
        /**
         * @param chime 1:mechanical, 2:electronic
         */
        void onChimeSelected(int chime);
    }
}
