/*
 * Gives the edit screen a view model; its inherited execute() runs saves.
 */
package com.bravilin.sweetlovestory.module.home.detail.edit

import android.app.Application
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel

class EditViewModel(app: Application) : MYBaseViewModel(app)
