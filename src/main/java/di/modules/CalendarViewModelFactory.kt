/*
 * Koin definition that creates a CalendarViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import com.bravilin.sweetlovestory.module.home.calendar.CalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalendarViewModelFactory : (Scope, ParametersHolder) -> CalendarViewModel {
    /**
     * Injection parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = CalendarViewModel(
        scope.get()
    )
}
