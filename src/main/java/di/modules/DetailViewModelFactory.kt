/*
 * Koin definition that creates a DetailViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.bravilin.sweetlovestory.module.home.detail.DetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailViewModelFactory : (Scope, ParametersHolder) -> DetailViewModel {
    /**
     * The first argument is resolved from the scope by type. The second must be passed in by the
     * caller as an injection parameter.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = DetailViewModel(
        scope.get(), params.get()
    )
}
