/*
 * Declares shared singletons: the database, the repository and the home view model.
 */
package core.di

import com.branotro.lorvatra.database.LorvaTraDatabase
import core.platform.DatabaseDriverFactory
import core.platform.createDatabase
import core.repository.DatabaseRepositoryImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import viewmodel.HomeViewModel

fun commonModule() = module {
    // Gets DatabaseDriverFactory from platformModule, so both modules must be loaded together, as
    // KoinInit does.
    single<LorvaTraDatabase> { createDatabase(get<DatabaseDriverFactory>()) }
    singleOf(::DatabaseRepositoryImpl)
    //Providing viewModel
    singleOf(::HomeViewModel)
}
