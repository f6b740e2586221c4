/*
 * Koin definition that creates an AddViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import com.bravilin.sweetlovestory.module.home.calendar.add.AddViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddViewModelFactory : (Scope, ParametersHolder) -> AddViewModel {
    /**
     * Injection parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = AddViewModel(
        scope.get()
    )
}
