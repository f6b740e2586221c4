/*
 * Koin definition that creates an EditViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import com.bravilin.sweetlovestory.module.home.detail.edit.EditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditViewModelFactory : (Scope, ParametersHolder) -> EditViewModel {
    /**
     * Injection parameters are ignored; the one argument is resolved from the scope by type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = EditViewModel(
        scope.get()
    )
}
