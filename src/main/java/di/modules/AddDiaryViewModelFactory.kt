/*
 * Koin definition that creates an AddDiaryViewModel when Koin asks for one.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddDiaryViewModelFactory : (Scope, ParametersHolder) -> AddDiaryViewModel {
    /**
     * The first argument is resolved from the scope by type. The second must be passed in by the
     * caller as an injection parameter.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = AddDiaryViewModel(
        scope.get(), params.get()
    )
}
