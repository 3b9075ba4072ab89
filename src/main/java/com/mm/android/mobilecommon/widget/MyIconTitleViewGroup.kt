/*
 * A header group that fades in as content scrolls. setTitleScrollY maps a scroll offset to an
 * alpha from 0 to 1 across maxHeight and applies it to the whole group. It then lets the icon,
 * name and arrow take clicks only when the group is nearly opaque. onFinishInflate finds the three
 * children and resets the group to transparent and unclickable. Until then the lateinit fields are
 * unset, so setTitleScrollY and setLoginName would throw.
 */
package com.mm.android.mobilecommon.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mm.android.mobilecommon.R
import diagnostics.MethodTrace

class MyIconTitleViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var mIconIv: ImageView
    lateinit var mUserNameTv: TextView
    lateinit var mArrowIv: ImageView

    init {
        MethodTrace.enter(65963)
    }

    /**
     * This runs between the two init blocks in declaration order. As a Float, it makes calculate
     * divide as floating point: with maxHeight 100, scrolly 50 gives 0.5.
     */
    var maxHeight = resources.getDimension(R.dimen.mobile_common_my_part1_height) / 2

    /**
     * The check is strictly greater: with maxHeight 100, scrolly 90 gives 0.9 and stays
     * unclickable, while 91 gives 0.91 and becomes clickable.
     */
    val mClickAbilityLimit = 0.9f

    init {
        MethodTrace.exit(65963)
    }

    /**
     * A scrolly of 150 gives 1.0 and -10 gives 0.0. If maxHeight were 0, any positive scrolly
     * takes the first branch, so no division by zero happens.
     */
    private fun calculate(scrolly:Int): Float {
        return when {
            scrolly > maxHeight -> 1.0f
            scrolly > 0 -> {
                scrolly / maxHeight
            }
            else -> 0.0f
        }
    }

    private fun initData(){
        MethodTrace.enter(65959)
        setTitleScrollY(0)
        MethodTrace.exit(65959)
    }

    override fun onFinishInflate() {
        MethodTrace.enter(65958)
        super.onFinishInflate()
        mIconIv = findViewById(R.id.title_login_icon)
        mUserNameTv = findViewById(R.id.title_login_name)
        mArrowIv = findViewById(R.id.title_arrow_iv)
        initData()
        MethodTrace.exit(65958)
    }

    fun setLoginName(name:String){
        MethodTrace.enter(65962)
        mUserNameTv.text = name
        MethodTrace.exit(65962)
    }

    fun setTitleScrollY( scrolly:Int){
        MethodTrace.enter(65960)
        alpha = calculate(scrolly)
        // This passes the View alpha just set, so clickability always follows the applied opacity.
        setClickAbility(alpha)
        invalidate()
        MethodTrace.exit(65960)
    }

    private fun setClickAbility(alpha : Float){
        MethodTrace.enter(65961)
        if(alpha > mClickAbilityLimit){
            mIconIv.isClickable = true
            mUserNameTv.isClickable = true
            mArrowIv.isClickable = true
        }else{
            mIconIv.isClickable = false
            mUserNameTv.isClickable = false
            mArrowIv.isClickable = false
        }
        MethodTrace.exit(65961)
    }
}
