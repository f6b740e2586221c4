/*
 * Koin definition that creates a GuideViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import com.bravilin.sweetlovestory.module.splash.guide.GuideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GuideViewModelFactory : (Scope, ParametersHolder) -> GuideViewModel {
    /**
     * Injection parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = GuideViewModel(
        scope.get()
    )
}
