/*
 * Starts the global Koin container and returns its Koin instance.
 */
package core.di

import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

class KoinInit {
    fun init(
        appDeclaration: KoinAppDeclaration = {}
    ): Koin = startKoin {
        modules(
            platformModule(),
            commonModule()
        )
        // Runs after the modules are registered, so the caller's declaration can add or override
        // definitions.
        appDeclaration()
    }.koin
}
