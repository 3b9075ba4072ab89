/*
 * Renders one row per ArcTestModeBean in a test-mode part list. convert casts each item and passes
 * it to bindPartItem, which sets an icon chosen by the part model string, the part name, a divider
 * that is hidden on the last row, and a control label that depends on the bean's control mode.
 * Tapping the control asks the shared presenter checkCloseDefence with the part's serial number,
 * and only if that returns true calls toggleControlMode. The adapter never rewrites the label on
 * click, so the text changes only when the row is bound again.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcTestModePresenter;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcTestModeBean;

import diagnostics.MethodTrace;

public class ArcTestModeAdapter extends DHBaseAdapter {
    /**
     * Shared by every row's click handler; it is used only on click, not while binding.
     */
    private ArcTestModePresenter presenter;

    public ArcTestModeAdapter(Context context, int layoutId, ArcTestModePresenter presenter) {
        super(context, layoutId);
        this.presenter = presenter;
    }

    /**
     * Views are looked up by id on each bind, so the row layout passed to the constructor must
     * contain the part image, name, divider and control views.
     */
    public void bindPartItem(DHBaseViewHolder holder, final ArcTestModeBean bean, int position, ViewGroup parent) {
        MethodTrace.enter(93297);
        ImageView partImg = (ImageView) holder.findViewById(ViewIds.part_img);
        String partModelType = bean.getPartModel();

        // Pick the part icon by its model
        switch (partModelType) {
            case "ARA43-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_repeater_n);
                break;

            case "HY-SA21A":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_smoke_detector_n);
                break;
            case "ARM310-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_inputmodule_n);
                break;
            case "ARM7011-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_relay_n);
                break;
            case "ARM7012-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_wallswitch_n);
                break;
            //紧急按钮
            case "ARD821-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_emergencybutton_single_n);
                break;
            case "ARD822-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_emergencybutton_double_n);
                break;
            case "ARA12-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_acousto_n);
                break;
            case "ARK30T-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_wireless_keyboard_n);
                break;
            case "ARA24-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_remote_n);
                break;
            case "ARD1731-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_pircam_n);
                break;
            case "ARD1233-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_infrared_n);
                break;
            case "ARA13-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_piroutdoor_n);
                break;
            case "ARD323-W2":
                partImg.setImageResource(DrawableRes2.devicemanager_gateway_list_magnetomer_n);
                break;
            // An unlisted model leaves the ImageView showing whatever image it already had, since
            // this branch sets nothing.
            default:
                break;
        }
        TextView nameView = (TextView) holder.findViewById(ViewIds.gate_part_name);
        nameView.setText(bean.getPartName());
        View lineView = holder.findViewById(ViewIds.gate_area_line);
        // Hides the divider under the final row only. With 3 items, position 2 equals 3 - 1, so
        // GONE; positions 0 and 1 get VISIBLE. Both branches are needed because holders are reused
        // between positions.
        if (position == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        View control = holder.findViewById(ViewIds.test_mode_control);
        TextView controlText = (TextView) holder.findViewById(ViewIds.test_mode_control_text);
        // A true control mode shows the finish-test text and false shows the start-test text, so
        // the label reflects the bean's state at bind time.
        if (bean.getControlMode()) {
            controlText.setText(StringIds.test_mode_over);
        } else {
            controlText.setText(StringIds.test_mode_start);
        }
        control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(77331);
                MethodTrace.traceClick(v);
                // toggleControlMode runs only when the presenter's check on this part's serial
                // number passes; otherwise the click does nothing.
                if (presenter.checkCloseDefence(bean.getPartSN())) {
                    presenter.toggleControlMode(bean);
                }
                MethodTrace.exit(77331);
            }
        });
        MethodTrace.exit(93297);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(93298);
        // Every item in this adapter's data must be an ArcTestModeBean, or the cast throws
        // ClassCastException.
        bindPartItem(holder, (ArcTestModeBean) item, position, parent);
        MethodTrace.exit(93298);
    }
}
