/*
 * Registers the platform database driver factory as one shared instance.
 */
package core.di

import core.platform.DatabaseDriverFactory
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun platformModule() = module {
    singleOf(::DatabaseDriverFactory)
}
