/*
 * Lets the user edit a user entry of a device: its name, numeric password and numeric duress code,
 * its authorities and sub-systems, and its list of cards. The device and user arrive in the launch
 * bundle. The form is filled from the user, and three validity flags enable the save button only
 * when all three are true. Saving, deleting a card and reloading cards all go through the injected
 * presenter. The presenter answers through the UserCardView callbacks at the end of the class,
 * which close the progress dialog and update the user, the list or the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.ApTypeHelper;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import app.ui.strings.StringIds;

import com.talberel.huadesign.button.HDButton;
import com.mm.android.devicemodule.devicemanager_base.contract.UserCardView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcCardPresenter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.ClearEditText;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 描述：编辑用户信息（用户名、密码、胁迫码、卡）的activity
 */
public class ArcEditUserActivity2 extends AbstractMultiPresenterActivity implements View.OnClickListener, UserCardView {
    /**
     * Device read from the bundle; its SN, user name and real password are sent with every
     * presenter call that writes a user.
     */
    private DeviceEntity device;
    /**
     * User being edited, changed in place by the form, the card deletion and the authority result,
     * then sent whole to the presenter.
     */
    private ArcUserBean user;
    // 用户编辑页内输入的信息
    private ClearEditText usernameEditText;         // 用户名
    private ClearPasswordEditText passwordEditText;         // 密码
    private ClearPasswordEditText duressPasswordEditText;    // 胁迫报警码
    /**
     * The three flags are boxed Booleans that updateSaveButton unboxes, so they must never hold
     * null; the constructor sets each to FALSE for that reason.
     */
    private Boolean usernameValid;
    private Boolean passwordValid;
    private Boolean authorityValid;
    private HDButton saveButton;
    private LinearLayout cardLayout;
    private SwipeRecyclerView cardRecyclerView;
    private ArcCardAdapter cardAdapter;
    @InjectPresenter
    private ArcCardPresenter arcCardPresenter;

    // 删除卡相关
    private int cardIndex; // 选择的卡索引
    private String selectedCard; // 选择的卡

    /**
     * Starts every validity flag at FALSE, so the save button stays off until each check has
     * passed at least once.
     */
    public ArcEditUserActivity2() {
        MethodTrace.begin(73801);
        usernameValid = Boolean.FALSE;
        passwordValid = Boolean.FALSE;
        authorityValid = Boolean.FALSE;
        MethodTrace.end(73801);
    }

    /***************************************************base*********************************************************/
    @Override
    protected void initLayout() {
        MethodTrace.begin(73805);
        setContentView(LayoutRes.activity_arc_edit_user_2);
        MethodTrace.end(73805);
    }

    /**
     * Reads the device and user from the launch bundle; either stays null when its key is missing
     * or the bundle is null.
     */
    @Override
    protected void initBundle() {
        MethodTrace.begin(73813);
        Bundle bundle = getBundle();
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            device = (DeviceEntity) bundle.getSerializable(AppConstant.DEVICE);
        }
        if (bundle != null && bundle.containsKey("Arc_User_Bean")) {
            user = (ArcUserBean) bundle.getSerializable("Arc_User_Bean");
        }
        MethodTrace.end(73813);
    }

    /**
     * Finds the views, sets the starting flags, wires the listeners and the swipe-to-delete card
     * list, and sets the button that opens the authority editor.
     */
    @Override
    protected void initView() {
        MethodTrace.begin(73806);
        initTitleBar();
        // A user who already has authorities counts as valid at once, so editing the other fields
        // can enable saving without opening the authority page.
        if (user != null && user.getAuthorityList() != null && user.getAuthorityList().size() > 0) {
            authorityValid = true;
        }
        // 用户已有卡时，密码项视为有效
        if (user != null && user.getCard().size() > 0) {
            passwordValid = true;
        }
        saveButton = (HDButton) findViewById(ViewIds.btn_save);
        // The button starts disabled; only updateSaveButton turns it on again.
        saveButton.setEnabled(false);
        cardLayout = (LinearLayout) findViewById(ViewIds.ll_card);
        cardRecyclerView = (SwipeRecyclerView) findViewById(ViewIds.rv_card);
        usernameEditText = (ClearEditText) findViewById(ViewIds.device_edit_username);
        // Username input goes through the gateway-name filter and a NameLengthFilter built with
        // 31.
        usernameEditText.setFilters(new InputFilter[]{new GateWayNameInputFilter(),
                new NameLengthFilter(31)});
        passwordEditText = (ClearPasswordEditText) findViewById(ViewIds.cpet_device_edit_user_pwd);
        passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        duressPasswordEditText = (ClearPasswordEditText) findViewById(ViewIds.cpet_device_edit_user_holding_code);
        duressPasswordEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Listeners are attached before the fields are filled, so if setting the text raises
        // onTextChanged, the username and password flags and the button are worked out from the
        // user's saved values.
        bindEvent();

        usernameEditText.setText(user.getName());
        passwordEditText.setText(user.getPassword());
        duressPasswordEditText.setText(user.getDuressPassword());

        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a single item in its right menu: a red delete image whose width comes from
        // the dimension resource and whose height is -1.
        cardRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                MethodTrace.begin(51758);
                int width = getResources().getDimensionPixelSize(ApTypeHelper.dp_75);
                SwipeMenuItem deleteItem = new SwipeMenuItem(ArcEditUserActivity2.this).setBackground(DrawableRes2.selector_red)
                        .setImage(DrawableRes2.common_body_leftslide_delete_n).setWidth(width).setHeight(-1);
                rightMenu.addMenuItem(deleteItem);
                MethodTrace.end(51758);
            }
        });

        // A tap on the delete item asks for confirmation first; nothing changes unless the user
        // presses confirm.
        cardRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge bridge, int position) {
                MethodTrace.begin(77096);
                CommonAlertDialog.Builder delDialog = new CommonAlertDialog.Builder(ArcEditUserActivity2.this);
                delDialog.setMessage(StringIds.common_msg_del_confirm).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(50122);
                        bridge.closeMenu();

                        int direction = bridge.getDirection();
                        // The bridge position is read but not used; the card is chosen by the
                        // listener's own position argument.
                        bridge.getPosition();
                        if (direction == -1) {
                            // Removes the card locally and writes the whole user back with
                            // addArcUser. The card and its index are kept so a failed write can
                            // restore it: with cards [A, B, C], deleting row 1 stores index 1 and
                            // B, and the list becomes [A, C].
                            String selectCard = cardAdapter.getCard(position);
                            cardIndex = position;
                            selectedCard = selectCard;
                            // 用户包含该卡时，从用户中移除并提交到设备
                            if (user.getCard().contains(selectCard)) {
                                // remove(Object) drops the first equal entry. If the same card
                                // appeared twice, the later copy stays, so showUserEmpty would see
                                // it still present and skip the restore.
                                user.getCard().remove(selectCard);
                                arcCardPresenter.addArcUser(device.getSN(), device.getUserName(), device.getRealPwd(), user);// 移除卡
                                showProgressDialog(StringIds.common_msg_wait, false);
                            } else {
                                showToastInfo(StringIds.device_function_control_failed);
                            }
                        }

                        MethodTrace.end(50122);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(77404);
                        dialog.cancel();
                        MethodTrace.end(77404);
                    }
                });
                delDialog.show();
                MethodTrace.end(77096);
            }
        });

        // The adapter is created after the menu listener is set; the listener reads cardAdapter
        // only when a delete is confirmed, by which point it exists.
        cardAdapter = new ArcCardAdapter(this);
        cardRecyclerView.setAdapter(cardAdapter);

        findViewById(ViewIds.dtv_arc_user_arming_authority).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(96647);
                MethodTrace.traceClick(v);
                // 设置用户控制权限和防区（子系统）
                Intent intent = new Intent(ArcEditUserActivity2.this, CreateArcAuthorityActivity.class);
                intent.putExtra(AppConstant.DEVICE, device);
                // 传递控制权限和防区数据
                intent.putExtra("Arc_AuthorityStatusList", (ArrayList) user.getAuthorityList());
                intent.putExtra("Arc_AreaRoomList2", (ArrayList) user.getSubSystems());
                // Request code 10001 is matched in onActivityResult to read back the edited
                // authorities and rooms.
                goToActivityForResult(intent, 10001);
                MethodTrace.end(96647);
            }
        });
        MethodTrace.end(73806);
    }

    /**
     * Shows the card section only when the user already has cards and hands that list to the
     * adapter; an empty list hides the section.
     */
    @Override
    protected void initData() {
        MethodTrace.begin(73811);
        // 获取非空数据并显示
        if (user.getCard().size() > 0) {
            cardLayout.setVisibility(View.VISIBLE);
            cardAdapter.setCards(user.getCard());
        } else {
            cardLayout.setVisibility(View.GONE);
        }
        MethodTrace.end(73811);
    }

    /**
     * 重新获取卡列表信息
     */
    public void requestCards() {
        MethodTrace.begin(73812);
        arcCardPresenter.loadCardIds(device, user.getId());
        showProgressDialog(StringIds.common_msg_wait, false);
        MethodTrace.end(73812);
    }

    /**
     * 处理页面返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK answer to request 10001 is handled; a cancelled authority page leaves
        // the user unchanged.
        MethodTrace.begin(73809);
        super.onActivityResult(requestCode, resultCode, data);
        // 获取编辑用户时修改的数据
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            user.setAuthorityList((ArrayList) data.getSerializableExtra("Arc_AuthorityStatusList"));
            ArrayList<AreaRoomBean> roomList = (ArrayList<AreaRoomBean>) data.getSerializableExtra("Arc_AreaRoomList");
            // 更新subSystems
            List<Integer> subSystems = new ArrayList<>();
            if (roomList != null) {
                for (AreaRoomBean roomBean : roomList) {
                    if (roomBean.isMulSelected()) {
                        subSystems.add(roomBean.getId());
                    }
                }
            }
            user.setSubSystems(subSystems);

            // authorityValid is only raised here, never lowered, so an empty authority list coming
            // back leaves both the flag and the button as they were.
            if (user != null && user.getAuthorityList() != null && user.getAuthorityList().size() > 0) {
                authorityValid = true;
                updateSaveButton(usernameValid, passwordValid, authorityValid);
            }
        }
        MethodTrace.end(73809);
    }

    /***************************************************private*********************************************************/

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        MethodTrace.begin(73810);
        ImageView leftImg = (ImageView) findViewById(ViewIds.title_left_image);
        leftImg.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImg.setOnClickListener(this);

        // The title shows the user's name as it was when the screen opened; later edits to the
        // name field do not change it.
        TextView titleTv = (TextView) findViewById(ViewIds.title_center);
        titleTv.setText(user.getName());

        // The right title image is the add-card entry point; onClick sends it to openAddCard.
        ImageView rightView = (ImageView) findViewById(ViewIds.title_right_image);
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(this);
        rightView.setBackground(getResources().getDrawable(DrawableRes2.selector_home_menu_add_device));
        MethodTrace.end(73810);
    }

    /**
     * 跳转到添加卡页面
     */
    private void openAddCard() {
        // Opens the add-card page with the current user and device, and does nothing if either is
        // null. A card added there comes back as the add-card success event in onMessageEvent.
        MethodTrace.begin(73804);
        if (device != null && user != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Arc_User_Bean", user);
            bundle.putSerializable(AppConstant.DEVICE, device);
            goToActivity(ArcAddNewCardActivity.class, bundle);
        }
        MethodTrace.end(73804);
    }

    /**
     * 响应控件 控件点击事件
     */
    private void bindEvent() {
        MethodTrace.begin(73807);
        // The save button shares this activity's onClick with the title images and is told apart
        // by view id.
        saveButton.setOnClickListener(this);

        usernameEditText.setTextChangeListener(new ClearEditText.ITextChangeListener() {
            @Override
            public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
                MethodTrace.begin(94856);
                // A name made only of spaces trims to empty and counts as invalid, so "  " keeps
                // the button off.
                usernameValid = (s != null && StringUtils.notNullNorEmpty(s.toString().trim()));
                updateSaveButton(usernameValid, passwordValid, authorityValid);
                MethodTrace.end(94856);
            }

            @Override
            public void beforeChanged(EditText editText, CharSequence s, int start, int after, int count) {
            }

            @Override
            public void afterChanged(EditText editText, Editable s) {
            }
        });

        passwordEditText.setTextChangeListener(new ClearPasswordEditText.ITextChangeListener() {
            @Override
            public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
                MethodTrace.begin(71289);
                // 用户已有卡时，密码项视为有效
                if (user != null && user.getCard().size() > 0) {
                    passwordValid = true;
                } else {
                    passwordValid = (s != null && StringUtils.notNullNorEmpty(s.toString().trim()));
                }
                updateSaveButton(usernameValid, passwordValid, authorityValid);
                MethodTrace.end(71289);
            }

            @Override
            public void beforeChanged(EditText editText, CharSequence s, int start, int after, int count) {
            }

            @Override
            public void afterChanged(EditText editText, Editable s) {
            }
        });
        MethodTrace.end(73807);
    }

    /**
     * 更新保存按钮的显示
     */
    private void updateSaveButton(Boolean usernameValid, Boolean passwordValid, Boolean isAuthorityValid) {
        // The button is on only when all three flags are true; this is the single place that
        // decides whether it is enabled.
        MethodTrace.begin(73808);
        saveButton.setEnabled(usernameValid && passwordValid && isAuthorityValid);
        MethodTrace.end(73808);
    }

    /***************************************************event*********************************************************/
    @Override
    public void onMessageEvent(BaseEvent event) {
        // The base class handles the event first. The code check puts the literal first, so a null
        // code just fails to match.
        MethodTrace.begin(73802);
        super.onMessageEvent(event);
        if ("device_arc_add_card_success".equalsIgnoreCase(event.getCode())) {
            // After a card is added elsewhere, tells other screens about the change with an empty
            // bundle and then reloads this user's cards from the device.
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_relay_enable", new Bundle()));
            requestCards();
        }
        MethodTrace.end(73802);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(73803);
        MethodTrace.traceClick(view);
        if (view.getId() == ViewIds.title_left_image) {
            finish();
        } else if (view.getId() == ViewIds.title_right_image) {
            openAddCard();
        } else if (view.getId() == ViewIds.btn_save) {
            // 获取编辑的用户信息
            user.setName(usernameEditText.getText().toString().trim().toString());
            user.setDuressPassword(duressPasswordEditText.getText().toString().trim().toString());
            user.setPassword(passwordEditText.getText().toString().trim().toString());
            arcCardPresenter.updateArcUser(device.getSN(), device.getUserName(), device.getRealPwd(), user);
            showProgressDialog(StringIds.common_msg_wait, false);
        }
        MethodTrace.end(73803);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /***************************************************public*********************************************************/
    @Override
    public void showUsers(List<ArcUserBean> users) {
    }

    @Override
    public void showCards(List<ArcCardBean> cards) {
    }

    /**
     * 重置选中的卡并刷新卡列表
     */
    @Override
    public void showCardEmpty() {
        MethodTrace.begin(73815);
        hideProgressDialog();
        cardIndex = 0;
        selectedCard = null;
        cardAdapter.setCards(user.getCard());
        if (cardAdapter.getItemCount() == 0) {
            cardLayout.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_relay_enable", new Bundle()));
        MethodTrace.end(73815);
    }

    /**
     * Replaces the user's cards with the loaded list and shows or hides the section to match. With
     * a null list the adapter keeps its old data, since setCards ignores null, but the section is
     * hidden.
     */
    @Override
    public void showNames(List<String> cards) {
        MethodTrace.begin(73816);
        hideProgressDialog();
        user.setCard(cards);
        if (cards != null && cards.size() > 0) {
            cardLayout.setVisibility(View.VISIBLE);
            cardAdapter.setCards(cards);
        } else {
            cardLayout.setVisibility(View.GONE);
        }
        MethodTrace.end(73816);
    }

    @Override
    public void showUserEmpty() {
        MethodTrace.begin(73814);
        hideProgressDialog();
        // 将移除的卡恢复到原位置
        if (!TextUtils.isEmpty(selectedCard) && !user.getCard().contains(selectedCard)) {
            user.getCard().add(cardIndex, selectedCard);
        }
        MethodTrace.end(73814);
    }

    /**
     * Closes the progress dialog, asks the user list screen to refresh, and finishes this
     * activity.
     */
    @Override
    public void hideUsers() {
        MethodTrace.begin(73817);
        hideProgressDialog();
        EventBus.getDefault().post(new DeviceManagerCommonEvent("refresh_arc_user_manager_list_action"));
        finish();
        MethodTrace.end(73817);
    }

    /***************************************************inner class*********************************************************/
    public class ArcCardAdapter extends RecyclerView.Adapter {

        private List<String> cards;
        private final LayoutInflater inflater;

        public ArcCardAdapter(Context context) {
            MethodTrace.begin(101426);
            inflater = LayoutInflater.from(context);
            MethodTrace.end(101426);
        }

        /**
         * Null is ignored and the old list is kept. Any other list is stored as the same
         * reference, not copied, so later changes to it show only after the next notify.
         */
        public void setCards(List<String> cards) {
            MethodTrace.begin(101432);
            if (cards == null) {
                MethodTrace.end(101432);
                return;
            }
            this.cards = cards;
            this.notifyDataSetChanged();
            MethodTrace.end(101432);
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the list and
         * NullPointerException before any list has been set.
         */
        public String getCard(int position) {
            MethodTrace.begin(101430);
            String card = cards.get(position);
            MethodTrace.end(101430);
            return card;
        }

        /**
         * Returns 0 both for a null list and for an empty one, so the RecyclerView shows no rows
         * before the first setCards.
         */
        @Override
        public int getItemCount() {
            MethodTrace.begin(101429);
            if (cards != null && cards.size() > 0) {
                int size = cards.size();
                MethodTrace.end(101429);
                return size;
            } else {
                MethodTrace.end(101429);
                return 0;
            }
        }

        @NonNull
        public ViewHolder inflateCardView(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.begin(101427);
            View view = inflater.inflate(LayoutRes.adapter_simple_text_with_line, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            MethodTrace.end(101427);
            return viewHolder;
        }

        /**
         * Shows the card string at the given position; onBindViewHolder casts the holder to this
         * adapter's ViewHolder and passes its work here.
         */
        public void bindCard(@NonNull ViewHolder holder, int position) {
            MethodTrace.begin(101428);
            String card = cards.get(position);
            holder.textView.setText(card);
            MethodTrace.end(101428);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.begin(101434);
            ViewHolder viewHolder = inflateCardView(parent, viewType);
            MethodTrace.end(101434);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.begin(101433);
            ViewHolder viewHolder = (ViewHolder) holder;
            bindCard(viewHolder, position);
            MethodTrace.end(101433);
        }

        /**
         * Holds the row's text view, found once when the row is created so binding does not search
         * for it again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.begin(70997);
                textView = (TextView) itemView.findViewById(ViewIds.tv_text);
                MethodTrace.end(70997);
            }
        }
    }
}
