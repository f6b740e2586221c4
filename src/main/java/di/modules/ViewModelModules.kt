/*
 * Gathers the screen view models into one Koin module. Each one is bound through the viewModel DSL
 * to a factory object of this package, so screens get them through Koin's view model lookup. A
 * second module is declared that holds no definitions.
 */
package di.modules

import com.bravilin.sweetlovestory.module.diary.DiaryViewModel
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryViewModel
import com.bravilin.sweetlovestory.module.home.HomeViewModel
import com.bravilin.sweetlovestory.module.home.calendar.CalendarViewModel
import com.bravilin.sweetlovestory.module.home.calendar.add.AddViewModel
import com.bravilin.sweetlovestory.module.home.detail.DetailViewModel
import com.bravilin.sweetlovestory.module.home.detail.edit.EditViewModel
import com.bravilin.sweetlovestory.module.main.MainViewModel
import com.bravilin.sweetlovestory.module.mine.MineViewModel
import com.bravilin.sweetlovestory.module.splash.guide.GuideViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModels = module {
    // ==================== ViewModel 注册 ====================

    /** MainViewModel - 主页面 ViewModel */
    viewModel<MainViewModel>(definition = MainViewModelFactory)

    /** MineViewModel - 我的页面 ViewModel */
    viewModel<MineViewModel>(definition = MineViewModelFactory)

    // Home screen view model. Its factory ignores injection parameters.
    viewModel<HomeViewModel>(definition = HomeViewModelFactory)

    viewModel<GuideViewModel>(definition = GuideViewModelFactory)

    viewModel<DiaryViewModel>(definition = DiaryViewModelFactory)

    // Unlike most entries here, its factory also reads an injection parameter, so the requesting
    // screen must pass one.
    viewModel<AddDiaryViewModel>(definition = AddDiaryViewModelFactory)

    viewModel<CalendarViewModel>(definition = CalendarViewModelFactory)

    viewModel<AddViewModel>(definition = AddViewModelFactory)

    // Like AddDiaryViewModel, it needs one injection parameter from the requesting screen.
    viewModel<DetailViewModel>(definition = DetailViewModelFactory)

    viewModel<EditViewModel>(definition = EditViewModelFactory)
}

/**
 * Has no definitions, so loading it adds nothing to the container.
 */
val emptyModule = module {}
