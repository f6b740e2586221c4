/*
 * Koin definition that creates a DiaryViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import com.bravilin.sweetlovestory.module.diary.DiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiaryViewModelFactory : (Scope, ParametersHolder) -> DiaryViewModel {
    /**
     * Injection parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = DiaryViewModel(
        scope.get()
    )
}
