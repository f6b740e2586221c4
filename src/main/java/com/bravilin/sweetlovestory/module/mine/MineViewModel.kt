/*
 * Takes all of its behaviour from AhzyMineViewModel and passes the application through.
 */
package com.bravilin.sweetlovestory.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app)
