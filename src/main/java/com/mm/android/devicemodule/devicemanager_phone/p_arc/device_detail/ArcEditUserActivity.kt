/*
 * Shows a form for editing one user taken from the presenter: name, password, holding code, arming
 * authorities, rooms, and a card list whose rows can be swiped to delete. The presenter is a
 * DeviceAuthorityPresenter. It receives the activity bundle in initData, supplies the device
 * entity and user bean, and is called through the CardView methods here to show cards or to
 * finish. Three not-empty flags from the text fields and authoritySelected are kept as fields.
 * Whenever any of them changes, they are combined into the save button's enabled state. Authority
 * and room choices are edited in ArmingAuthorityActivity and come back through onActivityResult,
 * replacing the two lists held here.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import diagnostics.MethodTrace
import app.ui.strings.DimenRes
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.talberel.huadesign.button.HDButton
import com.mm.android.devicemodule.devicemanager_base.contract.CardView
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceAuthorityPresenter
import com.mm.android.devicemodule.devicemanager_phone.adapter.ArcCardListAdapter
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcCardBean
import com.mm.android.mobilecommon.entity.arc.ArcUserBean
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView

/**
 * initPresenter always assigns a DeviceAuthorityPresenter cast to T, so every mPresenter call in
 * this class reaches that presenter.
 */
class ArcEditUserActivity<T : DeviceDetailPresenter> : BaseMvpActivity<T>(), CardView {

    private lateinit var titleBar: CommonTitle
    private lateinit var recyclerView: SwipeRecyclerView
    /**
     * These three flags record whether each text field is currently non-empty. Only the fields'
     * afterChanged listeners change them, through the setters below, and they are read whenever
     * the save button is recomputed.
     */
    private var usernameNotEmpty: Boolean = false
    private var pwdNotEmpty: Boolean = false
    private var holdingCodeNotEmpty: Boolean = false
    private lateinit var cardListAdapter: ArcCardListAdapter
    /**
     * True when at least one authority is chosen. It is set from the user bean's authority list in
     * initialize and recomputed from the returned list in onActivityResult.
     */
    private var authoritySelected: Boolean = false
    /**
     * When the bean has an authority list, initialize fills this with one entry per authority: Arm
     * with id 0 and Disarm with id 1. The whole list is sent to ArmingAuthorityActivity and
     * replaced by what that screen returns. Only its selected entries reach the save call.
     */
    private var authorityStatusList = ArrayList<AuthorityStatusBean>()
    /**
     * Rooms built from the user's subsystem ids, each marked selected at load. Like
     * authorityStatusList, it is passed to ArmingAuthorityActivity and replaced on return, and
     * only selected entries are saved.
     */
    private var areaRoomList = ArrayList<AreaRoomBean>()

    /**
     * Adds a single delete item to the right-hand menu of every card row. Its width comes from
     * DimenRes.dp_75 and it takes the full row height. The left menu and the view type are not
     * used.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        MethodTrace.enter(101731)
        val width = resources.getDimensionPixelSize(DimenRes.dp_75)

        val deleteItem = SwipeMenuItem(this@ArcEditUserActivity)
            .setBackground(ResColor.color_common_btn_delete_bg_h)
            .setImage(DrawableRes2.common_body_leftslide_delete_n)
            .setTextColor(Color.WHITE)
            .setTextSize(16)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        swipeRightMenu.addMenuItem(deleteItem)
        MethodTrace.exit(101731)
    }

    /**
     * The menu is closed first. Then only right-menu taps open a confirmation dialog before the
     * card at position is removed.
     */
    private val itemMenuClickListener = OnItemMenuClickListener { swipeMenuBridge, position ->
        MethodTrace.enter(76498)
        swipeMenuBridge.closeMenu()

        if (swipeMenuBridge.direction == -1) {// 右侧菜单。
            val builder = CommonAlertDialog.Builder(this@ArcEditUserActivity)
            builder.setMessage(StringIds.common_msg_del_confirm)
            builder.setPositiveButton(StringIds.common_confirm, object : CommonAlertDialog.OnClickListener {
                override fun onClick(dialog: CommonAlertDialog, which: Int) {
                    MethodTrace.enter(59938)
                    // Copies the adapter data so removal works on a new list, which then replaces
                    // the adapter contents. Example: with three cards, confirming position 1
                    // leaves two. Removing the only card leaves an empty list, so showCards hides
                    // the card section.
                    val cards = ArrayList(cardListAdapter.getDatas() as List<ArcCardBean>)
                    // The bounds check keeps a position that no longer fits the current list from
                    // throwing when the dialog is confirmed.
                    if (position >= 0 && position < cards.size) {
                        cards.removeAt(position)
                        cardListAdapter.refreshDatas(cards)
                        showCards(cards)
                    }
                    MethodTrace.exit(59938)
                }
            }).setNegativeButton(StringIds.common_cancel, CancelDialogListener).show()
        }
        MethodTrace.exit(76498)
    }

    /**
     * Skips finish when the activity is already finishing, so a second close request, for example
     * from hideCardLoading, does nothing.
     */
    private fun closeActivity() {
        MethodTrace.enter(102027)
        if (!isFinishing) {
            finish()
        }
        MethodTrace.exit(102027)
    }

    /**
     * Opens ArcAddNewCardActivity only when the presenter has both a device entity and a user
     * bean; otherwise the title's add button does nothing. The user bean goes under the
     * "Arc_User_Bean" key and the device under AppConstant.DEVICE.
     */
    private fun goToAddNewCard() {
        MethodTrace.enter(102016)
        val deviceEntity = mPresenter.getDeviceEntity()
        deviceEntity?.let {
            val model: ArcUserBean? = mPresenter.getUserBean()
            model?.let {
                val bundle = Bundle()
                bundle.putSerializable("Arc_User_Bean", model)
                bundle.putSerializable(AppConstant.DEVICE, deviceEntity)
                goToActivity(ArcAddNewCardActivity::class.java, bundle)
            }
        }
        MethodTrace.exit(102016)
    }

    /**
     * Looks the button up from the layout on each call. Save is enabled only when all four
     * conditions hold. Example: name and password filled but holding code empty keeps it disabled.
     */
    private fun setSaveButtonEnabled(usernameNotEmpty: Boolean, pwdNotEmpty: Boolean, holdingCodeNotEmpty: Boolean, authoritySelected: Boolean) {
        MethodTrace.enter(102025)
        val btnSave = findViewById<HDButton>(ViewIds.btn_save)
        btnSave.setEnabled(usernameNotEmpty && pwdNotEmpty && holdingCodeNotEmpty && authoritySelected)
        MethodTrace.exit(102025)
    }

    /**
     * Returns a new list holding only the selected rooms, in their original order. The input is
     * not changed, and an empty input gives an empty list.
     */
    private fun filterSelectedRooms(list: MutableList<AreaRoomBean>): ArrayList<AreaRoomBean> {
        MethodTrace.enter(102023)
        val tempList = ArrayList<AreaRoomBean>()
        list.forEachIndexed { index, it ->
            if (it.isSelected()) {
                tempList.add(it)
            }
        }
        MethodTrace.exit(102023)
        return tempList
    }

    /**
     * Same filter for authorities. Its size also drives authoritySelected in onActivityResult: Arm
     * selected and Disarm not gives one entry, so authoritySelected becomes true.
     */
    private fun filterSelectedAuthorities(list: MutableList<AuthorityStatusBean>): ArrayList<AuthorityStatusBean> {
        MethodTrace.enter(102022)
        val tempList = ArrayList<AuthorityStatusBean>()
        list.forEachIndexed { index, it ->
            if (it.isSelected()) {
                tempList.add(it)
            }
        }
        MethodTrace.exit(102022)
        return tempList
    }

    private fun initTitleBar() {
        MethodTrace.enter(102015)
        // Sets a back icon on the left and an add icon on the right. The click listener below maps
        // title position 0 to finish and position 2 to the add-card screen, and ignores other
        // positions.
        titleBar.initView(
            DrawableRes2.mobile_common_title_back,
            DrawableRes2.selector_home_menu_add_device,
            0
        )
        // The default title may later be replaced by the user's name through setTitleText.
        titleBar.setTitleTextCenter(getString(StringIds.text_arc_add_new_user))
        titleBar.setVisibleBottom(0)
        titleBar.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(position: Int) {
                MethodTrace.enter(94847)
                when (position) {
                    0 -> {
                        finish()
                    }
                    2 -> {
                        goToAddNewCard()
                    }
                    else -> {
                    }
                }
                MethodTrace.exit(94847)
            }
        })
        MethodTrace.exit(102015)
    }

    private fun showCardList() {
        MethodTrace.enter(102032)
        // Shows or hides the whole card section. hideCardList uses GONE, so the hidden section
        // takes no layout space.
        val llCard = findViewById<LinearLayout>(ViewIds.ll_card)
        llCard.setVisibility(View.VISIBLE)
        MethodTrace.exit(102032)
    }

    private fun hideCardList() {
        MethodTrace.enter(102031)
        val llCard = findViewById<LinearLayout>(ViewIds.ll_card)
        llCard.setVisibility(View.GONE)
        MethodTrace.exit(102031)
    }

    private fun setTitleText(name: String?) {
        MethodTrace.enter(102019)
        // The initialization check means a call made before initView has found the title view does
        // nothing instead of throwing.
        if (this::titleBar.isInitialized) {
            titleBar.setTitleTextCenter(name)
        }
        MethodTrace.exit(102019)
    }

    /**
     * The presenter's loading callback only hides the card section; no progress indicator is shown
     * here.
     */
    override fun showCardLoading() {
        MethodTrace.enter(102033)
        hideCardList()
        MethodTrace.exit(102033)
    }

    /**
     * Treated as the end of the edit. A refresh_arc_user_manager_list_action event is posted so
     * listeners of that event can reload the user list, and then the screen closes.
     */
    override fun hideCardLoading() {
        MethodTrace.enter(102026)
        DeviceManagerCommonEvent("refresh_arc_user_manager_list_action").notifyEvent()
        closeActivity()
        MethodTrace.exit(102026)
    }

    /**
     * Wires the card list, the three text fields, the save button and the authority row.
     * cardListAdapter is created here, so showCards, the delete dialog and save all depend on this
     * having run.
     */
    override fun bindEvent() {
        MethodTrace.enter(102021)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(itemMenuClickListener)
        cardListAdapter = ArcCardListAdapter(LayoutRes.adapter_simple_text_with_line)
        recyclerView.setAdapter(cardListAdapter)

        // For each of the three fields, afterChanged updates that field's flag and recomputes the
        // button from all flags plus authoritySelected. beforeChanged and onTextChanged only
        // trace.
        val etUsername = findViewById<ClearPasswordEditText>(ViewIds.device_edit_username)
        etUsername.setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun afterChanged(et: EditText, ed: Editable) {
                MethodTrace.enter(69547)
                setUsernameNotEmpty(ed.length > 0)
                setSaveButtonEnabled(isUsernameNotEmpty(), isPwdNotEmpty(), isHoldingCodeNotEmpty(), authoritySelected)
                MethodTrace.exit(69547)
            }

            override fun beforeChanged(et: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
                MethodTrace.enter(69548)
                MethodTrace.exit(69548)
            }

            override fun onTextChanged(et: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {
                MethodTrace.enter(69549)
                MethodTrace.exit(69549)
            }
        })

        val etPwd = findViewById<ClearPasswordEditText>(ViewIds.cpet_device_edit_user_pwd)
        etPwd.setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun afterChanged(et: EditText, ed: Editable) {
                MethodTrace.enter(78612)
                setPwdNotEmpty(ed.length > 0)
                setSaveButtonEnabled(isUsernameNotEmpty(), isPwdNotEmpty(), isHoldingCodeNotEmpty(), authoritySelected)
                MethodTrace.exit(78612)
            }

            override fun beforeChanged(et: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
                MethodTrace.enter(78613)
                MethodTrace.exit(78613)
            }

            override fun onTextChanged(et: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {
                MethodTrace.enter(78614)
                MethodTrace.exit(78614)
            }
        })

        val etHoldingCode = findViewById<ClearPasswordEditText>(ViewIds.cpet_device_edit_user_holding_code)
        etHoldingCode.setTextChangeListener(object : ClearPasswordEditText.ITextChangeListener {
            override fun afterChanged(et: EditText, ed: Editable) {
                MethodTrace.enter(91289)
                setHoldingCodeNotEmpty(ed.length > 0)
                setSaveButtonEnabled(isUsernameNotEmpty(), isPwdNotEmpty(), isHoldingCodeNotEmpty(), authoritySelected)
                MethodTrace.exit(91289)
            }

            override fun beforeChanged(et: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
                MethodTrace.enter(91290)
                MethodTrace.exit(91290)
            }

            override fun onTextChanged(et: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {
                MethodTrace.enter(91291)
                MethodTrace.exit(91291)
            }
        })

        val btnSave = findViewById<HDButton>(ViewIds.btn_save)
        btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodTrace.enter(77371)
                MethodTrace.traceClick(v)
                val etPwd = findViewById<ClearPasswordEditText>(ViewIds.cpet_device_edit_user_pwd)
                val pwd = etPwd.getText().toString().trim()
                // After trimming, a non-empty password shorter than 4 characters is rejected with
                // a toast and nothing is saved. Example: "12" fails and "1234" passes. An empty
                // value skips this check.
                if (StringUtils.notNullNorEmpty(pwd) && pwd.length < 4) {
                    showToast(StringIds.text_arc_add_new_user_input_pwd_rule)
                    MethodTrace.exit(77371)
                    return
                }

                val etHoldingCode = findViewById<ClearPasswordEditText>(ViewIds.cpet_device_edit_user_holding_code)
                val holdingCode = etHoldingCode.getText().toString().trim()
                // The same 4-character rule applies to the holding code. It is checked only after
                // the password passes.
                if (StringUtils.notNullNorEmpty(holdingCode) && holdingCode.length < 4) {
                    showToast(StringIds.text_arc_add_new_user_input_holding_code_rule)
                    MethodTrace.exit(77371)
                    return
                }

                val etUserName = findViewById<ClearPasswordEditText>(ViewIds.device_edit_username)
                val userName = etUserName.getText().toString().trim()
                val deviceEntity = mPresenter.getDeviceEntity()
                val userBean = mPresenter.getUserBean()

                // Saves only when both a device entity and a user bean exist. The user id comes
                // from the bean, and only the selected authorities and rooms are sent, together
                // with the current adapter card list.
                deviceEntity?.let {
                    userBean?.let { user ->
                        val userId = user.getId()
                        val selectedAuthorities = filterSelectedAuthorities(authorityStatusList)
                        val selectedRooms = filterSelectedRooms(areaRoomList)
                        mPresenter.saveDeviceDetail(deviceEntity, userId, userName, pwd, holdingCode, selectedAuthorities, selectedRooms, cardListAdapter.getDatas() as List<ArcCardBean>)
                    }
                }
                MethodTrace.exit(77371)
            }

        })

        // Opens ArmingAuthorityActivity with request code 10001, passing the device, both lists
        // and from_arc_edit_user set to true. onActivityResult handles results for the same code.
        val dtvAuthority = findViewById<DHBasicTextView>(ViewIds.dtv_arc_user_arming_authority)
        dtvAuthority.setOnClickListener {
            MethodTrace.enter(61250)
            MethodTrace.traceClick(it)
            val bundle = Bundle()
            bundle.putSerializable(AppConstant.DEVICE, mPresenter.getDeviceEntity())
            bundle.putSerializable("Arc_AuthorityStatusList", authorityStatusList)
            bundle.putSerializable("Arc_AreaRoomList", areaRoomList)
            bundle.putBoolean("from_arc_edit_user", true)
            goToActivityForResult(ArmingAuthorityActivity::class.java, bundle, 10001)
            MethodTrace.exit(61250)
        }
        MethodTrace.exit(102021)
    }

    override fun showCards(cardBeanList: MutableList<ArcCardBean>?) {
        MethodTrace.enter(102030)
        // A null or empty list hides the card section and leaves the adapter data unchanged. A
        // non-empty list shows the section and replaces the adapter data.
        if (cardBeanList != null && cardBeanList.size > 0) {
            showCardList()
            cardListAdapter.refreshDatas(cardBeanList)
        } else {
            hideCardList()
        }
        MethodTrace.exit(102030)
    }

    override fun initData() {
        MethodTrace.enter(102018)
        // The bundle is handed to the presenter before getUserBean and getDeviceEntity are read. A
        // null or empty user name keeps the default title. showDeviceDetail is called only when a
        // device entity exists.
        mPresenter.dispatchBundleData(getBundle())
        val userBean: ArcUserBean? = mPresenter.getUserBean()
        userBean?.let {
            val name: String? = it.getName()
            if (StringUtils.notNullNorEmpty(name)) {
                setTitleText(name)
            }
        }
        var deviceEntity = mPresenter.getDeviceEntity()
        deviceEntity?.let {
            mPresenter.showDeviceDetail(deviceEntity)
        }
        MethodTrace.exit(102018)
    }

    override fun initLayout() {
        MethodTrace.enter(102013)
        setContentView(LayoutRes.activity_arc_edit_user)
        MethodTrace.exit(102013)
    }

    override fun initPresenter() {
        MethodTrace.enter(102017)
        mPresenter = DeviceAuthorityPresenter(this, this) as T
        MethodTrace.exit(102017)
    }

    override fun initView() {
        MethodTrace.enter(102014)
        // Save starts disabled. It can become enabled only through setSaveButtonEnabled.
        val btnSave = findViewById<HDButton>(ViewIds.btn_save)
        btnSave.setEnabled(false)
        titleBar = findViewById(ViewIds.title)
        recyclerView = findViewById(ViewIds.rv_card)
        initTitleBar()
        MethodTrace.exit(102014)
    }

    /**
     * Fills the form from the user bean and does nothing when the presenter has no bean.
     * authoritySelected is set before the setText calls, so any button update triggered by the
     * text listeners already counts the loaded authorities.
     */
    override fun initialize() {
        MethodTrace.enter(102020)
        val userBean = mPresenter.getUserBean()
        userBean?.let {
            val authorityList: MutableList<String>? = userBean.getAuthorityList()
            authorityList?.let {
                // Example: the list ["Arm"] sets authoritySelected to true and adds (0, selected,
                // Arm) and (1, not selected, Disarm). An empty list adds both entries unselected
                // and leaves authoritySelected false. A null list adds no entries at all.
                if (authorityList.size > 0) {
                    authoritySelected = true
                }

                if (authorityList.contains("Arm")) {
                    authorityStatusList.add(AuthorityStatusBean(0, true, "Arm"))
                } else {
                    authorityStatusList.add(AuthorityStatusBean(0, false, "Arm"))
                }

                if (authorityList.contains("Disarm")) {
                    authorityStatusList.add(AuthorityStatusBean(1, true, "Disarm"))
                } else {
                    authorityStatusList.add(AuthorityStatusBean(1, false, "Disarm"))
                }
            }

            val subSystems: MutableList<Int>? = userBean.getSubSystems()
            subSystems?.let {
                if (subSystems.size > 0) {
                    // Each subsystem id becomes a selected AreaRoomBean, so every loaded room
                    // counts as chosen until ArmingAuthorityActivity returns a new list.
                    subSystems.forEachIndexed { index, id ->
                        val temp = AreaRoomBean(id)
                        temp.setSelected(true)
                        areaRoomList.add(temp)
                    }
                }
            }

            val etUserName = findViewById<ClearPasswordEditText>(ViewIds.device_edit_username)
            etUserName.setText(userBean.getName())

            val etPwd = findViewById<ClearPasswordEditText>(ViewIds.cpet_device_edit_user_pwd)
            // A null password, or a null duress password in the holding-code field, becomes empty
            // text, leaving that condition for the save button unmet.
            etPwd.setText(userBean.getPassword() ?: "")

            val etHoldingCode = findViewById<ClearPasswordEditText>(ViewIds.cpet_device_edit_user_holding_code)
            etHoldingCode.setText(userBean.getDuressPassword() ?: "")
        }
        MethodTrace.exit(102020)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }

    /**
     * Plain accessors for the not-empty flags, used by the text-change listeners in bindEvent.
     */
    fun isHoldingCodeNotEmpty(): Boolean {
        return holdingCodeNotEmpty
    }

    fun isPwdNotEmpty(): Boolean {
        return pwdNotEmpty
    }

    fun isUsernameNotEmpty(): Boolean {
        return usernameNotEmpty
    }

    fun setHoldingCodeNotEmpty(holdingCodeNotEmpty: Boolean) {
        this.holdingCodeNotEmpty = holdingCodeNotEmpty
    }

    fun setPwdNotEmpty(pwdNotEmpty: Boolean) {
        this.pwdNotEmpty = pwdNotEmpty
    }

    fun setUsernameNotEmpty(usernameNotEmpty: Boolean) {
        this.usernameNotEmpty = usernameNotEmpty
    }

    override fun showCardEmpty() {
        MethodTrace.enter(102034)
        // Reports failure with the save-failed message text.
        showToast(StringIds.emap_save_failed)
        MethodTrace.exit(102034)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(102024)
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request 10001 with RESULT_OK are used. Any other return, such as a
        // cancelled one, keeps the previous lists and button state.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // Both lists are replaced outright by the returned ones, not merged with the current
            // ones.
            authorityStatusList = data!!.getSerializableExtra("Arc_AuthorityStatusList") as ArrayList<AuthorityStatusBean>
            areaRoomList = data.getSerializableExtra("Arc_AreaRoomList") as ArrayList<AreaRoomBean>
            // Sets authoritySelected from the returned list and updates the button state to match.
            val tempList = filterSelectedAuthorities(authorityStatusList)
            authoritySelected = tempList.size > 0
            setSaveButtonEnabled(usernameNotEmpty, pwdNotEmpty, holdingCodeNotEmpty, authoritySelected)
        }
        MethodTrace.exit(102024)
    }
}
