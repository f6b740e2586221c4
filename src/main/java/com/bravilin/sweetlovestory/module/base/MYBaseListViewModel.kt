/*
 * An application-bound list view model base that adds nothing to AhzyListViewModel.
 */
package com.bravilin.sweetlovestory.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T> (app: Application) : AhzyListViewModel<T>(app)
