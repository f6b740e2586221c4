/*
 * Koin definition that creates a MainViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import com.bravilin.sweetlovestory.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    /**
     * Injection parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = MainViewModel(
        scope.get()
    )
}
