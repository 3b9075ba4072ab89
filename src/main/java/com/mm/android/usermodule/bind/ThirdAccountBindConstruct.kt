package com.mm.android.usermodule.bind

/**
 * Contract of the third-party bind steps. Step 2 (verification code) is the account-change
 * contract: its view is AccountChangeView and its presenter AccountChangePresenter.
 */
class ThirdAccountBindConstruct {
    /** The step-2 view. */
    interface IStepTwoView : AccountChangeView
}

/** The step-2 view (ThirdAccountBindStep2Fragment). */
typealias BindStep2View = ThirdAccountBindConstruct.IStepTwoView

/** The step-2 presenter (ThirdAccountBindStep2Presenter). */
typealias BindStep2Presenter = AccountChangePresenter
