/*
 * An open view model base that only forwards the application to AhzyViewModel.
 */
package com.bravilin.sweetlovestory.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel (app: Application) : AhzyViewModel(app)
