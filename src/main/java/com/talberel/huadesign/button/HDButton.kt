/*
 * A RelativeLayout that works as a styled button: a style number from XML or from setButtonStyle
 * picks the background drawable, the text color and which child views are shown. Construction
 * reads the XML attributes, derives the background and text color from the style, and then builds
 * the children. rebuildViews recreates the text, icon and loading views from the stored text,
 * textColor and iconResId fields on every call, so those fields must be up to date before it runs.
 * The setters either patch the live child view or, for a style change, recompute everything and
 * rebuild.
 */
package com.talberel.huadesign.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ui.design.res.ButtonBackgroundResourceIds
import ui.design.res.ColorResourceIds
import ui.design.res.IconResourceIds
import ui.design.res.StyleableResourceIds

import com.talberel.huadesign.widgets.HDLoadingView

import diagnostics.MethodTrace

class HDButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * 按钮样式，取值见 HD_TEXT ~ HD_SECONDARY_SHADOW。
     */
    private var buttonStyle: Int = 0

    /**
     * 文本颜色
     */
    private var textColor: Int = ColorResourceIds.HDUIColorW

    /**
     * 文本内容, 默认为 ""
     */
    var text: String = ""
        private set

    /**
     * 图标资源
     */
    private var iconResId: Int = IconResourceIds.hd_icon_search

    init {
        MethodTrace.begin(14904)
        val typeArray =
            context.obtainStyledAttributes(attributeSet, StyleableResourceIds.HDButton)

        // A missing button_style attribute gives HD_TEXT; values outside 0 to 6 are kept and later
        // fall through to the else branches and to a rebuild that adds no children.
        buttonStyle =
            typeArray.getInt(StyleableResourceIds.HDButton_button_style, HD_TEXT)

        // The text stays empty when the attribute is absent, because only a non-null string
        // replaces it.
        typeArray.getString(StyleableResourceIds.HDButton_button_text)?.let {
            text = it
        }

        // When button_img is absent this stores 0, which replaces the field's default icon.
        iconResId =
            typeArray.getResourceId(StyleableResourceIds.HDButton_button_img, 0)

        // This runs after buttonStyle is read, so an HD_SECONDARY_SHADOW button disabled in XML
        // starts at 0.3 alpha.
        setEnabled(typeArray.getBoolean(StyleableResourceIds.HDButton_button_enable, true))

        // An explicit button_bg wins; 0 means none was given, so the style's background is used.
        // For example, HD_TEXT_CANCEL with no button_bg gives hd_button_sub_bg_selector.
        setBackgroundResource(
            typeArray.getResourceId(StyleableResourceIds.HDButton_button_bg, 0).let { bgResId ->
                if (bgResId == 0) {
                    getBgResByStyle()
                } else bgResId
            }
        )

        // The typed array is released only after every attribute has been read, since it must not
        // be read after recycle.
        typeArray.recycle()

        // textColor must be set before rebuildViews, because createTextView resolves it into the
        // new TextView.
        textColor = getTxColorByStyle()

        rebuildViews()
        MethodTrace.end(14904)
    }

    /**
     * The call is ignored for styles without an icon, and an unchanged id skips the image reload.
     * The id is also kept in iconResId, so a later rebuild keeps the new icon.
     */
    fun setButtonIcon(iconResId: Int) {
        MethodTrace.begin(14870)
        if (buttonStyle == HD_ICON || buttonStyle == HD_ICON_CANCEL) {
            if (this.iconResId != iconResId) {
                this.iconResId = iconResId
                iconView.setImageResource(iconResId)
            }
        }
        MethodTrace.end(14870)
    }

    /**
     * An unchanged style does nothing. Otherwise the color and background are derived from the new
     * style before rebuildViews creates the children that use them.
     */
    fun setButtonStyle(buttonStyle: Int) {
        MethodTrace.begin(14869)
        if (this.buttonStyle != buttonStyle) {
            this.buttonStyle = buttonStyle
            textColor = getTxColorByStyle()
            setBackgroundResource(getBgResByStyle())
            rebuildViews()
        }
        MethodTrace.end(14869)
    }

    /**
     * Stores the text so later rebuilds reuse it, and updates the live TextView directly instead
     * of rebuilding.
     */
    fun setTextStr(str: String) {
        MethodTrace.begin(14871)
        this.text = str
        textView.text = str
        MethodTrace.end(14871)
    }

    /**
     * loading 风格按钮可修改。
     */
    fun setLoadingVisibility(visibility: Int) {
        // Only loading styles attach the loading view, so the call is ignored for other styles. It
        // takes View.VISIBLE, INVISIBLE or GONE.
        MethodTrace.begin(14872)
        if (buttonStyle == HD_TEXT_LOADING || buttonStyle == HD_TEXT_LOADING_CANCEL) {
            loadingView.visibility = visibility
        }
        MethodTrace.end(14872)
    }

    /**
     * Only HD_SECONDARY_SHADOW changes opacity, using 1.0 when enabled and 0.3 when disabled;
     * other styles keep their alpha.
     */
    override fun setEnabled(enabled: Boolean) {
        MethodTrace.begin(14873)
        if (buttonStyle == HD_SECONDARY_SHADOW) {
            alpha = if (enabled) 1.0f else 0.3f
        }
        super.setEnabled(enabled)
        MethodTrace.end(14873)
    }

    /**
     * These are assigned by rebuildViews, and the setters that touch them rely on init having
     * already called it.
     */
    private lateinit var textView: TextView
    private lateinit var iconView: ImageView
    private lateinit var loadingView: HDLoadingView

    fun rebuildViews() {
        MethodTrace.begin(14903)
        // Earlier children are dropped, so each call rebuilds from scratch.
        removeAllViews()
        textView = createTextView()
        // The icon and loading views are created for every style and anchored to the text view's
        // generated id, although only some styles attach them.
        iconView = createIconView(textView.id)
        loadingView = createLoadingView(textView.id)
        when (buttonStyle) {
            HD_TEXT_LOADING, HD_TEXT_LOADING_CANCEL -> {
                addView(textView)
                addView(loadingView)
                // INVISIBLE rather than GONE keeps the loading view's space in the layout until
                // setLoadingVisibility shows it.
                loadingView.visibility = View.INVISIBLE
            }
            // 文本按钮
            HD_TEXT, HD_TEXT_CANCEL, HD_SECONDARY_SHADOW -> {
                addView(textView)
            }
            // 图标按钮
            HD_ICON, HD_ICON_CANCEL -> {
                // Both views carry CENTER_IN_PARENT, and the icon's LEFT_OF rule places it to the
                // left of the text.
                addView(iconView)
                addView(textView)
            }
        }
        MethodTrace.end(14903)
    }

    fun createTextView(): TextView {
        MethodTrace.begin(14898)
        return TextView(context).also {
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.addRule(CENTER_IN_PARENT)
            }
            it.setTextColor(ContextCompat.getColor(context, textColor))
            it.text = text
            // A generated id gives the icon and loading views a LEFT_OF anchor that does not clash
            // with resource ids.
            it.id = View.generateViewId()
        }.also {
            MethodTrace.end(14898)
        }
    }

    fun createIconView(anchorId: Int): ImageView {
        MethodTrace.begin(14899)
        return ImageView(context).also {
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.addRule(CENTER_IN_PARENT)
                params.addRule(LEFT_OF, anchorId)
            }
            it.setImageResource(iconResId)
        }.also {
            MethodTrace.end(14899)
        }
    }

    fun createLoadingView(anchorId: Int): HDLoadingView {
        MethodTrace.begin(14902)
        return HDLoadingView(context).also {
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.addRule(CENTER_IN_PARENT)
                params.addRule(LEFT_OF, anchorId)
            }
        }.also {
            MethodTrace.end(14902)
        }
    }

    /**
     * 获取 buttonStyle 对应的文字颜色。
     */
    fun getTxColorByStyle(): Int {
        // Returns a color resource id, not a color, which createTextView then resolves. Unknown
        // styles get the same color as HD_SECONDARY_SHADOW.
        return when (buttonStyle) {
            HD_TEXT, HD_ICON, HD_TEXT_LOADING ->
                ColorResourceIds.HDUIColorW
            HD_TEXT_CANCEL, HD_ICON_CANCEL, HD_TEXT_LOADING_CANCEL ->
                ColorResourceIds.HDUIColorN8Picker
            HD_SECONDARY_SHADOW ->
                ColorResourceIds.HDUIColorMWPicker
            else ->
                ColorResourceIds.HDUIColorMWPicker
        }
    }

    /**
     * 获取 buttonStyle 对应的背景资源 ID.
     */
    private fun getBgResByStyle(): Int {
        // Unknown styles fall back to the HD_SECONDARY_SHADOW background.
        return when (buttonStyle) {
            HD_TEXT, HD_ICON, HD_TEXT_LOADING ->
                ButtonBackgroundResourceIds.hd_button_bg_selector
            HD_TEXT_CANCEL, HD_ICON_CANCEL, HD_TEXT_LOADING_CANCEL ->
                ButtonBackgroundResourceIds.hd_button_sub_bg_selector
            HD_SECONDARY_SHADOW ->
                ButtonBackgroundResourceIds.hd_button_sub2_bg_selector
            else ->
                ButtonBackgroundResourceIds.hd_button_sub2_bg_selector
        }
    }

    /**
     * The constants 0 to 6 are the values buttonStyle accepts, whether read from button_style in
     * XML or passed to setButtonStyle.
     */
    companion object {

        init {
            MethodTrace.begin(14906)
            MethodTrace.end(14906)
        }

        /**
         * 主要按钮，纯文本
         */
        const val HD_TEXT = 0

        /**
         * 主要按钮，带图标
         */
        const val HD_ICON = 1

        /**
         * 主要按钮，带加载动画
         */
        const val HD_TEXT_LOADING = 2

        /**
         * 次要按钮，纯文本
         */
        const val HD_TEXT_CANCEL = 3

        /**
         * 次要按钮，带图标
         */
        const val HD_ICON_CANCEL = 4

        /**
         * 次要按钮，带加载动画
         */
        const val HD_TEXT_LOADING_CANCEL = 5

        /**
         * 纯文本按钮，禁用时半透明。
         */
        const val HD_SECONDARY_SHADOW = 6

    }

}
