/*
 * Each invoke runs the given action once against the HomeViewModel's repository, before the
 * suspending call returns.
 */
package viewmodel

import core.repository.DatabaseRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class HomeViewModelEditAsync(val action: (DatabaseRepositoryImpl) -> Unit,val viewModel:HomeViewModel,) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action(viewModel.repository)
    }
}
