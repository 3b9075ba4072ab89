/*
 * Shows the device-type picker used while adding a device: six grids of type names, five under a
 * header that can be hidden, and turns a tap into a call on the presenter. initPresenter builds an
 * AddDeviceTypeSelectPresenter bound to this view, and initData asks it to refresh. The presenter
 * then fills each grid through one list callback and shows or hides a section through an
 * int-visibility callback. Most taps go through handleDeviceType to the presenter's setName, while
 * detector taps are first checked against the device's sensor capabilities and then passed to
 * query. Other callbacks hand navigation to DeviceAddNavigator, and the chosen type lives in the
 * shared DeviceAddManager device info, which is cleared on back or when a detector is rejected.
 */
package com.mm.android.deviceaddphone.p_deivceType;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.devicepresenter.CountPresenter;
import app.devicepresenter.FileListView;
import app.device.add.DeviceAddManager;
import add.device.presenter.AddDeviceTypeSelectPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.adapter.AddTypeAdapter;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every use of mPresenter casts it to CountPresenter, so any presenter set here must implement it.
 * All grid and header views are created in initView, so every list and visibility callback needs
 * initView to have run first.
 */
public class AddDeviceTypeSelectFragment<T extends CountPresenter> extends BaseMvpFragment<T> implements FileListView, View.OnClickListener {

    /**
     * Header of the detector section; showIndex shows or hides it together with detectorTypeRv.
     */
    private TextView gateSensorText;
    /**
     * Detector grid; showOptions fills it, and its taps run the capability check instead of
     * handleDeviceType.
     */
    private RecyclerView detectorTypeRv;
    private AddTypeAdapter detectorTypeAdapter;
    /**
     * Main type grid with no header of its own; showLabels fills it, and no visibility callback
     * touches it.
     */
    private RecyclerView typeRv;
    private AddTypeAdapter typeAdapter;
    /**
     * otherIpcText and otherTypeRv are shown or hidden together by showTimeout; showGroups fills
     * the grid.
     */
    private TextView otherIpcText;
    private RecyclerView otherTypeRv;
    private AddTypeAdapter otherTypeAdapter;
    /**
     * videoDoorText and videoDoorRv are toggled by showProgressValue; showFiles fills the grid.
     */
    private TextView videoDoorText;
    private RecyclerView videoDoorRv;
    private AddTypeAdapter videoDoorAdapter;
    /**
     * accessControlText and accessControlRv are toggled by showCountdown; showSelection fills the
     * grid.
     */
    private TextView accessControlText;
    private RecyclerView accessControlRv;
    private AddTypeAdapter accessControlAdapter;
    /**
     * intrusionHubText and intrusionHubRv are toggled by showPosition; showList fills the grid.
     */
    private TextView intrusionHubText;
    private RecyclerView intrusionHubRv;
    private AddTypeAdapter intrusionHubAdapter;


    /**
     * Builds the fragment with no arguments bundle; the raw type leaves T unchecked, and
     * initPresenter supplies the real presenter.
     */
    public static Fragment newInstance() {
        MethodTrace.enter(31907);
        AddDeviceTypeSelectFragment fragment = new AddDeviceTypeSelectFragment();

        MethodTrace.exit(31907);
        return fragment;
    }


    @Override
    protected void initData() {
        // Starts the presenter's load; results come back through the show callbacks below, which
        // write into adapters built in initView.
        MethodTrace.enter(31911);
        ((CountPresenter) mPresenter).refresh();
        MethodTrace.exit(31911);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(31910);
        // Unchecked cast to T; the presenter receives this fragment as its FileListView and
        // reports back through the callbacks here.
        mPresenter = (T) new AddDeviceTypeSelectPresenter<>(this);
        MethodTrace.exit(31910);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(31909);
        // The back arrow is wired to this fragment's onClick, which decides between finishing the
        // activity and popping the back stack.
        ImageView image = ((ImageView) view.findViewById(ResourceIds.title_left_image));
        image.setBackgroundResource(DrawableRes2.title_btn_back);
        image.setOnClickListener(this);
        TextView title = (TextView) view.findViewById(ResourceIds.title_center);
        title.setText(StringResources.device_add_title);

        typeRv = (RecyclerView) view.findViewById(ResourceIds.add_select_type_rv);
        // Each of the six grids uses four columns per row and the same item layout.
        typeRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        typeAdapter = new AddTypeAdapter(LayoutRes.adddevicetypescrollitem);
        typeRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(24341);
                // The adapter item at the tapped position is a type name string; handleDeviceType
                // ignores it if it is empty.
                String type = (String) typeAdapter.getData(position);
                handleDeviceType(type);
                MethodTrace.exit(24341);
            }
        });
        //探测器
        gateSensorText = (TextView) view.findViewById(ResourceIds.device_gate_sensor_text);
        detectorTypeRv = (RecyclerView) view.findViewById(ResourceIds.add_select_detector_type_rv);
        detectorTypeRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        detectorTypeAdapter = new AddTypeAdapter(LayoutRes.adddevicetypescrollitem);
        detectorTypeRv.setAdapter(detectorTypeAdapter);
        detectorTypeAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(21820);
                // Detector taps are checked against what the current device supports before the
                // presenter is asked to query the name.
                String partTypeName = (String) detectorTypeAdapter.getData(position);
                // When the shared device info holds no entity, the check is skipped and the full
                // name goes straight to query.
                DeviceEntity mDeviceEntity = DeviceAddManager.getDeviceInfo().getDeviceEntity();
                if (mDeviceEntity != null) {
                    // The entity's caps string is parsed as JSON into DeviceCaps; if that yields
                    // null, the else branch further down runs the same check against only the four
                    // built-in names.
                    DeviceCaps mDeviceCaps = Gsoner.getInstance().fromJson(mDeviceEntity.getCaps(), DeviceCaps.class);
                    if (null != mDeviceCaps) {
                        List<String> TypeList = mDeviceCaps.getSupSensorType();
                        // A missing supported-sensor list counts as empty, so the four built-in
                        // names below still apply.
                        if (null == TypeList) {
                            TypeList = new ArrayList<String>();
                        }
                        // extra sensor models that are always accepted
                        TypeList.add("ARD323-W2");
                        TypeList.add("ARD1233-W2");
                        TypeList.add("ARA12-W2");
                        TypeList.add("ARA24-W2");
                        boolean isContain = false;
                        String partType = partTypeName;
                        // Reduces the tapped name to a model constant: the first constant, in this
                        // order, that the name contains wins. For example, a name containing
                        // ard1233Model but not ard323Model becomes ard1233Model. A name containing
                        // none of them stays whole.
                        if (partTypeName.contains(DeviceAddManager.ard323Model)) {
                            partType = DeviceAddManager.ard323Model;
                        } else if (partTypeName.contains(DeviceAddManager.ard1233Model)) {
                            partType = DeviceAddManager.ard1233Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara12Model)) {
                            partType = DeviceAddManager.ara12Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara24Model)) {
                            partType = DeviceAddManager.ara24Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara13Model)) {
                            partType = DeviceAddManager.ara13Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara43Model)) {
                            partType = DeviceAddManager.ara43Model;
                        } else if (partTypeName.contains(DeviceAddManager.arm310Model)) {
                            partType = DeviceAddManager.arm310Model;
                        } else if (partTypeName.contains(DeviceAddManager.ard821Model)) {
                            partType = DeviceAddManager.ard821Model;
                        } else if (partTypeName.contains(DeviceAddManager.ark30tModel)) {
                            partType = DeviceAddManager.ark30tModel;
                        } else if (partTypeName.contains(DeviceAddManager.hySa21aModel)) {
                            partType = DeviceAddManager.hySa21aModel;
                        } else if (partTypeName.contains(DeviceAddManager.ard822Model)) {
                            partType = DeviceAddManager.ard822Model;
                        } else if (partTypeName.contains(DeviceAddManager.ard1731Model)) {
                            partType = DeviceAddManager.ard1731Model;
                        } else if (partTypeName.contains(DeviceAddManager.arm7012Model)) {
                            partType = DeviceAddManager.arm7012Model;
                        } else if (partTypeName.contains(DeviceAddManager.arm7011Model)) {
                            partType = DeviceAddManager.arm7011Model;
                        }
                        // Substring match: the type is accepted when any list entry contains
                        // partType. If partType stayed the full tapped name, an entry must contain
                        // that whole name.
                        for (String typeStr : TypeList) {
                            if (typeStr.contains(partType)) {
                                isContain = true;
                                break;
                            }
                        }
                        // On acceptance the full tapped name, not the reduced partType, is passed
                        // to query.
                        if (isContain) {
                            ((CountPresenter) mPresenter).query(partTypeName);
                        } else {
                            // On rejection the user gets a short toast and the shared device type
                            // is reset to an empty string, so no detector stays selected.
                            Toast.makeText(mActivity, StringResources.device_add_part_type_error, Toast.LENGTH_SHORT).show();
                            DeviceAddManager.getDeviceInfo().setDeviceType("");
                        }
                    } else {
                        // Reached when the caps JSON parses to null: the same reduction and
                        // substring check run against the built-in names alone.
                        List<String> TypeList = new ArrayList<>();
                        // extra sensor models that are always accepted
                        TypeList.add("ARD323-W2");
                        TypeList.add("ARD1233-W2");
                        TypeList.add("ARA12-W2");
                        TypeList.add("ARA24-W2");
                        boolean isContain = false;
                        String partType = partTypeName;
                        if (partTypeName.contains(DeviceAddManager.ard323Model)) {
                            partType = DeviceAddManager.ard323Model;
                        } else if (partTypeName.contains(DeviceAddManager.ard1233Model)) {
                            partType = DeviceAddManager.ard1233Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara12Model)) {
                            partType = DeviceAddManager.ara12Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara24Model)) {
                            partType = DeviceAddManager.ara24Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara13Model)) {
                            partType = DeviceAddManager.ara13Model;
                        } else if (partTypeName.contains(DeviceAddManager.ara43Model)) {
                            partType = DeviceAddManager.ara43Model;
                        } else if (partTypeName.contains(DeviceAddManager.arm310Model)) {
                            partType = DeviceAddManager.arm310Model;
                        } else if (partTypeName.contains(DeviceAddManager.ard821Model)) {
                            partType = DeviceAddManager.ard821Model;
                        } else if (partTypeName.contains(DeviceAddManager.ark30tModel)) {
                            partType = DeviceAddManager.ark30tModel;
                        } else if (partTypeName.contains(DeviceAddManager.hySa21aModel)) {
                            partType = DeviceAddManager.hySa21aModel;
                        } else if (partTypeName.contains(DeviceAddManager.ard822Model)) {
                            partType = DeviceAddManager.ard822Model;
                        } else if (partTypeName.contains(DeviceAddManager.ard1731Model)) {
                            partType = DeviceAddManager.ard1731Model;
                        } else if (partTypeName.contains(DeviceAddManager.arm7012Model)) {
                            partType = DeviceAddManager.arm7012Model;
                        } else if (partTypeName.contains(DeviceAddManager.arm7011Model)) {
                            partType = DeviceAddManager.arm7011Model;
                        }
                        for (String typeStr : TypeList) {
                            if (typeStr.contains(partType)) {
                                isContain = true;
                                break;
                            }
                        }
                        if (isContain) {
                            ((CountPresenter) mPresenter).query(partTypeName);
                        } else {
                            Toast.makeText(mActivity, StringResources.device_add_part_type_error, Toast.LENGTH_SHORT).show();
                            DeviceAddManager.getDeviceInfo().setDeviceType("");
                        }
                    }
                } else {
                    ((CountPresenter) mPresenter).query(partTypeName);
                }
                MethodTrace.exit(21820);
            }
        });
        otherIpcText = (TextView) view.findViewById(ResourceIds.device_other_ipc_text);
        otherTypeRv = (RecyclerView) view.findViewById(ResourceIds.add_select_other_type_rv);
        otherTypeRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        otherTypeAdapter = new AddTypeAdapter(LayoutRes.adddevicetypescrollitem);
        otherTypeRv.setAdapter(otherTypeAdapter);
        // Like the main grid, the other, video-door, access-control and intrusion-hub grids send
        // the tapped name through handleDeviceType.
        otherTypeAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(21205);
                String type = (String) otherTypeAdapter.getData(position);
                handleDeviceType(type);
                MethodTrace.exit(21205);
            }
        });
        videoDoorText = (TextView) view.findViewById(ResourceIds.device_video_door_text);
        videoDoorRv = (RecyclerView) view.findViewById(ResourceIds.add_select_video_door_type_rv);
        videoDoorRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        videoDoorAdapter = new AddTypeAdapter(LayoutRes.adddevicetypescrollitem);
        videoDoorRv.setAdapter(videoDoorAdapter);
        videoDoorAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(30241);
                String type = (String) videoDoorAdapter.getData(position);
                handleDeviceType(type);
                MethodTrace.exit(30241);
            }
        });

        accessControlText = (TextView) view.findViewById(ResourceIds.device_access_control_text);
        accessControlRv = (RecyclerView) view.findViewById(ResourceIds.add_select_access_control_type_rv);
        accessControlRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        accessControlAdapter = new AddTypeAdapter(LayoutRes.adddevicetypescrollitem);
        accessControlRv.setAdapter(accessControlAdapter);
        accessControlAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(21684);
                String type = (String) accessControlAdapter.getData(position);
                handleDeviceType(type);
                MethodTrace.exit(21684);
            }
        });

        intrusionHubText = (TextView) view.findViewById(ResourceIds.device_intrusion_hub_text);
        intrusionHubRv = (RecyclerView) view.findViewById(ResourceIds.add_select_intrusion_hub_type_rv);
        intrusionHubRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        intrusionHubAdapter = new AddTypeAdapter(LayoutRes.adddevicetypescrollitem);
        intrusionHubRv.setAdapter(intrusionHubAdapter);
        intrusionHubAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.enter(30156);
                String type = (String) intrusionHubAdapter.getData(position);
                handleDeviceType(type);
                MethodTrace.exit(30156);
            }
        });

        MethodTrace.exit(31909);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(31908);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutRes.adddevicetypescrolllayout, container, false);
        MethodTrace.exit(31908);
        return view;
    }


    @Override
    public void showWarning() {
        MethodTrace.enter(31929);
        // The warning page is opened with this fragment, while the stop and start pages are opened
        // with its fragment manager.
        DeviceAddNavigator.goToWarningPage(this);
        MethodTrace.exit(31929);
    }

    @Override
    public void showStop() {
        MethodTrace.enter(31928);
        DeviceAddNavigator.goToStopPage(getFragmentManager());
        MethodTrace.exit(31928);
    }

    @Override
    public void showEmptyMessage() {
        MethodTrace.enter(31930);
        // One-button dialog telling the user the type is not supported; the button only dismisses
        // it.
        new CommonAlertDialog.Builder(getActivity()).setMessage(StringResources.device_add_type_not_support)
                .setNegativeButton(StringResources.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(30895);
                        dialog.dismiss();
                        MethodTrace.exit(30895);
                    }
                }).show();
        MethodTrace.exit(31930);
    }

    /**
     * Not an interface override; showGuide and hideContent also route here.
     */
    public void showStart() {
        MethodTrace.enter(31927);
        DeviceAddNavigator.goToStartPage(getFragmentManager());
        MethodTrace.exit(31927);
    }

    @Override
    public void hideLoading() {
        MethodTrace.enter(31925);
        // Opens the loading page through DeviceAddNavigator; nothing in this fragment is hidden.
        DeviceAddNavigator.goToLoadingPage(this);
        MethodTrace.exit(31925);
    }

    @Override
    public void hideDialog() {
        MethodTrace.enter(31932);
        // Opens the dialog page through DeviceAddNavigator with this fragment.
        DeviceAddNavigator.goToDialogPage(this);
        MethodTrace.exit(31932);
    }


    @Override
    public void showLabels(List<String> tabs) {
        MethodTrace.enter(31913);
        // refreshDatas replaces the main grid's contents with the given names.
        typeAdapter.refreshDatas(tabs);
        MethodTrace.exit(31913);
    }

    @Override
    public void showGroups(List<String> tabs) {
        MethodTrace.enter(31914);
        otherTypeAdapter.refreshDatas(tabs);
        MethodTrace.exit(31914);
    }


    @Override
    public void showTimeout(int visible) {
        MethodTrace.enter(31919);
        // The int goes straight to setVisibility, so the presenter must pass a View visibility
        // constant such as VISIBLE or GONE; the same holds for the other visibility callbacks.
        otherIpcText.setVisibility(visible);
        otherTypeRv.setVisibility(visible);
        MethodTrace.exit(31919);
    }

    @Override
    public void showProgressValue(int visible) {
        MethodTrace.enter(31920);
        videoDoorText.setVisibility(visible);
        videoDoorRv.setVisibility(visible);
        MethodTrace.exit(31920);
    }

    @Override
    public void showFiles(List<String> files) {
        MethodTrace.enter(31915);
        videoDoorAdapter.refreshDatas(files);
        MethodTrace.exit(31915);
    }

    @Override
    public void showSelection(List<String> selections) {
        MethodTrace.enter(31916);
        accessControlAdapter.refreshDatas(selections);
        MethodTrace.exit(31916);
    }

    @Override
    public void showList(List<String> lists) {
        MethodTrace.enter(31917);
        intrusionHubAdapter.refreshDatas(lists);
        MethodTrace.exit(31917);
    }

    @Override
    public void showOptions(List<String> options) {
        MethodTrace.enter(31918);
        // Fills the detector grid, whose taps take the capability check path.
        detectorTypeAdapter.refreshDatas(options);
        MethodTrace.exit(31918);
    }


    @Override
    public void showCountdown(int visible) {
        MethodTrace.enter(31921);
        accessControlText.setVisibility(visible);
        accessControlRv.setVisibility(visible);
        MethodTrace.exit(31921);
    }

    @Override
    public void showPosition(int visible) {
        MethodTrace.enter(31922);
        intrusionHubText.setVisibility(visible);
        intrusionHubRv.setVisibility(visible);
        MethodTrace.exit(31922);
    }

    @Override
    public void showIndex(int visible) {
        MethodTrace.enter(31923);
        gateSensorText.setVisibility(visible);
        detectorTypeRv.setVisibility(visible);
        MethodTrace.exit(31923);
    }

    @Override
    public void clearList() {
        MethodTrace.enter(31931);
        // getFragmentManager returns null when the fragment is not attached, so the pop is skipped
        // then.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        MethodTrace.exit(31931);
    }

    private void handleDeviceType(String type) {
        MethodTrace.enter(31933);
        // Null or empty names are ignored; the trace exit is called before returning so enter and
        // exit stay paired.
        if (TextUtils.isEmpty(type)) {
            MethodTrace.exit(31933);
            return;
        }

        // Exact match only. For this alarm box type the name sent to setName is telriLorType, or
        // arc3000hModel when the device info reports isAlternateModel.
        if (type.equals(DeviceAddManager.telriLorType)) {
            // the alarm box type is swapped for its alternate model when the device info asks for it
            String arc3000hModel = DeviceAddManager.arc3000hModel;
            String telriLorType = DeviceAddManager.telriLorType;
            if (DeviceAddManager.getDeviceInfo().isAlternateModel()) {
                telriLorType = arc3000hModel;
            }
            ((CountPresenter) mPresenter).setName(telriLorType);
        } else {
            ((CountPresenter) mPresenter).setName(type);
        }
        MethodTrace.exit(31933);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(31912);
        MethodTrace.trackClick(v);
        if (v.getId() == ResourceIds.title_left_image) {
            // When the presenter's count is exactly 101, back closes the whole activity; any other
            // count keeps the activity and leaves this page.
            if (((CountPresenter) mPresenter).getCount() == 101) {
                getActivity().finish();
            } else {
                // The shared device type is cleared before popping, so the previous page does not
                // see a stale selection.
                DeviceAddManager.getDeviceInfo().setDeviceType("");
                getFragmentManager().popBackStack();
            }
        }
        MethodTrace.exit(31912);
    }

    /** The type's network way needs the soft-AP guide (same page as showStart). */
    @Override
    public void showGuide() {
        showStart();
    }

    /** Leaves the type list for the soft-AP guide (same page as showStart). */
    @Override
    public void hideContent() {
        showStart();
    }
}
